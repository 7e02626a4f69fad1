/*
 * Sits between an upstream source and a downstream receiver, forwarding terminal signals once and
 * exposing the upstream's jp9 queue so the downstream can drain it through this wrapper. b() has
 * to run first, because it stores the upstream and queue that dispose, clear, isEmpty and
 * requestFusion read. The shared done flag guards a() and onError.
 */
package unnamed;

public abstract class BasicFuseableObserver implements fp8, jp9 {
    public final fp8 downstream;
    public boolean done;
    public int fusionMode;
    public xq3 upstream;
    public jp9 queue;

    public BasicFuseableObserver(fp8 observer) {
        this.downstream = observer;
    }

    @Override
    public final void a() {
        // The done flag turns a repeated a() into a no-op, so the downstream sees it only once.
        if (!this.done) {
            this.done = true;
            this.downstream.a();
        }
    }

    @Override
    public final void b(xq3 disposable) {
        // The disposable is stored only when fr3.validate accepts it; otherwise nothing is kept
        // and the downstream is not told.
        if (fr3.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof jp9) {
                this.queue = (jp9) disposable;
            }
            // The downstream receives this wrapper rather than the upstream, so its clear, isEmpty
            // and dispose calls pass through here.
            this.downstream.b(this);
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable th) {
        // Once a terminal signal has passed, a late error is handed to n2a.r instead of the
        // downstream.
        if (this.done) {
            n2a.r(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public int requestFusion(int i) {
        qp9 queue = this.queue;
        // Returns 0 when there is no upstream queue or bit 4 is set in the request. For example, a
        // request of 6 has 6 & 4 = 4 and gets 0. Other requests go to the queue, and any non-zero
        // answer is kept in fusionMode.
        if (queue == null || (i & 4) != 0) {
            return 0;
        }
        int requestFusion = queue.requestFusion(i);
        if (requestFusion != 0) {
            this.fusionMode = requestFusion;
        }
        return requestFusion;
    }
}
