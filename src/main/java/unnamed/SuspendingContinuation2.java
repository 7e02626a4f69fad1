/*
 * Continuation for a suspended owner.collect call. When resumed, it stores the result and sets the
 * top bit of label, then re-enters collect with this continuation so the call picks up at its
 * saved label.
 */
package unnamed;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CollectorStub owner;
    public Object result;
    public int label;

    public SuspendingContinuation2(CollectorStub collectorStub, kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = collectorStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
