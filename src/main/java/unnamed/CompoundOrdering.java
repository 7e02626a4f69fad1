/*
 * Orders objects lexicographically over an array of comparators. The first non-zero result
 * decides, and equality, hashing and printing all derive from that same array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

/**
 * An ordering that tries several comparators in order until one of them returns non-zero.
 */
public final class CompoundOrdering extends Ordering implements Serializable {
    /**
     * Must be assigned before compare runs. An empty array makes every pair compare equal.
     */
    public Comparator<Object>[] comparators;

    public CompoundOrdering() {
        super(0);
    }

    @Override
    public final int compare(Object left, Object right) {
        int i = 0;
        while (true) {
            final Comparator<Object>[] comparators = this.comparators;
            if (i >= comparators.length) {
                return 0;
            }
            // For comparators [byLength, byText], "ab" against "cd" ties on length with 0, so
            // byText decides the result.
            int result = comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundOrdering) {
            CompoundOrdering that = (CompoundOrdering) object;
            // Equal only when both arrays hold equal comparators in the same order.
            return Arrays.equals(this.comparators, that.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Ordering.compound(");
        // Produces "Ordering.compound(" followed by the array's toString and ")".
        return StringHelper.join(Arrays.toString(comparators), ")", builder);
    }

    private static final long serialVersionUID = 0L;
}
