/*
 * Sixteen values combine top or bottom, a horizontal side, and an inside, onside or outside
 * qualifier, and OUT_OF_MOUTH stands apart from them.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Placement {
    
    TOP_RIGHT_OUTSIDE,
    
    TOP_RIGHT_ONSIDE,
    
    BOTTOM_RIGHT_ONSIDE,
    
    TOP_RIGHT_INSIDE,
    
    TOP_LEFT_OUTSIDE,
    
    TOP_LEFT_ONSIDE,
    
    BOTTOM_LEFT_ONSIDE,
    
    TOP_LEFT_INSIDE,
    
    TOP_CENTER_OUTSIDE,
    
    BOTTOM_CENTER_OUTSIDE,
    
    TOP_CENTER_INSIDE,
    
    BOTTOM_CENTER_INSIDE,
    
    BOTTOM_RIGHT_OUTSIDE,
    
    BOTTOM_RIGHT_INSIDE,
    
    BOTTOM_LEFT_OUTSIDE,
    
    BOTTOM_LEFT_INSIDE,
    
    OUT_OF_MOUTH;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() in declaration order, so entry indices match ordinal().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
