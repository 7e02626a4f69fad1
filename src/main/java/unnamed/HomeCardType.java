/*
 * Home screen card kinds, each carrying a string value. getEntries exposes all constants as an
 * entries list built once when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeCardType {
    FEATURED_CHALLENGE("featured_challenge"),
    BRUSH_HEAD_REMINDER("brush_head_reminder"),
    CAROUSEL_TUTORIALS_AND_GUIDES("carousel_tutorials_and_guides");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    HomeCardType(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the lowercase snake-case key given in the constant's declaration, for example
     * featured_challenge.
     */
    public final String getStringValue() {
        return this.stringValue;
    }
}
