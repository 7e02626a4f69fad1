package unnamed;

public enum AccountStatus {
    ACTIVE,
    INACTIVE,
    DISABLED,
    OVERDUE,
    NEW;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntryList $ENTRIES =
            CollectionUtils.entriesOf(values());
}
