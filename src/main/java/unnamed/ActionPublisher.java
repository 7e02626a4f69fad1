/*
 * Adapts an upstream source for subscribers. publish wraps each downstream subscriber in a new
 * DropSubscriber that carries that subscriber and the current dropHandler, then subscribes it to
 * the wrapped source.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ActionPublisher extends SourceWrapper
    implements ItemConsumer {

    public ActionPublisher dropHandler;

    // Dropped items are ignored.
    @Override
    public final void accept(Object item) {
    }

    @Override
    public final void publish(DownstreamSubscriber downstream) {
        // The handler is read once, so every field of this subscriber sees the same value even if
        // dropHandler changes during the call.
        ActionPublisher dropHandler = this.dropHandler;
        DropSubscriber subscriber = new DropSubscriber();
        subscriber.downstream = downstream;
        subscriber.onDrop = dropHandler;
        // Makes the subscriber's field writes visible before it is handed to the source, which may
        // deliver on another thread.
        VarHandle.storeStoreFence();
        source.subscribe(subscriber);
    }

    public ActionPublisher(ObservableBase upstream) {
        super(upstream);
    }
}
