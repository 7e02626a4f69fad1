/*
 * Holds the saved result and label for a suspended BrushSyncRepository.findLatestSyncTime call. On
 * resumption, invokeSuspend records the result, sets the sign bit of label, and hands itself back
 * to findLatestSyncTime.
 */
package unnamed;

public final class SuspendContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BrushSyncRepository owner;
    public Object result;
    public int label;

    public SuspendContinuationB(BrushSyncRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.findLatestSyncTime(this);
    }
}
