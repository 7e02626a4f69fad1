/*
 * Three ordered phases, Start, Peak and End; getEntries returns a cached entry list in that
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Phase {
    Start,
    Peak,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
