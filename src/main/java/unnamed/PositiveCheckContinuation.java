/*
 * A suspend lambda that takes a number and a continuation and resolves to whether that number is
 * greater than zero.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PositiveCheckContinuation extends LambdaSuspend implements Function2 {

    public float value;

    public PositiveCheckContinuation(int size, kotlin.coroutines.Continuation continuation) {
        super(size, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each call creates a fresh instance holding its own value, so concurrent calls do not
        // share state. The 2 goes to the superclass constructor.
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(2, completion);
        continuation.value = ((Number) obj).floatValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Converts the argument to a float before creating the instance, then runs the body at
        // once with Unit.
        return ((PositiveCheckContinuation) create(Float.valueOf(((Number) obj).floatValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpers.throwIfFailure(obj);
        // Zero and negative values give false. NaN also gives false, because any comparison with
        // NaN is false.
        return value > 0.0F;
    }
}
