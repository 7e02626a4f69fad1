/*
 * Enum of three callable kinds, with an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    FIELD_IN_JAVA_CLASS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
