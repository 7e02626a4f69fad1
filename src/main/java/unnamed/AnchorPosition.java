/*
 * Six anchor positions, exposed in declaration order through an entries list built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnchorPosition {
    TopRight,
    BottomRight,
    BottomLeft,
    TopLeft,
    TopCenter,
    BottomCenter;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
