package unnamed;

public enum Outcome {
    SUCCESS,
    FAILED,
    SKIPPED;

    /**
     * Cached once, so getEntries does not copy values() on every call.
     */
    private static final z94 $ENTRIES = CollectionUtils.enumEntries(values());

    public static z94 getEntries() {
        return $ENTRIES;
    }
}
