package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    /**
     * Built once from values(). getEntries always returns this same instance.
     */
    private static final z94 $ENTRIES = CollectionUtils.entriesOf(MatchMode.values());

    public static z94 getEntries() {
        return $ENTRIES;
    }
}
