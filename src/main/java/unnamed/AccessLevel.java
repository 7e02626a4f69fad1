/*
 * Defines three access states; build maps each to a byte equal to its ordinal, and getEntries
 * returns one entry list built at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessLevel {
    ALLOWED,
    TEMPORARILY_FORBIDDEN,
    FORBIDDEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final AccessLevelCompanion Companion = new AccessLevelCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The byte always equals the ordinal, so reordering the constants changes the values build
     * returns.
     */
    public final byte build() {
        switch (this.ordinal()) {
            case 2: {
                return 2;
            }
            case 1: {
                return 1;
            }
            case 0: {
                return 0;
            }
        }
        Logger2.logUnreachable();
        return 0;
    }
}
