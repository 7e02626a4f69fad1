package unnamed;

public enum Orientation3 {
    Vertical,
    Horizontal,
    Both;

    /**
     * The entry list is built once from values(), and every getEntries call shares it.
     */
    private static final EnumEntryList $ENTRIES = CollectionUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
