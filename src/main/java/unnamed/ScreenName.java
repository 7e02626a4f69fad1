/*
 * Fixed set of four screens, each carrying the string returned by getStringValue.
 * NOTIFICATION_SETTINGS maps to "notifications" rather than to a lowercase copy of its constant
 * name. entries wraps values() once as an EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
   GOALS("goals"),
   BRUSH_HEAD_DETAILS("brush_head_details"),
   NOTIFICATION_SETTINGS("notifications"),
   HOME("home");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    private ScreenName(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
