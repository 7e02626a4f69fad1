/*
 * Enumerates date-order settings, each carrying a byte code, with UNKNOWN using -1. The entries
 * list is built once from values() during class initialization and is shared by every getEntries
 * call.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateOrderFormat {
    DISABLED((byte) 0),
    MM_DD((byte) 1),
    DD_MM((byte) 2),
    UNKNOWN((byte) -1);
    
    public static final DateOrderFormatCompanion Companion = new DateOrderFormatCompanion();
    private final byte value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private DateOrderFormat(byte b) {
        this.value = b;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final byte getValue() {
        return this.value;
    }
}
