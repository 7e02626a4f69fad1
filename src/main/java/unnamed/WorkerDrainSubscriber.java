/*
 * Reactive-streams style subscriber that takes items from an upstream subscription, holds them in
 * a queue and emits them downstream, disposing the worker when it ends. b picks the mode from
 * queue fusion: mode 1 uses the upstream itself as an already finished queue, mode 2 uses it as a
 * queue that keeps filling, and otherwise a new l7b of size b buffers the items. f, g and h are
 * three drain loops. They share the emitted count k, the request counter d, the done flag h, the
 * terminal flag g and the work counter held by this object itself.
 */
package unnamed;

public final class WorkerDrainSubscriber extends ds4 {
    private static final long serialVersionUID = -4547113800637756442L;
    /**
     * downstream must be set before b runs, since b hands this object to it.
     */
    public lfb downstream;

    public WorkerDrainSubscriber(rga worker, int prefetch) {
        super(worker, prefetch);
    }

    // Accepts the upstream subscription, trying queue fusion before falling back to a bounded queue
    @Override
    public final void b(nfb subscription) {
        // validate checks the new subscription against the one already in e; if it fails, nothing
        // below runs.
        if (sfb.validate(this.e, subscription)) {
            this.e = subscription;
            if (subscription instanceof tp9) {
                pp9 fusionSubscription = (tp9) subscription;
                int requestFusion = fusionSubscription.requestFusion(7);
                if (requestFusion == 1) {
                    this.j = 1;
                    this.f = fusionSubscription;
                    // In mode 1 the source is already complete, so done is set at once and nothing
                    // is requested upstream.
                    this.h = true;
                    this.downstream.b(this);
                    return;
                }
                if (requestFusion == 2) {
                    this.j = 2;
                    this.f = fusionSubscription;
                    this.downstream.b(this);
                    // Mode 2 and the plain queue both request the prefetch amount b up front.
                    subscription.request(this.b);
                    return;
                }
            }
            this.f = new l7b(this.b);
            this.downstream.b(this);
            subscription.request(this.b);
        }
    }

    // Drains the queue while honouring downstream demand and replenishing upstream
    @Override
    public final void f() {
        lfb subscriber = this.downstream;
        qwa queue = this.f;
        long emitted = this.k;
        int missed = 1;
        while (true) {
            long requested = this.d.get();
            // Emits while demand remains; emitted counts items since the last upstream request,
            // not since the start.
            while (emitted != requested) {
                boolean done = this.h;
                Object v;
                try {
                    v = queue.poll();
                } catch (Throwable ex) {
                    // A failing poll cancels upstream, drops the queued items, reports the error
                    // and disposes the worker, in that order.
                    g52.W(ex);
                    this.g = true;
                    this.e.cancel();
                    queue.clear();
                    subscriber.onError(ex);
                    this.a.dispose();
                    return;
                }
                boolean empty = v == null;
                // The drain ends here whenever e returns true for the current done and empty
                // state.
                if (e(done, empty, subscriber)) {
                    return;
                }
                if (empty) {
                    break;
                }
                subscriber.d(v);
                emitted += 1;
                // Once c items have been emitted, that count is taken off downstream demand,
                // unless demand is unbounded at Long.MAX_VALUE, and requested again from upstream;
                // with c = 96, after 96 items demand drops by 96 and 96 more are requested.
                if (emitted == this.c) {
                    if (requested != Long.MAX_VALUE) {
                        requested = this.d.addAndGet(-emitted);
                    }
                    this.e.request(emitted);
                    emitted = 0L;
                }
            }
            // With demand used up, termination is still checked, so a finished, empty queue can
            // end without new demand.
            if (emitted == requested) {
                boolean done = this.h;
                boolean empty = queue.isEmpty();
                if (e(done, empty, subscriber)) {
                    return;
                }
            }
            // If more drain calls arrived meanwhile, the loop runs again; otherwise k is saved and
            // the counter is lowered, and the loop exits when it reaches zero.
            int m = get();
            if (missed != m) {
                missed = m;
            } else {
                this.k = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    // Signals downstream that items are available when it polls this queue itself
    @Override
    public final void g() {
        int missed = 1;
        while (!this.g) {
            boolean done = this.h;
            // A null item is passed downstream as the signal that it should poll.
            this.downstream.d(null);
            // done is read before signalling, so a completion seen here is delivered only after
            // the last signal.
            if (done) {
                this.g = true;
                Throwable e = this.i;
                lfb a = this.downstream;
                if (e != null) {
                    a.onError(e);
                } else {
                    a.a();
                }
                this.a.dispose();
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    // Drains a synchronously fused source, where an empty poll means completion
    @Override
    public final void h() {
        lfb a = this.downstream;
        qwa queue = this.f;
        long emitted = this.k;
        int missed = 1;
        do {
            long requested = this.d.get();
            for (; emitted != requested; emitted += 1) {
                Object v;
                try {
                    v = queue.poll();
                } catch (Throwable ex) {
                    g52.W(ex);
                    this.g = true;
                    this.e.cancel();
                    a.onError(ex);
                    this.a.dispose();
                    return;
                }
                if (this.g) {
                    return;
                }
                // In this loop a null poll means the source has ended, so completion is sent right
                // away.
                if (v == null) {
                    this.g = true;
                    a.a();
                    this.a.dispose();
                    return;
                }
                a.d(v);
            }
            if (this.g) {
                return;
            }
            // With demand used up, an empty queue also means the end, so completion does not wait
            // for more requests.
            if (queue.isEmpty()) {
                this.g = true;
                a.a();
                this.a.dispose();
                return;
            }
            this.k = emitted;
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final Object poll() {
        Object v = this.f.poll();
        // When downstream polls directly, each run of c items is requested from upstream again,
        // except in mode 1, which makes no requests; with c = 4, k counts 1, 2 and 3, then on the
        // fourth item resets to 0 and 4 more are requested.
        if (v != null && this.j != 1) {
            long p = this.k + 1;
            if (p == this.c) {
                this.k = 0L;
                this.e.request(p);
            } else {
                this.k = p;
            }
        }
        return v;
    }
}
