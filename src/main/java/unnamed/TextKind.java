/*
 * Two text kinds, editable and static, with an EnumEntries list built once from values() when the
 * class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextKind
{
    EditableText, 
    StaticText;
    
    private static final EnumEntries $ENTRIES;
    
    public static EnumEntries getEntries() {
        return TextKind.$ENTRIES;
    }
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
