package unnamed;

public enum TouchInputMode {
    Default,
    UserInput,
    PreventUserInput;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntryList $ENTRIES = Enums.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
