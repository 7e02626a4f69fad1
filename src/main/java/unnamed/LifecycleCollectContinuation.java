package unnamed;

public final class LifecycleCollectContinuation extends ContinuationBase {
    public final AccountGateViewModel owner;
    public EventBus lifecycle;
    public Object result;
    public ActionDispatcher6 flow;
    public int label;

    public LifecycleCollectContinuation(AccountGateViewModel accountGateViewModel, ContinuationBase continuation) {
        super(continuation);
        this.owner = accountGateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForResumed(null, null, this);
    }
}
