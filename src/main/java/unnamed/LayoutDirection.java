/*
 * Two layout directions, with a cached EnumEntries list built from values() for Kotlin entries
 * access.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayoutDirection {
    Ltr,
    Rtl;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


}
