package unnamed;

public enum PropertyKind {
    PROPERTY,
    BACKING_FIELD,
    DELEGATE_FIELD;

    /**
     * Built once from values(), so entries keep their declaration order.
     */
    private static final EnumEntryList $ENTRIES = CollectionUtils.entriesOf(values());
}
