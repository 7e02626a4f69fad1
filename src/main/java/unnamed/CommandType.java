/*
 * Three command kinds, each with a fixed signed byte value; getEntries returns a Kotlin entries
 * list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommandType {
	GET((byte) -64),
	POST((byte) -63),
	EXECUTE((byte) -62);
	
	private final byte value;
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	
	private CommandType(byte value) {
		this.value = value;
	}
	
	public static EnumEntries getEntries() {
		return entries;
	}
	
	public final byte getValue() {
		return value;
	}
}
