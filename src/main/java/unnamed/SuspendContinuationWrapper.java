/*
 * Continuation used when ApiDataSource.fetch suspends; on resumption it records the result, flags
 * label and calls fetch again with itself.
 */
package unnamed;

public final class SuspendContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiDataSource wrapper;

    public SuspendContinuationWrapper(ApiDataSource wrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.wrapper.fetch(null, null, null, null, null, this);
        // The suspension marker is passed through unchanged, and any completed value is wrapped
        // with ResultBox.of.
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.of(outcome);
    }
}
