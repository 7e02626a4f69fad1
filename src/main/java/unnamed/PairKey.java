/*
 * A key made of two parts compared by value; equals treats a null part as equal to a null part,
 * while hashCode needs second to be non-null because it calls second.hashCode() directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PairKey {
    public Object first;
    public FloatTransform second;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PairKey) {
            PairKey pairKey = (PairKey) obj;
            return Intrinsics.areEqual(pairKey.first, this.first) && Intrinsics.areEqual(pairKey.second, this.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // The hash of first, or 0 when first is null, times 31 is folded in by AppUtils.combine
        // before the hash of second is added.
        int result = AppUtils.combine(0, (first != null ? first.hashCode() : 0) * 31, 31);
        return this.second.hashCode() + result;
    }
}
