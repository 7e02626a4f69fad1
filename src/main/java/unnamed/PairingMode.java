package unnamed;

public enum PairingMode {
    IOT_UNGUIDED,
    IOT_GUIDED,
    OFFLINE;

    /**
     * entries is built once from values() and keeps declaration order.
     */
    public static EntryList getEntries() {
        return entries;
    }

    private static final EntryList entries = CommonUtils.entriesOf(values());
}
