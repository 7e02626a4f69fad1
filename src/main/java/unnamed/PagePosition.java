package unnamed;

public enum PagePosition {
    FIRST,
    MIDDLE,
    LAST,
    ALL;

    private static final EnumEntryList $ENTRIES = EnumUtils.entriesOf(values());

    /**
     * Returns one shared list, built once from values().
     */
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
