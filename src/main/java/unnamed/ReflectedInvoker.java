/*
 * Calls a stored Method statically by reflection, passing the stored class and Object.class, and
 * names itself by that class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedInvoker extends ComposableLambdaFactory {
    public Method method;
    public Class type;

    @Override
    public final Object call() {
        try {
            return this.method.invoke(null, this.type, Object.class);
        } catch (Throwable th) {
            // Failures, including the reflection wrapper exceptions, propagate exactly as caught
            // and are not unwrapped. The return only satisfies the compiler.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }

    // Rethrows any throwable without wrapping it in a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
