package unnamed;

public enum ConnectionState5 {

    UNKNOWN,
    NOT_CONFIGURED,
    NETWORK_NOT_FOUND,
    CONNECTING,
    CONNECTED;

    /**
     * Built once from values(), in declaration order, and shared by all callers.
     */
    private static final z94 ENTRIES = CollectionUtils.enumEntriesOf(values());

    public static z94 getEntries() {
        return ENTRIES;
    }
}
