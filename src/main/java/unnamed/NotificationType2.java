package unnamed;

public enum NotificationType2 {
    /**
     * Each constant carries its own name in lowercase snake case, returned by getStringValue.
     */
    BRUSH_HEAD_NOTIFICATION("brush_head_notification"),
    EDUCATIONAL_CONTENT("educational_content"),
    CHALLENGE_INVITE("challenge_invite"),
    CHALLENGE_STARTED("challenge_started");

    private static final z94 ENTRIES = CollectionUtils.enumEntries(values());

    private final String stringValue;

    NotificationType2(String str) {
        this.stringValue = str;
    }

    public static z94 getEntries() {
        return ENTRIES;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
