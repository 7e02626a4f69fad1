/*
 * Holds one log tag, built once at class load from the string.
 */
package unnamed;

public abstract class BatteryTrackerLog {
	public static final String TAG;

	static {
		TAG = Logger3.createTag("BatteryChrgTracker");
	}
}
