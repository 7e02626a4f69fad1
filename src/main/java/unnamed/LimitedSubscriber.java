/*
 * Passes at most remaining values downstream, then completes and disposes upstream. done guards
 * every terminal path: once it is set, further values are dropped, and a late error goes to
 * MutableStateKt.reportError.
 */
package unnamed;

public final class LimitedSubscriber implements DownstreamObserver, Disposable5 {

    public DownstreamObserver downstream;
    public long remaining;
    public boolean done;
    public Disposable5 upstream;

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(final Disposable5 disposable) {
        final DownstreamObserver downstreamObserver = this.downstream;
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // A limit of zero completes at once, and this subscriber is never handed downstream.
            if (this.remaining == 0L) {
                this.done = true;
                disposable.dispose();
                ObserverUtils.complete(downstreamObserver);
            } else {
                downstreamObserver.onSubscribe(this);
            }
        }
    }

    @Override
    public final void onNext(final Object value) {
        if (!this.done) {
            // The decrement uses the old value for the check. Example: remaining 1 forwards the
            // value, stores 0 and then completes; remaining 0 forwards nothing.
            final long remaining = this.remaining;
            this.remaining = remaining - 1L;
            if (remaining > 0L) {
                final boolean b = remaining == 1L;
                this.downstream.onNext(value);
                if (b) {
                    this.onComplete();
                }
            }
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(final Throwable error) {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(error);
            return;
        }
        MutableStateKt.reportError(error);
    }
}
