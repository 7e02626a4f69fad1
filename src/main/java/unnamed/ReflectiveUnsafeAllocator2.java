/*
 * Allocates an instance of a class by calling a static allocation method through reflection, after
 * first checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator2 extends ObjectAllocator {
    public Method allocateMethod;

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A null message means the type can be allocated; otherwise the message is reported
        // through Logger2.fail and, if that returns, null is the result.
        String typeErrorMessage = ValueHolder6.instantiationError(cls);
        if (typeErrorMessage == null) {
            return this.allocateMethod.invoke(null, cls, Object.class);
        }
        Logger2.fail("UnsafeAllocator is used for non-instantiable type: ".concat(typeErrorMessage));
        return null;
    }
}
