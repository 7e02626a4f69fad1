package unnamed;

public enum RegistrationResult2 {

    SUCCESS,

    USER_ALREADY_EXISTS;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList $ENTRIES = CollectionUtils.enumEntriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
