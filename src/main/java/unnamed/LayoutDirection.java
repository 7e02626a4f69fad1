package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order: Ltr, then Rtl.
     */
    private static final EnumEntryList $ENTRIES = CollectionUtils.toEntries(values());


}
