/*
 * On each subscription, wraps the downstream in a CallbackObserver that carries the four callbacks
 * from the fields, then subscribes the upstream source with it. The fields are read once at
 * subscribe time, so later changes affect only later subscriptions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateEmitter extends ObservableHolder {
    public ValueAcceptor left;
    public ValueAcceptor right;
    public Action2 context;
    public AfterTerminateAction options;

    public StateEmitter(eo8 source) {
        super(source);
    }

    @Override
    public final void subscribeActual(fp8 next){
        ValueAcceptor left = this.left;
        ValueAcceptor right = this.right;
        Action2 context = this.context;
        AfterTerminateAction options = this.options;
        CallbackObserver observer = new CallbackObserver();
        observer.downstream = next;
        observer.onNextConsumer = left;
        observer.onErrorConsumer = right;
        observer.onCompleteAction = context;
        observer.onAfterTerminate = options;
        // The fence publishes the observer's fields before the source can call it.
        VarHandle.storeStoreFence();
        this.source.handle(observer);
    }
}
