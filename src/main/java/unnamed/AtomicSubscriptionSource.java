/*
 * Adds each new downstream observer to a shared, lock-free subscriber list held in an
 * AtomicReference to a SubscriptionState. handle creates a Subscription, gives it to the observer
 * first, then loops: it installs a fresh state when none exists or the current one is disposed,
 * appends the subscription with a copy-on-write compare-and-set, and binds the subscription to
 * that state. A TERMINATED array means the state closed during the attempt, so the outer loop
 * starts over with a new state.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscriptionSource implements EventHandler {

    public AtomicReference subscriptions;

    @Override
    public final void handle(DownstreamObserver downstreamObserver) {
        AtomicReference atomicReference = this.subscriptions;
        Subscription subscription = new Subscription();
        subscription.observer = downstreamObserver;
        // Orders the observer write before the subscription is handed out, so code that receives
        // the subscription also sees its observer.
        VarHandle.storeStoreFence();
        downstreamObserver.onSubscribe(subscription);
        outer:
        while (true) {
            SubscriptionState subscriptionState = (SubscriptionState) atomicReference.get();
            if (subscriptionState == null || subscriptionState.isDisposed()) {
                SubscriptionState subscriptionState2 = new SubscriptionState(atomicReference);
                // If another thread swapped the state first, loop again and use whatever it
                // installed.
                if (!atomicReference.compareAndSet(subscriptionState, subscriptionState2)) {
                    continue;
                }
                subscriptionState = subscriptionState2;
            }
            AtomicReference atomicReference2 = subscriptionState.subscribers;
            Subscription[] subscriptionArr;
            Subscription[] subscriptionArr2;
            do {
                subscriptionArr = (Subscription[]) atomicReference2.get();
                if (subscriptionArr == SubscriptionState.TERMINATED) {
                    continue outer;
                }
                int length = subscriptionArr.length;
                // Copy-on-write: for example, 2 existing entries become a new array of 3 with this
                // subscription last, and the old array is left unchanged.
                subscriptionArr2 = new Subscription[length + 1];
                System.arraycopy(subscriptionArr, 0, subscriptionArr2, 0, length);
                subscriptionArr2[length] = subscription;
            } while (!atomicReference2.compareAndSet(subscriptionArr, subscriptionArr2));
            // If the subscription's slot is no longer null, something else already claimed it, so
            // the entry just appended is taken back out of the state.
            if (!subscription.compareAndSet(null, subscriptionState)) {
                subscriptionState.remove(subscription);
            }
            return;
        }
    }
}
