package unnamed;

public enum cva {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    /**
     * Built once from values(), so entries keep their declaration order.
     */
    private static final z94 $ENTRIES = CollectionUtils.entriesOf(values());

    public static z94 getEntries() {
        return $ENTRIES;
    }
}
