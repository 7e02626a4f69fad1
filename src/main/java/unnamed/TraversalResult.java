package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final z94 $ENTRIES = CollectionUtils.enumEntries(values());

    public static z94 getEntries() {
        return $ENTRIES;
    }
}
