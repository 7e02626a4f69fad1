/*
 * Resumes ForcedOtaUpdate.forceFirmwareUpdate after suspension, carrying the resume result and an
 * OtaState slot.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OtaState L$0;
    public Object result;
    public int label;
    public final ForcedOtaUpdate this$0;

    public SuspendContinuation(ForcedOtaUpdate forcedOtaUpdate, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = forcedOtaUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // As in the other continuations, the sign bit of label marks a resumption, and
        // forceFirmwareUpdate's outcome, including the suspension marker, is returned unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.forceFirmwareUpdate(this);
    }
}
