/*
 * Describes a sweep gradient by a packed center, colors and optional stops, and creates the
 * Android SweepGradient for a given size. An unspecified center is derived from the size through
 * halveFloats, and an infinite coordinate takes the size's value. equals and hashCode cover all
 * three fields, and toString leaves out an unspecified center.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SweepGradientSpec extends ShaderSpec {
    /**
     * x is packed as raw float bits in the upper 32 bits and y in the lower 32.
     */
    public long packedCenter;
    public ArrayList colors;
    public ArrayList stops;

    /**
     * j is the size, packed the same way: width high, height low.
     */
    @Override
    public final Shader createShader(long j) {
        long packedCenter = this.packedCenter;
        long center;
        // Both halves NaN means no center was given
        if ((0x7fffffff7fffffffL & packedCenter) == 9205357640488583168L) {
            center = ParserUtil.halveFloats(j);
        } else {
            // An infinite coordinate takes the size's value instead
            int xBits = (int) (packedCenter >> 32);
            float x = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY
                    ? (int) (j >> 32) : xBits);
            int yBits = (int) (packedCenter & 0xffffffffL);
            float y = Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
                    ? Float.intBitsToFloat((int) (j & 0xffffffffL)) : Float.intBitsToFloat(yBits);
            long xPacked = Float.floatToRawIntBits(x);
            // y's bits are masked to the low 32 because a negative bit pattern would otherwise
            // sign-extend over x in the upper half.
            center = Float.floatToRawIntBits(y) & 0xffffffffL | xPacked << 32;
        }
        ArrayList arrayList = this.colors;
        ArrayList arrayList2 = this.stops;
        // The colors and stops are checked before being turned into the arrays SweepGradient
        // takes.
        InternalUtils.checkColorStops(arrayList, arrayList2);
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)), InternalUtils.toIntArray(arrayList), InternalUtils.toFloatArray(arrayList2, arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SweepGradientSpec) && TouchpadMath.packedEquals(this.packedCenter, ((SweepGradientSpec) obj).packedCenter) && Intrinsics.areEqual(this.colors, ((SweepGradientSpec) obj).colors) && Intrinsics.areEqual(this.stops, ((SweepGradientSpec) obj).stops);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null stops list hashes as 0; colors is dereferenced directly.
        int m = (Long.hashCode(this.packedCenter) * 31) + this.colors.hashCode();
        ArrayList arrayList = this.stops;
        return (m * 31) + (arrayList != null ? arrayList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long packedCenter = this.packedCenter;
        // Applies the same unspecified-center test as createShader, and prints the center only
        // when one was given.
        return SqlStrings.builderOf("SweepGradient(",
                (0x7fffffff7fffffffL & packedCenter) != 9205357640488583168L ? "center=" + TouchpadMath.packedToString(packedCenter) + ", " : "", "colors=")
                .append(this.colors).append(", stops=").append(this.stops).append(')').toString();
    }
}
