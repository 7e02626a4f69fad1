/*
 * Opens one ByteSearchSource from the store for the key on first request and hands back that same
 * cached instance until close. close marks the session closed and quietly closes both the cached
 * source and the extra closeable. Both methods are synchronized on this object, so opening and
 * closing never interleave.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableSession extends SourceHandle {
    public RecordKey key;
    public RecordStore store;
    public String sessionId;
    public Closeable closeable;
    public boolean closed;
    public ByteSearchSource cachedSession;

    @Override
    public final MiscUtils getNothing() {
        return null;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        ByteSearchSource session = this.cachedSession;
        if (session != null) {
            Closeables.closeQuietly(session);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized InnerSource getSession() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        ByteSearchSource session = this.cachedSession;
        if (session != null) {
            return session;
        }
        SourceStream sourcePair = this.store.openSource(this.key);
        // getClass() throws NullPointerException when openSource returns null, so nothing is
        // cached in that case.
        sourcePair.getClass();
        return this.cachedSession = new ByteSearchSource(sourcePair);
    }
}
