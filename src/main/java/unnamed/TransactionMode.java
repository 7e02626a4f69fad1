/*
 * Five transaction commands, END, ROLLBACK and three BEGIN modes, with ENTRIES built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionMode {
    END,
    ROLLBACK,

    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,

    BEGIN_DEFERRED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
