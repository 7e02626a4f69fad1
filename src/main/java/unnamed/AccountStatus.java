/*
 * Lists five account states; getEntries returns a Kotlin EnumEntries built once from values() when
 * the class initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountStatus {
    ACTIVE,
    INACTIVE,
    DISABLED,
    OVERDUE,
    NEW;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());
}
