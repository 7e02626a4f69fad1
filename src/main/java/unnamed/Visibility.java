package unnamed;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<Visibility> ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries<Visibility> getEntries() {
        return ENTRIES;
    }
}
