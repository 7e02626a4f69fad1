package unnamed;

public enum AnimationOrder {
    Together,
    Sequentially;

    /**
     * Built once from values(), in declaration order: Together, then Sequentially.
     */
    private static final EnumEntries<AnimationOrder> entries = CollectionUtils.enumEntriesOf(values());

    public static EnumEntries<AnimationOrder> getEntries() {
        return entries;
    }
}
