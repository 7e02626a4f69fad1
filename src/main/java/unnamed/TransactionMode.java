package unnamed;

/**
 * Reordering constants changes their ordinals and the order of ENTRIES.
 */
public enum TransactionMode {
    END,
    ROLLBACK,

    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,

    BEGIN_DEFERRED;

    private static final z94 ENTRIES = CollectionUtils.enumEntries(values());

    public static z94 getEntries() {
        return ENTRIES;
    }
}
