/*
 * Lists five cleanup choices: locale cleanup with or without logout and restart, plus none. The
 * getters report a needed restart for the two WITH_RESTART constants, and needed cleanup for all
 * constants except NO_CLEANUP_NEEDED.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppCleanupMode {
    LOCALE_CLEANUP,
    LOCALE_CLEANUP_WITH_RESTART,
    LOG_OUT_AND_LOCALE_CLEANUP,
    LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART,
    NO_CLEANUP_NEEDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean getNeedsAppRestart() {
        return this == LOCALE_CLEANUP_WITH_RESTART || this == LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART;
    }

    public final boolean getNeedsCleanup() {
        return this != NO_CLEANUP_NEEDED;
    }
}
