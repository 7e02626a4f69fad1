/*
 * Calls a reflected method with no receiver, after checking that the argument count is right.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends MethodCallerBase implements CallTarget {
    @Override // unnamed.CallTarget
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws here, before any count check or invocation.
        args.getClass();
        checkArgumentCount(args.length);
        // Passes null as the receiver, so the wrapped method is expected to be static.
        return invokeMethod(null, args);
    }

    public MethodCaller(Method method, boolean z, int i) {
        super(method, z, i);
    }
}
