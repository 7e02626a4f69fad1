/*
 * Output stream that discards the data and only adds up, in the public count field, how many bytes
 * were written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        // The last test catches int overflow: offset 1 with length Integer.MAX_VALUE sums to a
        // negative value that passes the greater-than check.
        if ((offset < 0) || offset > bytes.length || length < 0 || (offset + length) > bytes.length || (offset + length) < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
