/*
 * Two-value enum, Width and Height; its entries list is built once from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Dimension {
    Width,
    Height;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
