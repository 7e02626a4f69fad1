package unnamed;

public enum RangeBound {
    Min,
    Max;

    /**
     * Built once from values(); getEntries returns this same list.
     */
    private static final EnumEntries entries = CollectionUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
