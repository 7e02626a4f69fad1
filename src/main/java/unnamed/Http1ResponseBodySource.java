/*
 * Abstract base for reading a response body from a connection's source. read forwards to that
 * source. On an IOException it stops new exchanges on the carrier, finishes the body with empty
 * trailers and rethrows. processTrailers moves connection.state from 5 to 6, detaches and clears
 * the timeout, and passes any trailers to the client's cookie jar.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

public abstract class Http1ResponseBodySource implements SourceStream {
    public final HttpRequest request;
    public final ForwardingTimeout bufferedSource;
    public final GzipSinkHolder connection;
    public boolean closed;

    public Http1ResponseBodySource(final GzipSinkHolder connection, final HttpRequest request) {
        request.getClass();
        this.connection = connection;
        this.request = request;
        // The wrapper lets processTrailers swap its delegate for Timeout.NONE when the body ends,
        // so later reads through it carry no deadline.
        this.bufferedSource = new ForwardingTimeout(((ByteSearchSource) connection.streams.source).source.timeout());
    }

    @Override
    public long read(final Buffer2 sink, final long byteCount) {
        try {
            final GzipSinkHolder connection = this.connection;
            sink.getClass();
            try {
                // Lets the IOException be caught although read() declares no checked exceptions.
                if (false) {
                    throw (IOException) null;
                }
                return ((ByteSearchSource) connection.streams.source).read(sink, byteCount);
            } catch (IOException e) {
                connection.carrier.noNewExchanges();
                this.processTrailers(GzipSinkHolder.EMPTY_HEADERS);
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyRethrow throws the original throwable unchanged, checked or not, so the throw
            // keyword here never completes normally.
            throw sneakyRethrow(thrown);
        }
    }

    public final void processTrailers(final Headers trailers) {
        trailers.getClass();
        final GzipSinkHolder connection = this.connection;
        final int state = connection.state;
        // State 6 means the body has already finished, so a repeat call does nothing. Any state
        // other than 5 or 6 throws IllegalStateException.
        if (state != 6) {
            if (state == 5) {
                final ForwardingTimeout timeout = this.bufferedSource;
                final Timeout delegate = timeout.delegate;
                // The delegate is swapped out before its deadline and timeout are cleared.
                timeout.delegate = Timeout.NONE;
                delegate.clearDeadline();
                delegate.clearTimeout();
                connection.state = 6;
                if (trailers.size() > 0) {
                    final OkHttpClient client = connection.client;
                    if (client != null) {
                        final CookieStore cookieJar = client.cookieJar();
                        if (cookieJar != null) {
                            CookieSupport.receiveHeaders(cookieJar, this.request, trailers);
                        }
                    }
                }
                return;
            }
            throw new IllegalStateException("state: " + connection.state);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.bufferedSource;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
