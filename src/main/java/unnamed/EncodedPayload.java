/*
 * Mutable holder for a byte buffer, a size, a flag and a key.
 */
package unnamed;

public final class EncodedPayload {
    public byte[] data;
    public int size;
    public boolean flag;
    public byte[] key;
}
