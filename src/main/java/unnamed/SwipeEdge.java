package unnamed;

/**
 * NONE has ordinal 0. getEntries() follows declaration order.
 */
public enum SwipeEdge {
    NONE,
    START,
    END;

    private static final EnumEntries $ENTRIES = CollectionUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
