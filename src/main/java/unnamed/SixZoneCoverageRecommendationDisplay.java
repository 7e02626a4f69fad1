/*
 * Value holder pairing a display mode with coverage input. Equality and hashing both use the two
 * fields, and isActionable returns false for every instance.
 */
package unnamed;

public final class SixZoneCoverageRecommendationDisplay extends ValueAdapter {
	public final ThemeMode displayMode;

	public final BrushScoreInput sixZoneCoverage;

	public SixZoneCoverageRecommendationDisplay(ThemeMode themeMode, BrushScoreInput sixZoneCoverage) {
		super();
		// getClass() on a null argument throws NullPointerException, so both fields are never
		// null, which hashCode relies on.
		themeMode.getClass();
		sixZoneCoverage.getClass();
		this.displayMode = themeMode;
		this.sixZoneCoverage = sixZoneCoverage;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof SixZoneCoverageRecommendationDisplay)) {
				return false;
			}

			var d = (SixZoneCoverageRecommendationDisplay) other;

			// The display mode is compared by reference, while coverage goes through
			// Checks.areEqual.
			if (this.displayMode != d.displayMode) {
				return false;
			}

			if (!Checks.areEqual(this.sixZoneCoverage, d.sixZoneCoverage)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		var result = this.displayMode.hashCode();
		// Combines as 31 * modeHash + coverageHash, wrapping silently on int overflow.
		result = 31 * result;
		result = result + this.sixZoneCoverage.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "SixZoneCoverageRecommendationDisplay(displayMode=" + this.displayMode + ", sixZoneCoverage=" + this.sixZoneCoverage + ")";
	}

	@Override
	public final boolean isActionable() {
		return false;
	}
}
