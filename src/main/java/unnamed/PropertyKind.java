/*
 * Enum of three property kinds; $ENTRIES caches their values as a Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PropertyKind {
    PROPERTY,
    BACKING_FIELD,
    DELEGATE_FIELD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
