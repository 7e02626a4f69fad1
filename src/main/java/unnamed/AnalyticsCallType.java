package unnamed;

public enum AnalyticsCallType {
    TRACK,
    IDENTIFY;

    /**
     * Built once from values(), so callers share one instance instead of getting a new array copy.
     */
    private static final z94 ENTRIES = CollectionUtils.enumEntriesOf(values());


    public static z94 getEntries() {
        return ENTRIES;
    }
}
