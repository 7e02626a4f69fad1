/*
 * Keeps the full byte array while giving ByteKey a copy of only the first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class TruncatedByteArray extends ByteKey {
    public final byte[] bytes;

    public TruncatedByteArray(byte[] bytes) {
        // Arrays.copyOfRange pads with zeros when the input is shorter than 25 bytes and throws
        // NullPointerException on null.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
