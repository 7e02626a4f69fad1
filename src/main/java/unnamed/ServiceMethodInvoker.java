/*
 * Calls a reflected method with its first argument bound in. The exposed parameter types drop the
 * first parameter, and each call prepends the bound instance to the caller's arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ServiceMethodInvoker extends MethodCaller implements BoundCaller {
    public final boolean isNullable;
    public final Object instance;

    public ServiceMethodInvoker(Method method, boolean isNullable, Object instance) {
        // Example: parameters (A, B, C) expose (B, C); zero or one parameter exposes none.
        super(method, false, method.getGenericParameterTypes().length <= 1 ? new Type[0] : ArrayUtil.copyOfRange(1, method.getGenericParameterTypes().length, method.getGenericParameterTypes()));
        this.isNullable = isNullable;
        this.instance = instance;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        checkArgumentCount(args.length);
        ArgumentList arguments = new ArgumentList(2);
        arguments.add(this.instance);
        arguments.addAll(args);
        ArrayList items = arguments.items;
        // Passes null as the receiver, so the bound instance travels only as the first argument.
        return invokeWith(null, items.toArray(new Object[items.size()]));
    }
}
