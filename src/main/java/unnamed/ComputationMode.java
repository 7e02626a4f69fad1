package unnamed;

public enum ComputationMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;

    /**
     * Entry list built once from values() at class load.
     */
    private static final EnumEntries entries = CollectionUtils.enumEntries(values());
}
