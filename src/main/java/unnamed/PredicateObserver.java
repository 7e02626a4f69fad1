/*
 * Passes events to downstream only after predicate.a(index) has accepted one. The check repeats on
 * each event until it passes; then done latches and every later event goes straight through. The
 * AtomicReference itself holds the upstream xq3, which b sets once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PredicateObserver extends AtomicReference implements fp8 {
    private static final long serialVersionUID = -1185974347409665484L;
    public hk8 predicate;
    public int index;
    public fp8 downstream;
    public boolean done;

    @Override
    public final void b(xq3 disposable) {
        fr3.setOnce(this, disposable);
    }

    @Override
    public final void d(Object value) {
        if (this.done) {
            this.downstream.d(value);
            return;
        }
        if (this.predicate.a(this.index)) {
            this.done = true;
            this.downstream.d(value);
        } else {
            ((xq3) get()).dispose();
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            this.downstream.onError(error);
        } else {
            if (this.predicate.a(this.index)) {
                this.done = true;
                this.downstream.onError(error);
                return;
            }
            // A rejected error goes to n2a.r instead of downstream.
            n2a.r(error);
        }
    }

    @Override
    public final void a() {
        fp8 downstreamObserver = this.downstream;
        if (this.done) {
            downstreamObserver.a();
        } else if (this.predicate.a(this.index)) {
            this.done = true;
            // If the predicate rejects completion before any acceptance, the completion is dropped
            // silently.
            downstreamObserver.a();
        }
    }
}
