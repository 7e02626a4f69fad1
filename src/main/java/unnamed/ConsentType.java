/*
 * Two consent kinds, each with a fixed two-character opt id. toOptId joins a caller-supplied
 * string, an underscore and that id.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentType {
    EMAIL_MARKETING("10"),
    PROFILING_CONSENT("08");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String optId;


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private ConsentType(String str) {
        this.optId = str;
    }

    public final String getOptId() {
        return this.optId;
    }

    public final String toOptId(String local) {
        // getClass throws NullPointerException for a null argument before any string is built.
        local.getClass();

        return SqlStrings.concat(local, "_", this.optId);
    }
}
