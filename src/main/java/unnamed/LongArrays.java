/*
 * Holds one shared empty long array, set in the static initializer.
 */
package unnamed;

public abstract class LongArrays {

    public static final long[] EMPTY_LONGS;

    static {
        new v08(0);

        EMPTY_LONGS = new long[0];
    }
}
