/*
 * Wraps a source so that each chunk read from the delegate is also copied into a BufferHolder, and
 * the ResourceListener is aborted if reading fails or the source is closed early. read and close
 * share the closed flag, and each path sets it before acting. So the holder is closed or the
 * listener aborted at most once between them. close always closes the delegate at the end.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class CloseOnErrorSource implements SourceStream {
    public boolean closed;
    public InnerSource delegate;
    public ResourceListener listener;
    public BufferHolder buffer;

    @Override
    public final long read(Buffer2 buffer2, long byteCount) {
        try {
            BufferHolder buffer3 = this.buffer;
            long bytesRead;
            try {
                // lets the checked catch below compile; the delegate throws it undeclared
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.delegate.read(buffer2, byteCount);
            } catch (IOException e) {
                if (!this.closed) {
                    this.closed = true;
                    this.listener.abort();
                }
                throw e;
            }
            // -1 marks the end of the delegate, so the holder is closed once and -1 is passed on
            // to the caller.
            if (bytesRead == -1) {
                if (!this.closed) {
                    this.closed = true;
                    buffer3.close();
                }
                return -1;
            }
            // The delegate appended bytesRead bytes at the end of buffer2, so they start at size -
            // bytesRead. For example, a size of 100 after reading 30 copies offsets 70 to 99 into
            // the holder.
            buffer2.copyTo(buffer3.buffer, buffer2.size - bytesRead, bytesRead);
            buffer3.emitCompleteSegments();
            return bytesRead;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeZone timeZone = ThreadUtil.TIME_ZONE;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean z = false;
            try {
                // lets the checked catch below compile; discard throws it undeclared
                if (false) {
                    throw (IOException) null;
                }
                // Tries to drain the rest of the source within 100 ms. A false result or an
                // IOException leaves z false, and the listener is aborted instead.
                z = ThreadUtil.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!z) {
                this.closed = true;
                this.listener.abort();
            }
        }
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
