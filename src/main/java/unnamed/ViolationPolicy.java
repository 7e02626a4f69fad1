package unnamed;

public enum ViolationPolicy {
    STRICT,
    LOG,
    QUIET;

    /**
     * Built once from values(). getEntries always returns this same list.
     */
    private static final EnumEntryList $ENTRIES = EnumUtils.createEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
