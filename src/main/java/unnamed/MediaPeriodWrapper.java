/*
 * Stands in for a ck7 period that mediaSource creates only when createPeriod runs, and forwards
 * most calls to that delegate once it exists. Preparation may come before or after creation: k
 * records the callback and prepares any existing delegate, and createPeriod prepares the new
 * delegate if a callback is already set, so either order ends prepared. The start position is
 * overridePositionUs when set, otherwise preparePositionUs. The delegate gets this wrapper as its
 * callback, and a and i report the wrapper rather than the inner period.
 */
package unnamed;

public final class MediaPeriodWrapper implements ck7, MediaPeriodCallback
{
    public TrimmingCache allocator;
    public MediaSourceLike mediaSource;
    public ck7 delegate;
    public MediaPeriodCallback callback;
    public long preparePositionUs;
    public Event mediaPeriodId;
    // -9223372036854775807L marks an unset override position
    public long overridePositionUs;

    /**
     * Passes this wrapper on, not the period given, so the stored callback only ever sees the
     * wrapper; callback must already be set by k.
     */
    @Override
    public final void a(final ck7 mediaPeriod) {
        final MediaPeriodCallback callback = this.callback;
        callback.a(this);
    }

    @Override
    public final long b(final tf4[] selections, final boolean[] retainFlags, final uca[] streams, final boolean[] resetFlags, long n) {
        final long overridePositionUs = this.overridePositionUs;
        // The override applies once and only to a call at the original prepare position: with
        // preparePositionUs 5000 and override 8000, a call at 5000 goes to the delegate as 8000, a
        // call at 6000 stays 6000, and the override is cleared either way.
        if (overridePositionUs != -9223372036854775807L && n == this.preparePositionUs) {
            n = overridePositionUs;
        }
        this.overridePositionUs = -9223372036854775807L;
        final ck7 delegate = this.delegate;
        return delegate.b(selections, retainFlags, streams, resetFlags, n);
    }
    
    @Override
    public final long c() {
        final Clock3 delegate = this.delegate;
        return delegate.c();
    }
    
    @Override
    public final long d(final long n, final cka seekParameters) {
        final ck7 delegate = this.delegate;
        return delegate.d(n, seekParameters);
    }
    
    @Override
    public final void e() {
        final ck7 delegate = this.delegate;
        // Works before createPeriod: with no delegate yet it calls the media source's i() instead,
        // and does nothing if neither is set.
        if (delegate != null) {
            delegate.e();
            return;
        }
        final MediaSourceLike mediaSource = this.mediaSource;
        if (mediaSource != null) {
            mediaSource.i();
        }
    }
    
    @Override
    public final long f(final long n) {
        final ck7 delegate = this.delegate;
        return delegate.f(n);
    }
    
    @Override
    public final void g(final long n) {
        final ck7 delegate = this.delegate;
        delegate.g(n);
    }
    
    @Override
    public final boolean h() {
        // Returns false instead of failing while no delegate exists; m behaves the same, whereas
        // the other forwarding methods need the delegate set.
        final ck7 delegate = this.delegate;
        return delegate != null && delegate.h();
    }
    
    @Override
    public final void i(final Clock3 clock3) {
        final MediaPeriodCallback callback = this.callback;
        callback.i(this);
    }
    
    @Override
    public final long j() {
        final ck7 delegate = this.delegate;
        return delegate.j();
    }
    
    @Override
    public final void k(final MediaPeriodCallback callback, long overridePositionUs) {
        this.callback = callback;
        final ck7 delegate = this.delegate;
        if (delegate != null) {
            final long preparePositionUs = this.preparePositionUs;
            overridePositionUs = this.overridePositionUs;
            if (overridePositionUs == -9223372036854775807L) {
                overridePositionUs = preparePositionUs;
            }
            delegate.k(this, overridePositionUs);
        }
    }
    
    @Override
    public final pzb l() {
        final ck7 delegate = this.delegate;
        return delegate.l();
    }
    
    @Override
    public final boolean m(final SampleKey sampleKey) {
        final ck7 delegate = this.delegate;
        return delegate != null && delegate.m(sampleKey);
    }
    
    @Override
    public final long n() {
        final ck7 delegate = this.delegate;
        return delegate.n();
    }
    
    @Override
    public final void o(final long n) {
        final ck7 delegate = this.delegate;
        delegate.o(n);
    }
    
    public final void createPeriod(final Event event) {
        final long preparePositionUs = this.preparePositionUs;
        final long overridePositionUs = this.overridePositionUs;
        long n;
        if (overridePositionUs != -9223372036854775807L) {
            n = overridePositionUs;
        }
        else {
            n = preparePositionUs;
        }
        final MediaSourceLike mediaSource = this.mediaSource;
        final ck7 period = this.delegate = mediaSource.a(event, this.allocator, n);
        if (this.callback != null) {
            period.k(this, n);
        }
    }
}
