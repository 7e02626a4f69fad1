/*
 * Wraps a byte array, held by reference, as a byte string that starts at offset 0 and spans the
 * whole array, so its size is the array length and each byte read indexes the array directly.
 */
package unnamed;

public class LiteralByteString extends ByteStringBase {

  private static final long serialVersionUID = 1L;

  public final byte[] bytes;

  // Offset of the first byte within the backing array; always 0 here.
  public int getOffsetIntoBytes() {
    return 0;
  }

  public LiteralByteString(byte[] bytes) {
    // A hash of 0 means no hash has been cached yet; equals trusts cached hashes only when both
    // sides are nonzero.
    hash = 0;
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    // No explicit bounds check; the array access throws on a bad index.
    return bytes[index];
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteStringReadOnly)) {
      return false;
    }
    if (size() != ((ByteStringReadOnly) other).size()) {
      return false;
    }

    // Two empty strings are equal without either array being read.
    if (size() == 0) {
      return true;
    }

    if (other instanceof LiteralByteString) {
      LiteralByteString otherAsLiteral = (LiteralByteString) other;
      // Differing cached hashes mean differing contents
      int thisHash = hash;
      int thatHash = otherAsLiteral.hash;
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }

      int length = size();
      if (length > otherAsLiteral.size()) {
        throw new IllegalArgumentException("Length too large: " + length + size());
      }
      if (length > otherAsLiteral.size()) {
        throw new IllegalArgumentException(
            "Ran off end of other: 0, " + length + ", " + otherAsLiteral.size());
      }
      byte[] otherBytes = otherAsLiteral.bytes;
      // Both indices start at their offsets, 0 here, and the loop stops at the first mismatched
      // byte; sizes were already shown equal, so both indices stay within their arrays.
      int thisLimit = getOffsetIntoBytes() + length;
      for (int thisIndex = getOffsetIntoBytes(), otherIndex = otherAsLiteral.getOffsetIntoBytes();
          thisIndex < thisLimit;
          ++thisIndex, ++otherIndex) {
        if (bytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
      }
      return true;
    }
    // Any other byte string kind decides equality itself, with this object passed as the argument.
    return other.equals(this);
  }

  @Override
  public void copyToInternal(byte[] target, int length) {
    // Copies the first length bytes to the start of target; arraycopy throws if length exceeds
    // either array.
    System.arraycopy(bytes, 0, target, 0, length);
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }
}
