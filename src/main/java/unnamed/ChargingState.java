package unnamed;

public enum ChargingState {
    UNDEFINED,
    UNKNOWN,
    CHARGING,
    LOW,
    NORMAL;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<ChargingState> ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries<ChargingState> getEntries() {
        return ENTRIES;
    }
}
