package unnamed;

public enum Phase {
    Start,
    Peak,
    End;

    /**
     * Entries are built once from values(), in declaration order: Start, Peak, End.
     */
    private static final EnumEntries $ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
