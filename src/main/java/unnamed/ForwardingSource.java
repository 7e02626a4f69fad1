/*
 * Passes read, close and timeout through to a wrapped SourceStream. Subclasses can override read
 * or close to intercept traffic while everything else behaves like the delegate.
 */
package unnamed;

public abstract class ForwardingSource implements SourceStream {
    public SourceStream delegate;

    public ForwardingSource(SourceStream delegate) {
        // getClass() throws NullPointerException for a null delegate before the field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        // The sink is null-checked before the delegate is called, and byteCount is forwarded as
        // given.
        sink.getClass();
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (Throwable th) {
            // sneakyThrow never returns normally. It rethrows the delegate's failure unchanged,
            // including checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(delegate).append(')').toString();
    }

    /**
     * This constructor leaves delegate null, so any call before it is assigned throws
     * NullPointerException.
     */
    public ForwardingSource() {}

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
