package unnamed;

public enum UpdateMode {
    MANUAL,
    AUTOMATIC;

    /**
     * Built once from values() and returned by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
