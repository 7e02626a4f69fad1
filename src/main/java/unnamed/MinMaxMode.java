package unnamed;

public enum MinMaxMode {
    Min, Max;

    /**
     * Built once from values() in declaration order: Min, then Max.
     */
    private static final EnumEntries<MinMaxMode> $ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
