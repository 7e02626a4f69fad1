package unnamed;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    FIELD_IN_JAVA_CLASS;

    /**
     * Entries are built once from values(), in declaration order.
     */
    private static final z94 $ENTRIES = CollectionUtils.enumEntries(values());
}
