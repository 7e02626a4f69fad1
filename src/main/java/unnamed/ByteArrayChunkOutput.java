/*
 * Collects written bytes into a current buffer plus a list of finished chunks, and joins them into
 * one ListItem on demand. Writes fill buffer from bufferPos. When the buffer overflows,
 * allocateNextBuffer moves the full array into completedChunks and starts a larger one.
 * completedBytes counts the bytes in finished chunks, so completedBytes + bufferPos is the total
 * written. Writing, conversion and the size read in toString are synchronized on the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteArrayChunkOutput extends OutputStream {

  public static final byte[] EMPTY_BYTES = new byte[0];

  public int initialCapacity;
  public ArrayList completedChunks;
  public int completedBytes;
  public byte[] buffer;
  public int bufferPos;

  /**
   * The new size is the largest of initialCapacity, the needed n and half the bytes so far. For
   * example, capacity 128 with 1024 bytes done and n of 10 gives 512, so chunks grow with the
   * total size.
   */
  public final void allocateNextBuffer(int n) {
    completedChunks.add(new LiteralChunk(buffer));
    int length = buffer.length;
    int i = completedBytes + length;
    completedBytes = i;
    buffer = new byte[Math.max(initialCapacity, Math.max(n, i >>> 1))];
    bufferPos = 0;
  }

  public final void flushPartialBuffer() {
    ArrayList arrayList = completedChunks;
    int length = bufferPos;
    byte[] bArr = buffer;
    // A partly filled buffer is copied down to its used bytes and kept for reuse. A full one is
    // handed over whole and replaced by the empty array, so the next write allocates.
    if (length < bArr.length) {
      if (length > 0) {
        byte[] copyOf = new byte[length];
        System.arraycopy(bArr, 0, copyOf, 0, Math.min(bArr.length, length));
        arrayList.add(new LiteralChunk(copyOf));
      }
    } else {
      arrayList.add(new LiteralChunk(buffer));
      buffer = EMPTY_BYTES;
    }
    completedBytes += bufferPos;
    bufferPos = 0;
  }

  public final synchronized ListItem toByteString() {
    flushPartialBuffer();
    ArrayList chunks = completedChunks;
    if (chunks == null) {
      ArrayList copy = new ArrayList<>();
      for (ListItem chunk : (ArrayList<ListItem>) chunks) {
        copy.add(chunk);
      }
      chunks = copy;
    }

    return chunks.isEmpty() ? ListItem.EMPTY : ListItem.concat(chunks.iterator(), chunks.size());
  }

  @Override
  public final String toString() {
    String hexString = Integer.toHexString(System.identityHashCode(this));
    int size;
    synchronized (this) {
      size = completedBytes + bufferPos;
    }
    return String.format("<ByteString.Output@%s size=%d>", new Object[] {hexString, Integer.valueOf(size)});
  }

  @Override
  public final synchronized void write(byte[] array, int offset, int length) {
    byte[] arr2 = buffer;
    int length2 = arr2.length;
    int i = bufferPos;
    if (length <= length2 - i) {
      System.arraycopy(array, offset, arr2, i, length);
      bufferPos += length;
    } else {
      int length3 = arr2.length - i;
      System.arraycopy(array, offset, arr2, i, length3);
      int i4 = length - length3;
      // The new buffer is at least i4 long, so the rest fits in one copy. For example, with a
      // 16-byte buffer at position 12 and 10 bytes to write, 4 bytes fill it and 6 go to the new
      // buffer.
      allocateNextBuffer(i4);
      System.arraycopy(array, offset + length3, buffer, 0, i4);
      bufferPos = i4;
    }
  }

  @Override
  public final synchronized void write(int n) {
    if (bufferPos == buffer.length) {
      allocateNextBuffer(1);
    }
    byte[] bArr = buffer;
    int i = bufferPos;
    bufferPos = i + 1;
    bArr[i] = (byte) n;
  }
}
