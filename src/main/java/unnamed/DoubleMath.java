/*
 * Bit-level checks on doubles using the IEEE 754 layout: the low 52 bits hold the fraction, and
 * for normal values the implicit leading bit 0x10000000000000 (2^52) is ORed in to form the full
 * significand. isPowerOfTwo feeds log2, which rounds the binary exponent up.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    /**
     * Counts significand bits after the binary point as 52 minus the trailing zeros, and calls the
     * value an integer when that count is at most the exponent. Example: 3.0 is 1.1b×2^1, 52-51=1
     * ≤ 1, true; 2.5 is 1.01b×2^1, 52-50=2 > 1, false.
     */
    public static boolean isMathematicalInteger(double d) {
        return BackPressedBinder.isFinite(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros((BackPressedBinder.toRawBits(d) & 0xfffffffffffffL) | 0x10000000000000L) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && BackPressedBinder.isFinite(d)) {
            // Subnormals (exponent below -1022) get no implicit bit; a power of two has exactly
            // one significand bit set, which x & (x-1) == 0 tests. Example: 6.0 sets two bits, so
            // false.
            long rawBits = (BackPressedBinder.toRawBits(d) & 0xfffffffffffffL) | (Math.getExponent(d) >= -1022 ? 0x10000000000000L : 0L);
            if ((rawBits & (rawBits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double d) {
        // The mode is fixed at CEILING, so only that case runs: the exponent is raised by one
        // unless d is an exact power of two, e.g. 5.0 gives 3, 8.0 gives 3, 0.3 gives -1. Zero,
        // negative, NaN and infinite inputs fail the condition given to checkArgument.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean increment = false;
        ComposeUtils2.checkArgument("x must be positive and finite", d > 0.0d && BackPressedBinder.isFinite(d));
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) >= -1022) {
            boolean powerOfTwo;
            switch (roundingMode) {
                case UNNECESSARY:
                    if (!isPowerOfTwo(d)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        increment = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    increment &= !powerOfTwo;
                    break;
                case UP:
                    if (exponent >= 0) {
                        increment = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    increment &= !powerOfTwo;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double x2 = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 0xfffffffffffffL) | 0x3ff0000000000000L);
                    // x2 is the significand scaled into [1, 2); squaring it and comparing with 2
                    // tests whether it lies above the square root of 2.
                    if (x2 * x2 > 2.0d) {
                        increment = true;
                    }
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        }
        // subnormal value: scale up by 2^52 first
        return log2(d * 4.503599627370496E15d) - 52;
    }
}
