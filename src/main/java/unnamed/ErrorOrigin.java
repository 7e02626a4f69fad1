package unnamed;

public enum ErrorOrigin {
    /**
     * stringValue is the code reported for each origin. The entries list is built once.
     */
    Lightyear("2036_error_from_ly"),
    Database("2036_error_in_db"),
    Brush("2036_error_from_brush");

    private static final EnumEntryList $ENTRIES = EnumUtils.entriesOf(values());
    private final String stringValue;

    ErrorOrigin(String str) {
        this.stringValue = str;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
