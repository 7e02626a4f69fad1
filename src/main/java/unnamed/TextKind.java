package unnamed;

public enum TextKind
{
    EditableText, 
    StaticText;
    
    private static final z94 $ENTRIES;
    
    public static z94 getEntries() {
        return TextKind.$ENTRIES;
    }
    
    static {
        // The entry list is built once from values() when the class loads.
        $ENTRIES = CollectionUtils.entriesOf(values());
    }
}
