/*
 * Two wait results, timed out or finished, with a Kotlin entries list built once from values() and
 * cached.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WaitOutcome {
    TimedOut,
    Finished;

    private static final EnumEntries<WaitOutcome> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WaitOutcome> getEntries() {
        return ENTRIES;
    }
}
