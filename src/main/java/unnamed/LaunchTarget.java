/*
 * Two launch targets, each carrying a fixed lowercase string value. The entries list is built once
 * from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LaunchTarget {
	APP("app"),
	HANDLE("handle");
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	private final String stringValue;

	LaunchTarget(String stringValue) {
		this.stringValue = stringValue;
	}

	public static EnumEntries getEntries() {
		return entries;
	}

	public final String getStringValue() {
		return this.stringValue;
	}
}
