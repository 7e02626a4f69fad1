/*
 * Reader that wraps its InnerSource in an InputStreamReader only on the first read, and resolves
 * the charset through ThreadUtil.resolveCharset at that moment.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class LazyCharsetReader extends Reader {
    public boolean closed;
    public InputStreamReader reader;
    public final InnerSource source;
    public final Charset charset;

    public LazyCharsetReader(InnerSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        closed = true;
        // If no read has happened, the reader was never built, so close is called on the source
        // itself.
        if (reader != null) {
            reader.close();
        } else {
            source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        // After close, read logs an error and returns 0 rather than -1 or throwing.
        if (closed) {
            Log2.reportError("Stream closed");
            return 0;
        }
        if (reader == null) {
            reader = new InputStreamReader(source.inputStream(), ThreadUtil.resolveCharset(source, charset));
        }
        return reader.read(cbuf, off, len);
    }
}
