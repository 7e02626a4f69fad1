package unnamed;

public enum ArgumentMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final z94 ENTRIES = CollectionUtils.enumEntries(values());
}
