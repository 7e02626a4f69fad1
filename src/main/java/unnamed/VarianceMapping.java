/*
 * Builds a table indexed by gic ordinal that maps INVARIANT, IN_VARIANCE and OUT_VARIANCE to 1, 2
 * and 3 for switches over gic.
 */
package unnamed;

// Switch indices for the variance constants.
public abstract class VarianceMapping {
	public static final int[] $SwitchMap$unnamed$gic;

	static {
		// Entries for any other constants stay 0.
		int[] ordinals = new int[gic.values().length];
		// If a constant is absent at runtime, the NoSuchFieldError is swallowed and that slot
		// stays 0.
		try {
			ordinals[gic.INVARIANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[gic.IN_VARIANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[gic.OUT_VARIANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$gic = ordinals;
	}
}
