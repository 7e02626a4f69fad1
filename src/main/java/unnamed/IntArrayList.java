/*
 * Exposes an int array as an immutable List of boxed Integers. Size, emptiness and all three
 * lookups read the public values array directly, and get boxes the element at the requested index.
 */
package unnamed;

import java.util.RandomAccess;

// Read-only list view over an int array.
public final class IntArrayList extends AbstractImmutableList implements RandomAccess {
    /**
     * The no-arg constructor leaves this null, so it must be assigned before any method runs;
     * until then, each method throws NullPointerException.
     */
    public int[] values;

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match, so a Long 3 returns false even when 3 is stored.
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            int length = iArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (intValue == iArr[i]) {
                    break;
                } else {
                    i++;
                }
            }
            if (i >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            int length = iArr.length;
            for (int i = 0; i < length; i++) {
                if (intValue == iArr[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            // Scans from the end, so for [4, 7, 4] this returns 2, while indexOf returns 0.
            for (int length = this.values.length - 1; length >= 0; length--) {
                if (intValue == this.values[length]) {
                    return length;
                }
            }
        }
        return -1;
    }

    public IntArrayList() {
        super(0);
    }
}
