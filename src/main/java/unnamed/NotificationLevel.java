package unnamed;

/**
 * The ordinals follow declaration order: WARNING 0, ERROR 1, HIDDEN 2.
 */
public enum NotificationLevel {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries entries = CollectionUtils.enumEntries(values());
}
