package unnamed;

public enum GuidanceMode {
    GUIDED,
    UNGUIDED,
    ALL,;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntryList $ENTRIES;

    static {
        $ENTRIES = EnumSupport.entriesOf(GuidanceMode.values());
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
