package unnamed;

public enum PerformancePolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;

    /**
     * Built once from values(). getEntries always returns this same instance.
     */
    private static final z94 $ENTRIES = CollectionUtils.entriesOf(PerformancePolicy.values());

    public static z94 getEntries() {
        return $ENTRIES;
    }
}
