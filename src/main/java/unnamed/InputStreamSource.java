/*
 * Adapts a java.io.InputStream to the SourceStream interface. read checks the Timeout, then copies
 * bytes from the stream straight into the writable tail segment of a Buffer2 and updates the
 * buffer's size. close and timeout forward to the wrapped stream and the timeout.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements SourceStream {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeout) {
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            // A zero byteCount returns 0 without checking the timeout or touching the stream.
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount >= 0) {
                try {
                    this.timeout.throwIfReached();
                    Segment writableSegment = sink.writableSegment(1);
                    // The read is capped at the space left in the 8192-byte segment; for example,
                    // with limit 8000 and byteCount 1000, at most 192 bytes are read.
                    int read = this.input.read(writableSegment.data, writableSegment.limit, (int) Math.min(byteCount, 8192 - writableSegment.limit));
                    if (read == -1) {
                        // At end of stream, a segment still holding no bytes (pos equals limit) is
                        // popped from the sink head and recycled, which leaves the buffer as it
                        // was. Both paths return -1.
                        if (writableSegment.pos != writableSegment.limit) {
                            return -1L;
                        }
                        sink.head = writableSegment.pop();
                        SegmentPool.recycle(writableSegment);
                        return -1L;
                    }
                    writableSegment.limit += read;
                    sink.size += read;
                    return read;
                } catch (AssertionError e) {
                    if (AssertionUtil.isAssertionFailure(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
            CoroutineErrors.fail(CommonHelpers.appendLong(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable th) {
            // rethrow lets the IOException, and any other throwable, escape even though read
            // declares no checked exceptions.
            throw rethrow(th);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return "source(" + this.input + ')';
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
