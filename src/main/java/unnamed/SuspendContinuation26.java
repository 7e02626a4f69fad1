/*
 * Continuation state for a suspending WriteCallbacks.write call, holding the resumed result and
 * the label that write uses to track progress.
 */
package unnamed;

public final class SuspendContinuation26 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final WriteCallbacks owner;

    public SuspendContinuation26(WriteCallbacks owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so write can tell it apart
        // from a fresh call; write is then re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
