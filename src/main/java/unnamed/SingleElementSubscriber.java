/*
 * Subscribes to a flow, requests all items, and reports a single element to an Observer2 as a
 * success, or an error if the flow completes or fails first. The done flag lets at most one
 * terminal signal reach downstream, and upstream is replaced by CANCELLED after every terminal
 * event or dispose.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber implements ContentSource, Disposable5 {
    public Observer2 downstream;
    public FlowSubscription upstream;
    public long remaining;
    public boolean done;

    @Override
    public final void onComplete() {
        this.upstream = SubscriptionStates.CANCELLED;
        if (!this.done) {
            this.done = true;
            this.downstream.onError(new NoSuchElementException());
        }

    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors that arrive after termination go to the global hook instead of downstream.
        if (this.done) {
            ErrorHooks.reportUndeliverable(throwable);
        } else {
            this.done = true;
            this.upstream = SubscriptionStates.CANCELLED;
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void onNext(Object object) {
        if (!this.done) {
            long remaining = this.remaining;
            // The element is emitted when remaining is 0, so with the default of 0 the first
            // element wins. Upstream is cancelled before onSuccess so that no further items
            // arrive.
            if (remaining == 0L) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionStates.CANCELLED;
                this.downstream.onSuccess(object);
                return;
            }

            this.remaining = remaining + 1L;
        }
    }

    @Override
    public final void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionStates.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionStates.CANCELLED;
    }
}
