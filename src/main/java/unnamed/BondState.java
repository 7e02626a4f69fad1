package unnamed;

public enum BondState {
    UNKNOWN,
    NONE,
    BONDING,
    BONDED,
    NEEDS_PERMISSION;

    public static final int UNKNOWN_STATE_INT = -1;
    public static final BondStateMapper Companion = new BondStateMapper();
    /**
     * Built once from values() and returned on every call.
     */
    private static final EnumEntryList entries = EnumUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
