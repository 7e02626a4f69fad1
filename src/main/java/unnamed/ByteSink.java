/*
 * Growable byte buffer that appends slices of other arrays while enabled and ignores them
 * otherwise; size counts bytes written, and buffer may be longer.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSink {
    public static final byte[] HEADER = {0, 0, 1};
    public boolean enabled;
    public int size;
    public int capacity;
    public byte[] buffer;

    public final void append(byte[] data, int start, int end) {
        if (!this.enabled) {
            return;
        }
        int length = end - start;
        byte[] target = this.buffer;
        if (target.length < this.size + length) {
            // Grows to twice the required length: size 10 plus a 6-byte slice into a 12-byte
            // buffer gives a new length of 32. buffer must be non-null before the first append.
            byte[] grown = Arrays.copyOf(target, (this.size + length) * 2);
            this.buffer = grown;
            target = grown;
        }
        System.arraycopy(data, start, target, this.size, length);
        this.size += length;
    }
}
