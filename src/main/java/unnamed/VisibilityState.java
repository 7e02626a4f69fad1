package unnamed;

public enum VisibilityState {
    Shown,
    Hidden;

    /**
     * Built once from values() when the class loads. Later calls return the same list.
     */
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES;
    static {
        EnumEntryList entries = EnumEntryLists.entriesOf(values());
        ENTRIES = entries;
    }
}
