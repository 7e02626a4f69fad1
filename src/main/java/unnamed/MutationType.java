package unnamed;

public enum MutationType {
    NO_OP,
    ADD,
    REMOVE;

    /**
     * Built once from values(), so every caller gets the same entries.
     */
    private static final EnumEntries entries = EnumUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
