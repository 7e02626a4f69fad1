/*
 * Holds sample lists and accumulated durations for six pressure bands: high, high 25N, high 2N,
 * medium, low and none. Each band pairs a double duration with a mutable list of untyped samples.
 * equals, hashCode and toString all cover the twelve fields in that same band order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PressureData {
	/**
	 * Every duration starts at zero and every list starts empty. The lists are final, so callers
	 * add to them rather than replace them.
	 */
	public double highPressureDuration = 0.0;
	public final List<Object> highPressure = new ArrayList<>();

	public double high25NPressureDuration = 0.0;
	public final List<Object> high25NPressure = new ArrayList<>();

	public double high2NPressureDuration = 0.0;
	public final List<Object> high2NPressure = new ArrayList<>();

	public double mediumPressureDuration = 0.0;
	public final List<Object> mediumPressure = new ArrayList<>();

	public double lowPressureDuration = 0.0;
	public final List<Object> lowPressure = new ArrayList<>();

	public double noPressureDuration = 0.0;
	public final List<Object> noPressure = new ArrayList<>();

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof PressureData) {
				PressureData pressuredata = (PressureData) o;
				// Durations are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
				// differ, which agrees with the Double.hashCode used in hashCode. Lists are
				// compared element by element, in order.
				if (Double.compare(this.highPressureDuration, pressuredata.highPressureDuration) == 0
					&& this.highPressure.equals(pressuredata.highPressure)
					&& Double.compare(this.high25NPressureDuration, pressuredata.high25NPressureDuration) == 0
					&& this.high25NPressure.equals(pressuredata.high25NPressure)
					&& Double.compare(this.high2NPressureDuration, pressuredata.high2NPressureDuration) == 0
					&& this.high2NPressure.equals(pressuredata.high2NPressure)
					&& Double.compare(this.mediumPressureDuration, pressuredata.mediumPressureDuration) == 0
					&& this.mediumPressure.equals(pressuredata.mediumPressure)
					&& Double.compare(this.lowPressureDuration, pressuredata.lowPressureDuration) == 0
					&& this.lowPressure.equals(pressuredata.lowPressure)
					&& Double.compare(this.noPressureDuration, pressuredata.noPressureDuration) == 0
					&& this.noPressure.equals(pressuredata.noPressure)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// The innermost call starts from the hash of highPressureDuration times 31. Each enclosing
		// hashDouble or hashList call takes that running result with multiplier 31 and folds in
		// the next field in declaration order. Last, the hash of the noPressure list is added.
		// Every field that equals compares appears here, which keeps equal objects hashing alike.
		return this.noPressure.hashCode()
			+ DateTimeUtilsKt.hashDouble(this.noPressureDuration,
					DateTimeUtilsKt.hashList(
								DateTimeUtilsKt.hashDouble(this.lowPressureDuration,
											DateTimeUtilsKt.hashList(
														DateTimeUtilsKt.hashDouble(this.mediumPressureDuration,
																	DateTimeUtilsKt.hashList(
																				DateTimeUtilsKt.hashDouble(this.high2NPressureDuration,
																							DateTimeUtilsKt.hashList(
																										DateTimeUtilsKt.hashDouble(
																													this.high25NPressureDuration,
																													DateTimeUtilsKt.hashList(
																																Double.hashCode(this.highPressureDuration) * 31,
																																31,
																																this.highPressure
																														),
																													31
																												),
																										31,
																										this.high25NPressure
																									),
																							31
																						),
																				31,
																				this.high2NPressure
																			),
																	31
																),
														31,
														this.mediumPressure
													),
											31
										),
								31,
								this.lowPressure
							),
					31
				);
	}

	@Override
	public final String toString() {
		// The durations are copied to locals before appending. Two segments go through
		// AppUtils.appendDouble, which takes the preceding label, the value and the label that
		// follows. The output reads like PressureData(highPressureDuration=0.0, highPressure=[],
		// ..., noPressure=[]).
		StringBuilder builder = new StringBuilder("PressureData(highPressureDuration=");
		double highDuration = this.highPressureDuration;
		double high25NDuration = this.high25NPressureDuration;
		double high2NDuration = this.high2NPressureDuration;
		double mediumDuration = this.mediumPressureDuration;
		double lowDuration = this.lowPressureDuration;
		double noDuration = this.noPressureDuration;
		builder.append(highDuration);
		builder.append(", highPressure=");
		builder.append(this.highPressure);
		AppUtils.appendDouble(builder, ", high25NPressureDuration=", high25NDuration, ", high25NPressure=");
		builder.append(this.high25NPressure);
		builder.append(", high2NPressureDuration=");
		builder.append(high2NDuration);
		builder.append(", high2NPressure=");
		builder.append(this.high2NPressure);
		builder.append(", mediumPressureDuration=");
		builder.append(mediumDuration);
		builder.append(", mediumPressure=");
		builder.append(this.mediumPressure);
		AppUtils.appendDouble(builder, ", lowPressureDuration=", lowDuration, ", lowPressure=");
		builder.append(this.lowPressure);
		builder.append(", noPressureDuration=");
		builder.append(noDuration);
		builder.append(", noPressure=");
		builder.append(this.noPressure);
		builder.append(")");
		return builder.toString();
	}
}
