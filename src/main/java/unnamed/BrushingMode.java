/*
 * Enumerates brushing modes, each carrying its raw string, with UNKNOWN__ as a separate fallback
 * entry.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrushingMode {
    DAILY_CLEAN("DAILY_CLEAN"),
    DEEP_CLEAN("DEEP_CLEAN"),
    MASSAGE("MASSAGE"),
    OFF("OFF"),
    PRO_CLEAN("PRO_CLEAN"),
    SENSITIVE("SENSITIVE"),
    SMART_ADAPT("SMART_ADAPT"),
    SUPER_SENSITIVE("SUPER_SENSITIVE"),
    TONGUE_CLEAN("TONGUE_CLEAN"),
    WHITENING("WHITENING"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Kotlin entries list, built once from values() in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final BrushingModeCompanion Companion = new BrushingModeCompanion();
    static final NamedStringHolder type;
    private final String rawValue;

    static {
        // The list of known raw values leaves out UNKNOWN__, and its result is not stored.
        AppUtils3.listOf(new String[]{"DAILY_CLEAN", "DEEP_CLEAN", "MASSAGE", "OFF", "PRO_CLEAN", "SENSITIVE", "SMART_ADAPT", "SUPER_SENSITIVE", "TONGUE_CLEAN", "WHITENING"});
        // Type name holder labelled with the enum's own name.
        type = new NamedStringHolder("BrushingMode");
    }

    BrushingMode(String str) {
        this.rawValue = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
