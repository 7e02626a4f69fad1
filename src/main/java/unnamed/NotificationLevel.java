/*
 * Three notification severities, with a Kotlin entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationLevel {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
