package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


}
