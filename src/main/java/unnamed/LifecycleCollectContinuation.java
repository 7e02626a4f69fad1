/*
 * Holds the suspended state of AccountGateViewModel.waitForResumed, keeping its lifecycle, flow,
 * result and label between suspensions.
 */
package unnamed;

public final class LifecycleCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountGateViewModel owner;
    public EventBus lifecycle;
    public Object result;
    public ActionDispatcher6 flow;
    public int label;

    public LifecycleCollectContinuation(AccountGateViewModel accountGateViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = accountGateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells waitForResumed this is a resumption, so it reuses this
        // object rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForResumed(null, null, this);
    }
}
