/*
 * Immutable value pairing a display mode with a sixteen-zone coverage record, with value equality
 * and a fixed non-nullable answer for ValueAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SixteenZoneCoverageRecommendationDisplay extends ValueAdapter {
    public final ThemeMode displayMode;
    public final PdSixteenZoneRecord sixteenZoneCoverage;

    public SixteenZoneCoverageRecommendationDisplay(ThemeMode displayMode,
                                                    PdSixteenZoneRecord sixteenZoneCoverage) {
        this.displayMode = displayMode;
        this.sixteenZoneCoverage = sixteenZoneCoverage;
    }

    /**
     * The same reference is equal at once. Otherwise the modes must be the same reference, and the
     * coverages must be equal through Intrinsics.areEqual, which also treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SixteenZoneCoverageRecommendationDisplay)) {
                return false;
            }
            SixteenZoneCoverageRecommendationDisplay o = (SixteenZoneCoverageRecommendationDisplay) other;
            if (!(this.displayMode == o.displayMode) ||
                    !Intrinsics.areEqual(this.sixteenZoneCoverage, o.sixteenZoneCoverage)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dereferences both fields, so both must be non-null. The result is mode hash × 31 + coverage
     * hash, built from the same two fields equals compares.
     */
    @Override
    public final int hashCode() {
        int result = this.displayMode.hashCode();
        result = result * 31 + this.sixteenZoneCoverage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SixteenZoneCoverageRecommendationDisplay(displayMode=" + displayMode
                + ", sixteenZoneCoverage=" + sixteenZoneCoverage + ")";
    }

    /**
     * Always reports non-nullable, whatever the field values.
     */
    @Override
    public final boolean isNullable() {
        return false;
    }
}
