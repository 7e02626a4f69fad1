/*
 * Packs two 32-bit ints into one long, the first in the high half and the second in the low half,
 * and does arithmetic and formatting on the raw long. The static helpers take packed values
 * directly, and the class wraps one value for equality, hashing and printing.
 */
package unnamed;

public final class PackedPoint {
   public long packed;

   public static final boolean isEqual(long first, long second) {
      return first == second;
   }

   public static final long subtract(long value, long other) {
      // Each half is computed as an int and masked, so overflow wraps within its own half and
      // never carries into the other; (1,5) minus (2,1) gives (-1,4).
      return ((long)((int)(value >> 32) - (int)(other >> 32)) & 4294967295L) << 32 | ((long)((int)(value & 4294967295L) - (int)(other & 4294967295L)) & 4294967295L);
   }

   public static final long add(long value, long other) {
      return ((long)((int)(value >> 32) + (int)(other >> 32)) & 4294967295L) << 32 | ((long)((int)(value & 4294967295L) + (int)(other & 4294967295L)) & 4294967295L);
   }

   public static String format(long value) {
      StringBuilder builder = new StringBuilder("(");
      builder.append((int)(value >> 32));
      builder.append(", ");
      return StringHelpers.appendAndClose(builder, (int)(value & 4294967295L), ')');
   }

   @Override
   public final boolean equals(Object other) {
      long packed = this.packed;
      return other instanceof PackedPoint && packed == ((PackedPoint) other).packed;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return format(this.packed);
   }

   public static final PackedPoint of(long packed) {
      PackedPoint point = new PackedPoint();
      point.packed = packed;
      return point;
   }
}
