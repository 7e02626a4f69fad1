/*
 * Value-style adapter wrapping six-zone coverage input, which it always reports as available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SixZonePressureRecommendationDisplay extends ValueAdapter {
    public BrushScoreInput sixZoneCoverage;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SixZonePressureRecommendationDisplay)) {
            return false;
        }
        SixZonePressureRecommendationDisplay other = (SixZonePressureRecommendationDisplay) object;
        // Equality compares only sixZoneCoverage, null-safely through Intrinsics.areEqual, so two
        // instances with equal coverage are equal.
        if (!Intrinsics.areEqual(this.sixZoneCoverage, other.sixZoneCoverage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sixZoneCoverage.hashCode();
    }

    @Override
    public final String toString() {
        return "SixZonePressureRecommendationDisplay(sixZoneCoverage=" + this.sixZoneCoverage + ")";
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
