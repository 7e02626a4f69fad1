/*
 * Success outcome carrying a QuickGuide. equals uses the null-tolerant Intrinsics.areEqual on
 * quickGuide, but hashCode calls quickGuide.hashCode directly, so quickGuide must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessQuickGuideState extends Outcome2 {
    public QuickGuide quickGuide;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessQuickGuideState)) {
            return false;
        }
        return Intrinsics.areEqual(this.quickGuide, ((SuccessQuickGuideState) other).quickGuide);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.quickGuide.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SuccessQuickGuide(quickGuide=" + this.quickGuide + ")";
    }
}
