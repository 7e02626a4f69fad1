/*
 * Subscription that emits one stored value to a subscriber. Its integer state is 0 before
 * emission, 1 once the value is emitted or cleared, and 2 once cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription extends AtomicInteger implements Interactable {

    private static final long serialVersionUID = -3830916580126663321L;

    public Object value;

    public DownstreamSubscriber subscriber;

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        // The subscription counts as empty in any state other than 0.
        return get() != 0;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        int state = get();
        Object obj;
        // Hands out the value only once; later calls, or calls after cancel, return null.
        if (state == 0) {
            lazySet(1);
            obj = value;
        } else {
            obj = null;
        }
        return obj;
    }

    @Override
    public final void request(long requested) {
        if (!tfb.validate(requested)) {
            return;
        }
        // The compare-and-set from 0 lets only one request emit; onComplete is skipped if cancel
        // ran during onNext.
        if (compareAndSet(0, 1)) {
            Object next = value;
            DownstreamSubscriber streamSubscriber = subscriber;
            streamSubscriber.onNext(next);
            if (get() != 2) {
                streamSubscriber.onComplete();
            }
        }
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Keeps only the lowest bit of the requested mode; e.g. 3 gives 1 and 2 gives 0.
        return requestedMode & 1;
    }
}
