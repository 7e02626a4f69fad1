/*
 * Base for a response body that subclasses supply as a content type, a length and a byte source.
 * readString decodes the whole source as text and closes the source on both success and failure.
 * EMPTY_BODY is a shared body of zero length.
 */
package unnamed;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;

public abstract class ResponseBodyText implements Closeable {
    public abstract wk7 contentType();

    public abstract long contentLength();

    public abstract InnerSource source();

    public LazyCharsetReader content;
    public static final i4a EMPTY_BODY;

    static {
        // EMPTY_BODY has no content type, a length equal to the empty bytes' array length, and a
        // buffer filled with those bytes.
        je1 emptyBytes = je1.d;
        Buffer2 buffer = new Buffer2();
        buffer.x0(emptyBytes);
        i4a body = new i4a();
        body.c = null;
        body.d = emptyBytes.a.length;
        body.e = buffer;
        VarHandle.storeStoreFence();
        EMPTY_BODY = body;
    }

    public final String readString() {
        InnerSource innerSource = source();
        Throwable failure = null;
        String result = null;
        try {
            wk7 mediaType = contentType();
            Charset charset;
            // Uses the charset named by the media type. It falls back to ss1.a when there is no
            // content type or the type names no charset.
            if (mediaType == null || (charset = wk7.a(mediaType)) == null) {
                charset = ss1.a;
            }
            result = innerSource.M(ThreadUtil.f(innerSource, charset));
        } catch (Throwable th) {
            failure = th;
            // After a read failure the source is closed here, and any close error is attached as
            // suppressed, so the caller sees the read error.
            if (innerSource != null) {
                try {
                    innerSource.close();
                } catch (Throwable closeFailure) {
                    UiUtils2.addSuppressedSafely(failure, closeFailure);
                }
            }
        }
        // A failure while closing only surfaces when reading succeeded
        if (failure == null) {
            try {
                innerSource.close();
            } catch (Throwable th) {
                failure = th;
            }
        }
        if (failure != null) {
            // Rethrows the stored Throwable unchanged, whether it is checked or unchecked.
            throw sneakyThrow(failure);
        }
        return result;
    }

    @Override
    public void close() {
        // Closing is delegated to ResourceUtils.b on the current source.
        ResourceUtils.b(source());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
