/*
 * Relays a single upstream to a downstream subscriber while enforcing Reactive Streams rules: one
 * onSubscribe, positive requests and serialized signals. The inherited integer counts signals in
 * progress. Whichever signal raises it from 0 delivers, and terminal signals that arrive meanwhile
 * leave termination to that thread. Requests and cancellation made before the upstream arrives go
 * through the SubscriptionUtils deferred helpers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber extends AtomicInteger implements Subscriber2, Subscription {

    private static final long serialVersionUID = -4945028590049415624L;

    public DownstreamSubscriber downstream;
    public ErrorCollector queue;

    public volatile boolean done;

    public AtomicReference subscription;

    public AtomicLong requested;

    public AtomicBoolean subscribed;

    @Override
    public void onSubscribe(Subscription s) {
        // The first call passes this object downstream before attaching the upstream, so requests
        // made in between are kept in requested. Later calls cancel both and report an error.
        if (this.subscribed.compareAndSet(false, true)) {
            this.downstream.onSubscribe(this);

            SubscriptionUtils.deferredSetOnce(this.subscription, this.requested, s);
        }
        else {
            s.cancel();
            this.cancel();
            IllegalStateException ise = new IllegalStateException("§2.12 violated: onSubscribe must be called at most once");
            this.onError(ise);
        }
    }

    @Override
    public void onNext(Object value) {
        DownstreamSubscriber subscriber = this.downstream;
        ErrorCollector error = this.queue;
        // Delivers only when no other signal is active; a value that arrives while the counter is
        // taken is not delivered.
        if (this.get() == 0 && compareAndSet(0, 1)) {
            subscriber.onNext(value);
            // A nonzero result means onError or onComplete ran during delivery, so this thread
            // performs the termination they left to it.
            if (this.decrementAndGet() != 0) {
                error.terminate(subscriber);
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        this.done = true;
        DownstreamSubscriber subscriber = this.downstream;
        ErrorCollector error = this.queue;
        // Terminates here only if tryAdd accepts the error and no delivery is in progress;
        // otherwise the delivering thread does it.
        if (error.tryAdd(e) && getAndIncrement() == 0) {
            error.terminate(subscriber);
        }

    }

    @Override
    public void onComplete() {
        this.done = true;
        DownstreamSubscriber actual = this.downstream;
        ErrorCollector error = this.queue;
        if (getAndIncrement() == 0) {
            error.terminate(actual);
        }

    }

    @Override
    public void request(long n) {


        // Zero or negative amounts cancel the upstream and signal an IllegalArgumentException
        // downstream.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(StringHelper.concat(n, "§3.9 violated: positive request amount required but it was ")));
        } else {
            SubscriptionUtils.deferredRequest(subscription, requested, n);
        }
    }

    @Override
    public final void cancel() {
        // Once done is set, cancellation is skipped.
        if (!done) {
            SubscriptionUtils.cancel(this.subscription);
        }
    }

}
