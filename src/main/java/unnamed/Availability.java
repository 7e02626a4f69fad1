package unnamed;

public enum Availability {
    ENABLED, DISABLED;

    private static final EnumEntries $ENTRIES = CollectionUtils.enumEntries(values());

    /**
     * Returns the one shared entry list, built from values() at class initialization.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
