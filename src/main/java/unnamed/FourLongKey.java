/*
 * An immutable key built from four longs. Equality compares the fields one by one with
 * UnsignedLongs.areEqual, and the hash folds all four fields in order.
 */
package unnamed;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise null or another type is unequal,
        // and all four fields must match.
        if (this != other) {
            if (other == null || !(other instanceof FourLongKey)) {
                return false;
            }

            FourLongKey key = (FourLongKey) other;

            if (UnsignedLongs.areEqual(this.first, key.first)
                    && UnsignedLongs.areEqual(this.second, key.second)
                    && UnsignedLongs.areEqual(this.third, key.third)
                    && UnsignedLongs.areEqual(this.fourth, key.fourth)) {

                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The first field seeds the hash multiplied by 31, the middle two are folded in through
        // mixHash, and the last is added without a multiplier.
        int result = Long.hashCode(this.first) * 31;
        result = DateTimeUtilsKt.mixHash(this.second, result, 31);
        result = DateTimeUtilsKt.mixHash(this.third, result, 31);
        return Long.hashCode(this.fourth) + result;
    }

}
