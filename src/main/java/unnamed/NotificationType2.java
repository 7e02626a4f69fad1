/*
 * Four notification kinds, each carrying a lowercase snake_case string value; ENTRIES is built
 * once from values() and shared by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType2 {
    BRUSH_HEAD_NOTIFICATION("brush_head_notification"),
    EDUCATIONAL_CONTENT("educational_content"),
    CHALLENGE_INVITE("challenge_invite"),
    CHALLENGE_STARTED("challenge_started");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String stringValue;

    NotificationType2(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the string given to the constant, such as "challenge_invite" for CHALLENGE_INVITE.
     */
    public final String getStringValue() {
        return this.stringValue;
    }
}
