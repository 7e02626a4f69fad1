/*
 * Holds two nullable values in final fields, with value-based equality and hashing and "(first,
 * second)" text.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValuePair3<F, S> implements Serializable {
    public final F first;
    public final S second;

    public ValuePair3(F f, S s) {
        this.first = f;
        this.second = s;
    }

    /**
     * Matches any ValuePair3 whatever its type arguments, and compares both parts null-safely.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair3)) {
            return false;
        }
        ValuePair3<F, S> pair = (ValuePair3) other;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    /**
     * Computed as 31 × hash(first) + hash(second), with null counting as 0; hashes 2 and 5, for
     * example, give 67.
     */
    @Override
    public final int hashCode() {
        F f = this.first;
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        S s = this.second;
        return hashCode + (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
