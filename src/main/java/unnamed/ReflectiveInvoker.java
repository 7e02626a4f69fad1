/*
 * Creates an object by invoking a stored static method with a class and an int. Any throwable from
 * that call, checked or not, is rethrown unchanged through the generic cast in rethrow. toString
 * shows the class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ComposableLambdaFactory {

    public final Method method;

    public final Class type;

    public final int argument;

    public ReflectiveInvoker(Method method, Class cls, int i2) {
        this.method = method;
        this.type = cls;
        this.argument = i2;
    }

    @Override
    public final Object construct() {
        try {
            return this.method.invoke(null, this.type, Integer.valueOf(this.argument));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
