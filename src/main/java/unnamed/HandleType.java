/*
 * Two enum constants, each carrying a lowercase string key read through getHandleType, plus a
 * cached EnumEntries list of all constants.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HandleType {
    IO("io"),
    BASE("base");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String handleType;

    HandleType(String handleType) {
        this.handleType = handleType;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getHandleType() {
        return this.handleType;
    }
}
