/*
 * Seven handle and charger color combinations; the entries list is built once from values() and
 * getEntries returns it in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HandleChargerVariant {
    WHITE_HANDLE_WHITE_CHARGER, BLACK_HANDLE_BLACK_CHARGER, SPECKLED_WHITE_HANDLE_WHITE_CHARGER, SPECKLED_BLACK_HANDLE_BLACK_CHARGER, GOLD_HANDLE_WHITE_CHARGER, GOLD_HANDLE_BLACK_CHARGER, ROSE_HANDLE_WHITE_CHARGER;

    private static final EnumEntries<HandleChargerVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
