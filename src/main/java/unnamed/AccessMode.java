package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessMode {
    /**
     * Both reading and writing are permitted.
     */
    ENABLED(true, true),
    /**
     * Only reading is permitted.
     */
    READ_ONLY(true, false),
    /**
     * Only writing is permitted.
     */
    WRITE_ONLY(false, true),
    /**
     * Neither reading nor writing is permitted.
     */
    DISABLED(false, false);

    private final boolean readEnabled;
    private final boolean writeEnabled;

    private static final EnumEntries Entries = EnumEntriesKt.enumEntries(values());

    AccessMode(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }

    public static EnumEntries getEntries() {
        return Entries;
    }

    public final boolean getReadEnabled() {
        return readEnabled;
    }

    public final boolean getWriteEnabled() {
        return writeEnabled;
    }
}
