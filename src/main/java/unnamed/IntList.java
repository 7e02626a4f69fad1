/*
 * A growable list of primitive ints in which size counts the used slots of data, and only those
 * slots take part in access, equality, hashing and printing. Growth copies data into a larger
 * array, and out-of-range indices are reported through Log2.error after an explicit bounds check.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int size;
    public int[] data;

    public IntList() {
        this(16);
    }

    public IntList(int initialCapacity) {
        // A zero capacity reuses the shared empty array, so the first add grows it to exactly one
        // slot, because max(1, 0 * 3 / 2) is 1.
        this.data = initialCapacity == 0 ? IntArrayConstants.EMPTY_INTS : new int[initialCapacity];
    }

    public final void add(int element) {
        this.ensureCapacity(this.size + 1);
        this.data[this.size++] = element;
    }

    /**
     * Growth example: with 16 slots, asking for 17 gives max(17, 24), so the array grows to 24
     * slots.
     */
    public final void ensureCapacity(int capacity) {
        int[] data = this.data;
        if (data.length < capacity) {
            // Grow by half of the current capacity, or to the requested one if that is larger.
            this.data = Arrays.copyOf(data, Math.max(capacity, data.length * 3 / 2));
        }
    }

    public final int get(int index) {
        if (index >= 0 && index < size) {
            return data[index];
        }
        // If Log2.error returns, the caller gets 0, which cannot be told apart from a stored 0.
        Log2.error("Index must be between 0 and size");
        return 0;
    }

    public final int last() {
        int currentSize = this.size;
        if (currentSize != 0) {
            return data[currentSize - 1];
        }
        ThrowHelper.throwNoSuchElement("IntList is empty.");
        return 0;
    }

    /**
     * The elements after the index move one slot down, while removing the last element needs only
     * the size decrement.
     */
    public final void removeAt(int index) {
        if (index >= 0) {
            int currentSize = this.size;
            if (index < currentSize) {
                int[] data = this.data;
                int removed = data[index];
                if (index != currentSize - 1) {
                    ArrayUtil.copyRange(index, index + 1, currentSize, data, data);
                }
                this.size--;
                return;
            }
        }
        Log2.error("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntList) {
            IntList list = (IntList) other;
            int otherSize = list.size;
            int size = this.size;
            // Lists of different sizes are never equal, and spare capacity beyond size is not
            // compared.
            if (otherSize == size) {
                int[] data = this.data;
                int[] otherData = list.data;
                IndexRange range = Ranges.until(0, size);
                int index = range.first;
                int lastIndex = range.last;
                // An empty range means both lists are empty and therefore equal.
                if (index <= lastIndex) {
                    for (; data[index] == otherData[index]; index++) {
                        if (index == lastIndex) {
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

    public final void set(int index, int element) {
        if (index >= 0 && index < size) {
            int[] data = this.data;
            int previous = data[index];
            data[index] = element;
            return;
        }
        Log2.error("Index must be between 0 and size");
    }

    /**
     * Sums 31 times each element's hash over the used slots; for [1, 2] that is 31 + 62 = 93.
     */
    @Override
    public final int hashCode() {
        int[] data = this.data;
        int size = this.size;
        int result = 0;
        for (int index = 0; index < size; index++) {
            result += Integer.hashCode(data[index]) * 31;
        }
        return result;
    }

    /**
     * Prints the elements separated by ", " inside brackets, so [1, 2] prints as "[1, 2]" and an
     * empty list prints as "[]".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int[] data = this.data;
        int size = this.size;
        int index = 0;
        while (true) {
            if (index < size) {
                int element = data[index];
                if (index != -1) {
                    if (index != 0) {
                        builder.append(", ");
                    }
                    builder.append(element);
                    index++;
                    continue;
                }
                builder.append("...");
            } else {
                builder.append("]");
            }
            return builder.toString();
        }
    }
}
