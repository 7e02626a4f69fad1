/*
 * Enum of three directions whose toString returns the text each constant was built with rather
 * than its name, so IN prints as "in" and OUT prints as "out".
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Direction {
    IN("in"), OUT("out"), INV("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String presentation;

    private Direction(String presentation) {
        this.presentation = presentation;
    }

    @Override
    public String toString() {
        return this.presentation;
    }
}
