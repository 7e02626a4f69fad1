/*
 * Subclass of AppServiceHub that hands each call to NodeVisitor.invokeDefault and answers
 * isIgnoredMethod with true only for interface default methods; the int goes straight to the
 * superclass constructor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DefaultMethodHandler extends AppServiceHub {
    public DefaultMethodHandler(int i) {
        super(i);
    }

    @Override
    public final Object invokeSafely(Method method, Class cls, Object obj, Object[] objArr) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        return NodeVisitor.invokeDefault(method, cls, obj, objArr);
    }

    @Override
    public final boolean isIgnoredMethod(Method method) {
        return method.isDefault();
    }
}
