package unnamed;

public enum TriState {
    On, Off, Indeterminate;
    
    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries entries = CollectionUtils.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return entries;
    }
}
