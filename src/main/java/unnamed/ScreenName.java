package unnamed;

/**
 * Each screen carries a string value independent of its constant name, e.g. NOTIFICATION_SETTINGS
 * gives "notifications".
 */
public enum ScreenName {
   GOALS("goals"),
   BRUSH_HEAD_DETAILS("brush_head_details"),
   NOTIFICATION_SETTINGS("notifications"),
   HOME("home");

    private static final z94 entries = CollectionUtils.entriesOf(values());
    private final String stringValue;

    private ScreenName(String stringValue) {
        this.stringValue = stringValue;
    }

    public static z94 getEntries() {
        return entries;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
