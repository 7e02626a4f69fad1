/*
 * Shared function-reference object that exposes System.currentTimeMillis as a no-argument
 * function. Each invoke returns a fresh reading boxed as Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the JVM signature "()J" describe a static method returning a long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class container, String name, String signature, int flags) {
        super(arity, container, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
