/*
 * Collects the bytes of one unit type into a growable buffer that already holds a three-byte
 * prefix. startFor arms collection only when the type matches targetType, and append copies bytes
 * only while collection is armed. trimTail closes collection and marks the unit complete in
 * started, while reset disarms it without completing.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitReader {
   public boolean active;
   public boolean started;
   public int length;
   public final int targetType;
   public byte[] buffer;

   public NalUnitReader(int targetType) {
      this.targetType = targetType;
      // The buffer begins with the 00 00 01 start code
      this.buffer = new byte[131];
      this.buffer[2] = 1;
   }

   public final void append(byte[] data, int start, int end) {
      if (this.active) {
         int count = end - start;
         byte[] grown;
         if (this.buffer.length < this.length + count) {
            byte[] current = this.buffer;
            // Grows to double the needed size. For example, length 131 plus count 10 gives 282.
            grown = Arrays.copyOf(current, (this.length + count) * 2);
            this.buffer = grown;
         }

         System.arraycopy(data, start, this.buffer, this.length, count);
         this.length += count;
      }
   }

   public final boolean trimTail(int trailing) {
      if (this.active) {
         // Only the length shrinks; the dropped bytes stay in the array.
         this.length -= trailing;
         this.active = false;
         this.started = true;
         return true;
      } else {
         return false;
      }
   }

   public final void reset() {
      this.active = false;
      this.started = false;
   }

   public final void startFor(int type) {
      // The previous unit must be closed by trimTail or reset first.
      ComposeUtils4.requireAssertion(!this.active);
      if (this.targetType == type) {
         this.active = true;
         this.started = false;
         // Writes resume right after the prefix, overwriting any earlier unit.
         this.length = 3;
      } else {
         this.active = false;
      }

   }
}
