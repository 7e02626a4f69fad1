/*
 * Three-value holder with final fields. equals compares all three with Intrinsics.areEqual, which
 * counts two nulls as equal. hashCode uses 0 for a null value, so equal triples with null slots
 * still hash alike.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TripleValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleValue)) {
            return false;
        }

        TripleValue triple = (TripleValue) obj;
        if (!Intrinsics.areEqual(first, triple.first) ||
            !Intrinsics.areEqual(second, triple.second)) {
            return false;
        }

        if (!Intrinsics.areEqual(third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (31*h1 + h2)*31 + h3. For hashes 1, 2 and 3 that gives (31 +
        // 2)*31 + 3 = 1026.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        int secondHash = second == null ? 0 : second.hashCode();
        result = (result + secondHash) * 31;
        int thirdHash = third == null ? 0 : third.hashCode();
        return result + thirdHash;
    }

    @Override
    public final String toString() {
        // Prints nulls as "null", so (a, null, c) is shown for a missing second value.
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
