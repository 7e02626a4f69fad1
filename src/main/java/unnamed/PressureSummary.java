/*
 * Value holding three pressure totals, outside, onside and inside, with equality, hashing and a
 * display string.
 */
package unnamed;

public final class PressureSummary {
    public double totalOutsideValue;
    public double totalOnsideValue;
    public double totalInsideValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressureSummary)) {
            return false;
        }
        PressureSummary pressureSummaryDisplay = (PressureSummary) obj;
        // Double.compare is used instead of ==, so two NaN totals count as equal while 0.0 and
        // -0.0 count as different, which keeps equals consistent with the Double-based hashCode.
        if (Double.compare(this.totalOutsideValue, pressureSummaryDisplay.totalOutsideValue) != 0 || Double.compare(this.totalOnsideValue, pressureSummaryDisplay.totalOnsideValue) != 0) {
            return false;
        }
        return Double.compare(this.totalInsideValue, pressureSummaryDisplay.totalInsideValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains the three hashes with the multiplier 31, starting from the outside total and
        // ending by adding the inside total's hash.
        return Double.hashCode(this.totalInsideValue) + DateTimeUtilsKt.mixHash(this.totalOnsideValue, Double.hashCode(this.totalOutsideValue) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text label reads PressureSummaryDisplay, not the class name.
        return "PressureSummaryDisplay(totalOutsideValue=" + this.totalOutsideValue + ", totalOnsideValue=" + this.totalOnsideValue + ", totalInsideValue=" + this.totalInsideValue + ")";
    }
}
