package unnamed;

public enum WaitOutcome {
    TimedOut,
    Finished;

    /**
     * Built once from values(), so every call returns this instance.
     */
    private static final EnumEntries<WaitOutcome> ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries<WaitOutcome> getEntries() {
        return ENTRIES;
    }
}
