/*
 * Exposes a Buffer2 through the InputStream API by delegating every read to the public buffer
 * field. close does nothing, so the buffer stays usable after the stream is closed.
 */
package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
   public final Buffer2 buffer;

   public BufferInputStream(Buffer2 buffer) {
      this.buffer = buffer;
   }

   @Override
   public final int available() {
      // The buffer size is a long, so it is clamped to Integer.MAX_VALUE to fit the int that
      // available must return.
      return (int)Math.min(this.buffer.size, 2147483647L);
   }

   @Override
   public final void close() {
   }

   @Override
   public final int read() {
      // Masking with 255 turns a negative byte such as -1 into 255, which keeps -1 free to mean
      // end of stream when size is zero.
      return this.buffer.size > 0L ? this.buffer.readByte() & 255 : -1;
   }

   @Override
   public final String toString() {
      return this.buffer + ".inputStream()";
   }

   @Override
   public final int read(byte[] bytes, int offset, int length) {
      bytes.getClass();
      return this.buffer.read(bytes, offset, length);
   }
}
