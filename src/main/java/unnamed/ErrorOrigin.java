/*
 * Enum of three error origins. Each carries a fixed string key returned by getStringValue, and
 * getEntries returns the entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorOrigin {
    Lightyear("2036_error_from_ly"),
    Database("2036_error_in_db"),
    Brush("2036_error_from_brush");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ErrorOrigin(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
