/*
 * Continuation for a suspending emit on CollectorStub. When resumed, it records the result and
 * calls emit again with itself, so emit can continue from the state kept in label.
 */
package unnamed;

public final class SuspendingCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CollectorStub collector;
    public Object result;
    public int label;

    public SuspendingCallback(CollectorStub collectorStub, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.collector = collectorStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so emit can read the resumed value when it re-enters.
        this.result = obj;
        // sign bit marks that the call resumes from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
