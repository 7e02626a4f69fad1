/*
 * Holds two floats packed into one long, the first in the high 32 bits and the second in the low
 * 32 bits, and prints them as a pair. Equality and hashing use the raw packed bits, not the float
 * values.
 */
package unnamed;

public final class DpOffset {
    public long packedValue;

    public static String formatPacked(long value) {
        // One reserved packed value prints as DpOffset.Unspecified instead of as numbers.
        if (value != 9205357640488583168L) {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            // Shifting right by 32 and narrowing keeps the high word, and masking with 0xffffffff
            // keeps the low word; each word is reinterpreted as float bits, not numerically
            // converted.
            builder.append(FloatValueHelper.formatFloat(Float.intBitsToFloat((int) (value >> 32))));
            builder.append(", ");
            builder.append(FloatValueHelper.formatFloat(Float.intBitsToFloat((int) (value & 0xffffffffL))));
            builder.append(")");
            return builder.toString();
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object value) {
        long packedValue = this.packedValue;
        // Bitwise comparison means a 0.0 and a -0.0 component make otherwise equal offsets
        // unequal.
        return value instanceof DpOffset && packedValue == ((DpOffset) value).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return DpOffset.formatPacked(this.packedValue);
    }
}
