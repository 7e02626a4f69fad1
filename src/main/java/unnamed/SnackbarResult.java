package unnamed;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntryList $ENTRIES = CollectionUtils.toEntries(values());


}
