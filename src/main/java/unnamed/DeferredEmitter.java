/*
 * Performs subscription for several operator kinds, chosen by kind. The owner and payload fields
 * hold the upstream source and an operator argument, whose types depend on that kind. Each
 * numbered branch wraps the downstream observer and the argument in a new intermediate observer,
 * fences after filling its fields, and subscribes that wrapper upstream. The default branch
 * instead gives the observer a SubscribeTask first and then schedules the upstream subscription on
 * a Scheduler.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DeferredEmitter extends GattCallbackBase {
    public Object owner;
    public Object payload;
    /**
     * Set once in the constructor. Values 0 to 3 each have their own wrapper, and any other value
     * takes the scheduled path.
     */
    public final int kind;

    public DeferredEmitter(int i) {
        this.kind = i;
    }

    @Override
    public final void emit(Observer2 observer) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects owner to be an UpstreamSource and payload an ActionDispatcher2;
                // other types throw ClassCastException.
                SourceBase source = (UpstreamSource) this.owner;
                ActionDispatcher2 dispatcher = (ActionDispatcher2) this.payload;
                DispatchingObserver dispatchingObserver = new DispatchingObserver();
                dispatchingObserver.observer = observer;
                dispatchingObserver.dispatcher = dispatcher;
                // Orders the wrapper's field writes before the wrapper is handed to the upstream
                // source.
                VarHandle.storeStoreFence();
                source.subscribeWith(dispatchingObserver);
                return;
            }
            case 1: {
                // Kind 1 reverses the roles: payload is the source and owner is the
                // ElementHandler.
                Observable2 observable2 = (SourceObservable) this.payload;
                ElementHandler elementHandler = (ElementHandler) this.owner;
                HandlerObserver handlerObserver = new HandlerObserver();
                handlerObserver.observer = observer;
                handlerObserver.handler = elementHandler;
                VarHandle.storeStoreFence();
                observable2.addObserver(handlerObserver);
                return;
            }
            case 2: {
                // Kinds 2 and 3 both take a GattCallbackBase as owner; they differ in whether
                // payload is a ValueMapper or a Scheduler.
                GattCallbackBase source = (GattCallbackBase) this.owner;
                ValueMapper mapper = (ValueMapper) this.payload;
                ListenerRegistry listenerRegistry = new ListenerRegistry(10);
                listenerRegistry.first = observer;
                listenerRegistry.second = mapper;
                VarHandle.storeStoreFence();
                source.subscribe(listenerRegistry);
                return;
            }
            case 3: {
                GattCallbackBase source = (GattCallbackBase) this.owner;
                Scheduler scheduler = (Scheduler) this.payload;
                SchedulingObserver schedulingObserver = new SchedulingObserver();
                schedulingObserver.observer = observer;
                schedulingObserver.scheduler = scheduler;
                VarHandle.storeStoreFence();
                source.subscribe(schedulingObserver);
                return;
            }
            default: {
                // Here owner must itself be a DeferredEmitter and payload a Scheduler.
                DeferredEmitter source = (DeferredEmitter) this.owner;
                SubscribeTask subscribeTask = new SubscribeTask();
                subscribeTask.observer = observer;
                subscribeTask.source = source;
                DisposableRef disposableRef = subscribeTask.disposable = new DisposableRef();
                VarHandle.storeStoreFence();
                // onSubscribe runs before scheduling, so the observer holds the task, and can
                // dispose it, before the scheduled subscription starts.
                observer.onSubscribe(subscribeTask);
                // The handle returned by scheduleDirect is stored in the task's DisposableRef
                // through DisposableHelper.replace.
                DisposableHelper.replace(disposableRef, ((Scheduler) this.payload).scheduleDirect(subscribeTask));
                return;
            }
        }
    }
}
