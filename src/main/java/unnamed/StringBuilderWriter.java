/*
 * A Writer that appends all output to a caller-supplied StringBuilder. Each write and append
 * overload forwards straight to the builder, so the text appears there right away.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;
    public final CharArrayBuffer buffer;

    public StringBuilderWriter(StringBuilder builder) {
        super();
        this.buffer = new CharArrayBuffer();
        this.builder = builder;
    }

    @Override
    public final Writer append(CharSequence c) throws IOException {
        this.builder.append(c);
        return this;
    }

    @Override
    public final Writer append(CharSequence c, int start, int end) throws IOException {
        this.builder.append(c, start, end);
        return this;
    }

    @Override
    public final void write(int c) throws IOException {
        this.builder.append((char) c);
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        Objects.requireNonNull(str);
        // StringBuilder.append takes an end index, not a length. For example, off 2 with len 3
        // appends chars 2 to 4.
        this.builder.append(str, off, len + off);
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        // One CharArrayBuffer instance is reused on every call by pointing it at the incoming
        // array. Concurrent writes on one writer would therefore overwrite each other's chars.
        CharArrayBuffer buffer = this.buffer;
        buffer.chars = cbuf;
        buffer.source = null;
        this.builder.append(buffer, off, len + off);
    }

    /**
     * Nothing is held outside the builder, so close and flush have nothing to release or push.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
