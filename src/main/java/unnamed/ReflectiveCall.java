/*
 * Wraps a reflective call on a fixed receiver whose single argument is the Class held in
 * argumentType, and names itself by that class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCall extends ComposableLambdaFactory {
    public final Method method;
    public final Object receiver;
    public final Class argumentType;

    public ReflectiveCall(Method method, Object receiver, Class argumentType) {
        this.method = method;
        this.receiver = receiver;
        this.argumentType = argumentType;
    }

    @Override
    public final Object invokeMethod() {
        try {
            Object[] objArr = {this.argumentType};
            // Any throwable, including the InvocationTargetException that wraps a failure inside
            // the method, is rethrown as is, without wrapping or declaring it.
            return this.method.invoke(this.receiver, objArr);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.argumentType.getName();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
