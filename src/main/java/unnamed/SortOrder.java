/*
 * Sort direction whose constants ASC, DESC and UNKNOWN__ each carry their own name as rawValue.
 * The static block also builds a shared type descriptor named "Sort", which is read through
 * access$getType$cp().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    public static final SortOrderCompanion Companion = new SortOrderCompanion();
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private static final NamedStringHolder type;
    /**
     * For all three constants this equals the constant's name.
     */
    private final String rawValue;

    static {
        AppUtils3.listOf(new String[]{"ASC", "DESC"});
        // One descriptor is shared by all constants rather than held by each one.
        type = new NamedStringHolder("Sort");
    }

    SortOrder(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final NamedStringHolder access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
