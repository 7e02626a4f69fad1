/*
 * Two visibility states. Their entries list is built once, when the class is initialised.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum VisibilityState {
    Shown,
    Hidden;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES;
    static {
        // The enum constants exist before this block runs, so values() already returns Shown and
        // Hidden.
        EnumEntryList entries = EnumEntryLists.entriesOf(values());
        ENTRIES = entries;
    }
}
