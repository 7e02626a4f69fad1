package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GuidanceMode {
    GUIDED,
    UNGUIDED,
    ALL,;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(GuidanceMode.values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
