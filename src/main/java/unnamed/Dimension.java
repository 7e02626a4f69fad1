package unnamed;

public enum Dimension {
    Width,
    Height;

    /**
     * Built once from values(), so every getEntries call returns the same object.
     */
    private static final EnumEntries ENTRIES = CollectionUtils.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
