/*
 * Growable list of primitive longs. array is the backing store and may be longer than the list,
 * while size counts the slots in use from index 0. Equality, hashing and printing read only those
 * first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] array;
    public int size;

    public LongArrayList(int i) {
        // A capacity of zero shares LongArrays.EMPTY_LONGS instead of allocating, and the first
        // add replaces it.
        this.array = i == 0 ? LongArrays.EMPTY_LONGS : new long[i];
    }

    public final void add(long j) {
        int i = this.size + 1;
        long[] jArr = this.array;
        if (jArr.length < i) {
            // Grows to the larger of size+1 and 1.5 times the current length. Example: a full
            // array of length 4 becomes 6, while length 0 becomes max(1, 0) = 1, then 2, then 3.
            long[] copyOf = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
            this.array = copyOf;
            jArr = copyOf;
        }
        int i2 = this.size;
        jArr[i2] = j;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongArrayList) {
            LongArrayList longArrayList = (LongArrayList) other;
            if (longArrayList.size == this.size) {
                long[] jArr = this.array;
                long[] jArr2 = longArrayList.array;
                // Covers indices 0 to size-1. For two empty lists, first exceeds last and the
                // lists count as equal.
                IntRange indicesOf = RangeFactory.until(0, this.size);
                int i = indicesOf.first;
                int i2 = indicesOf.last;
                if (i <= i2) {
                    for (; jArr[i] == jArr2[i]; i++) {
                        if (i == i2) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.array;
        int i = this.size;
        int hash = 0;
        for (int index = 0; index < i; index++) {
            // Each element's Long.hashCode is multiplied by 31 and summed, so the result depends
            // on the values present but not on their order.
            hash += Long.hashCode(jArr[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Prints the elements separated by ", " inside brackets; for example, size 2 holding 3 and
        // 7 gives "[3, 7]".
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.array;
        int count = this.size;
        int index = 0;
        while (true) {
            if (index < count) {
                long value = jArr[index];
                // -1 means the output is never truncated
                if (index != -1) {
                    if (index != 0) {
                        sb.append((CharSequence) ", ");
                    }
                    sb.append(value);
                    index++;
                    continue;
                }
                sb.append((CharSequence) "...");
            } else {
                sb.append((CharSequence) "]");
            }
            return sb.toString();
        }
    }
}
