/*
 * Continuation state for the suspending CoroutineHelper.load: on resume it stores the result, sets
 * the top bit of label, and calls load again with this continuation as its last argument.
 */
package unnamed;

public final class LoadingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SerializableValue store;
    public Object result;
    public int label;

    public LoadingContinuation(kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.load(null, null, this);
    }
}
