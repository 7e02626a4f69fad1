/*
 * Three input modes, with a list of the constants in declaration order that is built once and
 * returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceRecord {
    Default,
    UserInput,
    PreventUserInput;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
