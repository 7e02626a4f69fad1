/*
 * Forwards seekability, seek points and duration to the wrapped Seekable. Subclasses may override
 * the seek-point and duration queries, but isSeekable is final and always delegates.
 */
package unnamed;

public abstract class DelegatingSeekableStream implements Seekable {
    public final Seekable delegate;

    public DelegatingSeekableStream(Seekable seekable) {
        this.delegate = seekable;
    }

    @Override
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public SeekPoints getSeekPoints(long j) {
        return delegate.getSeekPoints(j);
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }
}
