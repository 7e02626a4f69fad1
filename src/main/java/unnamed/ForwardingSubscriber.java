/*
 * Subscribes a downstream subscriber to the upstream source through a forwarder that either maps
 * or filters values. kind 0 selects mapping with operation used as a ValueMapper, and any other
 * kind selects filtering with operation used as a ValuePredicate. operation must be assigned
 * before subscription, because it is copied into the forwarder at that point.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ForwardingSubscriber extends ObservableWrapper {
    public Object operation;
    public final int kind;

    public ForwardingSubscriber(ObservableBase upstream, int kind) {
        super(upstream);
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        int kind = this.kind;
        ObservableBase upstream = this.source;
        // The read of operation happens inside each branch, so its cast matches the selected mode.
        if (kind != 0) {
            ValuePredicate predicate = (ValuePredicate)this.operation;
            // A FilteringSubscriber downstream is wrapped in a ConditionalForwarder. Its second
            // argument, 1 here and 0 in the mapping branch, selects filter or map inside that
            // forwarder.
            if (subscriber instanceof FilteringSubscriber) {
                ConditionalForwarder forwarder = new ConditionalForwarder((FilteringSubscriber)subscriber, 1);
                forwarder.operation = predicate;
                // The fence orders the operation write before the forwarder is published to the
                // upstream, which may call it on another thread.
                VarHandle.storeStoreFence();
                upstream.subscribe(forwarder);
            } else {
                FilteringForwarder forwarder = new FilteringForwarder(subscriber);
                forwarder.operation = predicate;
                VarHandle.storeStoreFence();
                upstream.subscribe(forwarder);
            }
        } else {
            ValueMapper mapper = (ValueMapper)this.operation;
            if (subscriber instanceof FilteringSubscriber) {
                ConditionalForwarder forwarder = new ConditionalForwarder((FilteringSubscriber)subscriber, 0);
                forwarder.operation = mapper;
                VarHandle.storeStoreFence();
                upstream.subscribe(forwarder);
            } else {
                MappingForwarder forwarder = new MappingForwarder(subscriber);
                forwarder.operation = mapper;
                VarHandle.storeStoreFence();
                upstream.subscribe(forwarder);
            }
        }

    }
}
