/*
 * Holds the saved result and label for a suspended RemoteSyncRepository.fetchAll call.
 * invokeSuspend stores the incoming result, sets the sign bit of label, and passes itself back to
 * fetchAll so the call can continue.
 */
package unnamed;

public final class SuspendContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RemoteSyncRepository owner;
    public Object result;
    public int label;

    public SuspendContinuationA(RemoteSyncRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchAll(this);
    }
}
