/*
 * Two constants with an EnumEntries list built once from values() at class load and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation2 {
    HORIZONTAL, // 0
    VERTICAL; // 1

    private static final EnumEntries ENTRIES;

    public static EnumEntries getEntries() {
        return Orientation2.ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
