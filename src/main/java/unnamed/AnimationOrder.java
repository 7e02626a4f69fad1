/*
 * Two animation orders, together or one after another, with their entries list built once.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnimationOrder {
    Together,
    Sequentially;

    /**
     * Built once when the class loads; getEntries returns this same list on every call.
     */
    private static final EnumEntries<AnimationOrder> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnimationOrder> getEntries() {
        return entries;
    }
}
