/*
 * Builds a table from each RecomposeState ordinal to a case number from 1 to 7 for use by switch
 * statements. A constant missing at run time is skipped by catching NoSuchFieldError, and any
 * ordinal left unset keeps 0.
 */
package unnamed;

public abstract class RecomposeStateMapping {
	public static final int[] $SwitchMap$unnamed$RecomposeState;

	static {
		int[] map = new int[RecomposeState.values().length];
		try {
			map[RecomposeState.InitialPending.ordinal()] = 1;
		} catch(NoSuchFieldError e) {}
		try {
			map[RecomposeState.RecomposePending.ordinal()] = 2;
		} catch(NoSuchFieldError e) {}
		try {
			map[RecomposeState.Recomposing.ordinal()] = 3;
		} catch(NoSuchFieldError e) {}
		try {
			map[RecomposeState.ApplyPending.ordinal()] = 4;
		} catch(NoSuchFieldError e) {}
		try {
			map[RecomposeState.Applied.ordinal()] = 5;
		} catch(NoSuchFieldError e) {}
		try {
			map[RecomposeState.Cancelled.ordinal()] = 6;
		} catch(NoSuchFieldError e) {}
		try {
			map[RecomposeState.Invalid.ordinal()] = 7;
		} catch(NoSuchFieldError e) {}
		$SwitchMap$unnamed$RecomposeState = map;
	}
}
