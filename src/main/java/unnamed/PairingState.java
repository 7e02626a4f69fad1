package unnamed;

public enum PairingState {
    NOT_PAIRED((byte)0),
    PAIRED((byte)1),
    UNKNOWN((byte)-1);

    private static final EnumEntryList $ENTRIES;
    public static final PairingStateCompanion Companion;
    /**
     * Codes are signed bytes, so UNKNOWN is stored as -1.
     */
    private final byte value;

    static {
        // The entries are built once from values(), in declaration order.
        $ENTRIES = CollectionUtils.entriesOf(values());
        Companion = new PairingStateCompanion();
    }

    private PairingState(byte value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return PairingState.$ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }
}
