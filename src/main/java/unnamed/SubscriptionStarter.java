/*
 * On subscribe, wraps the downstream observer in a DisposableTarget with a zero request counter
 * and an empty upstream reference, fences those writes, then subscribes it to the source.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionStarter extends ObservableSubscribe {
    @Override
    public final void subscribe(DownstreamSubscriber observer) {
        BaseSubscriber cc = new DisposableTarget();
        cc.requested = new AtomicLong();
        cc.upstream = new AtomicReference<>();
        cc.downstream = observer;
        VarHandle.storeStoreFence();
        this.source.subscribeWith(cc);
    }

    public SubscriptionStarter(ObservableBase source) {
        super(source);
    }
}
