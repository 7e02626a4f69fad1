/*
 * Packs a two-float size into one long and provides static helpers that read the dimensions back,
 * test for emptiness and format the value. Instances only box a packed long for equality, hashing
 * and printing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// The packed value holds the width in the high 32 bits and the height in the low 32 bits.
public final class PackedSize {
   public long packedValue;

   /**
    * The factory is the only place shown that creates boxed instances.
    */
   public static final PackedSize box(long packedValue) {
      PackedSize size = new PackedSize();
      size.packedValue = packedValue;
      // publishes the field write before the instance escapes
      VarHandle.storeStoreFence();
      return size;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static final float getHeight(long packed) {
      return Float.intBitsToFloat((int)(packed & 0xffffffffL));
   }

   public static final float getMinDimension(long packed) {
      // Masking with 0x7fffffff clears each float's sign bit, so absolute values are compared. For
      // example, a width of -4 and a height of 3 give 3.
      return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 0x7fffffffL)),
            Float.intBitsToFloat((int)(packed & 0x7fffffffL)));
   }

   public static final float getWidth(long packed) {
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   // 9205357640488583168L is the packed form of an unspecified size
   public static final boolean isEmpty(long packed) {
      // The non-short-circuit OR evaluates all three tests. A width or height at or below zero
      // makes the size empty, but NaN compares false and so does not.
      return packed == 9205357640488583168L | Float.intBitsToFloat((int)(packed >> 32)) <= 0.0F
            | Float.intBitsToFloat((int)(packed & 0xffffffffL)) <= 0.0F;
   }

   public static String asString(long packed) {
      if(packed != 9205357640488583168L) {
         // For example, a width of 2.0 and a height of 3.0 pack as 0x4000000040400000, and both
         // decimal strings come out of NumberFormatting.
         return "Size(" + NumberFormatting.toDecimalString(Float.intBitsToFloat((int)(packed >> 32))) + ", "
               + NumberFormatting.toDecimalString(Float.intBitsToFloat((int)(packed & 0xffffffffL))) + ")";
      }
      return "Size.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      long packedValue = this.packedValue;
      return other instanceof PackedSize && packedValue == ((PackedSize)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return asString(this.packedValue);
   }
}
