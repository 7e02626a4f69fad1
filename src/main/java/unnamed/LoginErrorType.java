package unnamed;

public enum LoginErrorType {
    WECHAT_LOGIN_ERROR,
    GENERIC_ERROR;

    /**
     * Built once from values() when the class loads. Later calls return the same list.
     */
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES;
    static {
        EnumEntryList entries = EnumEntryLists.entriesOf(values());
        ENTRIES = entries;
    }
}
