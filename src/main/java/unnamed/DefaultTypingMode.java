package unnamed;

public enum DefaultTypingMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntryList $ENTRIES = EnumUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
