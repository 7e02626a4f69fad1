/*
 * Random base deriving bounded ints and longs from two abstract primitives, with a shared
 * implementation chosen once at class load.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RandomBase {
    public static final DefaultRandom defaultRandom = new DefaultRandom();
    public static final RandomSourceBase implementation;

    static {
        RandomSourceBase source;
        Integer num = SdkVersion.sdkInt;
        // Below SDK level 34 a source backed by a shared thread local is used
        if (num == null || num.intValue() >= 34) {
            source = new CurrentRandomSource();
        } else {
            LegacyRandomSource legacySource = new LegacyRandomSource();
            source = legacySource;
            legacySource.threadLocal = new SharedThreadLocal(3);
            VarHandle.storeStoreFence();
        }
        implementation = source;
    }

    public RandomBase() {
    }

    public RandomBase(int i) {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public long nextLong2() {
        // The first raw int fills the high 32 bits; the second is sign-extended and added.
        return ((long) nextRawInt() << 32) + nextRawInt();
    }

    public int nextInt2(int until) {
        return nextIntInRange(0, until);
    }

    public int nextIntInRange(int from, int until) {
        int bits;
        int result;
        if (until > from) {
            int range = until - from;
            if (range > 0 || range == Integer.MIN_VALUE) {
                // For a power-of-two range it takes exactly log2(range) bits; for example, range 8
                // gives nextBits(3), so the result is 0 to 7.
                if (((-range) & range) == range) {
                    result = nextBits(31 - Integer.numberOfLeadingZeros(range));
                } else {
                    // Otherwise it rejects a 31-bit value whose block of range values would
                    // overflow past Integer.MAX_VALUE, which keeps results uniform; for example,
                    // from 5 and until 15 yields 5 to 14.
                    do {
                        bits = nextRawInt() >>> 1;
                        result = bits % range;
                    } while ((range - 1) + (bits - result) < 0);
                }
                return from + result;
            }
            // Here the range has overflowed int (for example from -2^31, until 1), so raw ints are
            // drawn until one falls in [from, until).
            do {
                bits = nextRawInt();
            } while (from > bits || bits >= until);
            return bits;
        }
        CoroutineErrors.raiseIllegalArgument(AppUtils3.rangeMessage(from, until));
        return 0;
    }
}
