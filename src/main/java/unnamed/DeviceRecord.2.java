package unnamed;

public enum DeviceRecord {
    Default,
    UserInput,
    PreventUserInput;

    /**
     * Built once from values(), so getEntries returns the same instance every time.
     */
    private static final EntryList $ENTRIES = CollectionUtils.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
