package unnamed;

public enum DispatchState {
    Unknown, Dispatching, NotDispatching;

    private static final z94 $ENTRIES = CollectionUtils.enumEntries(values());

    public static z94 getEntries() {
        return $ENTRIES;
    }
}
