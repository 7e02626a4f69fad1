/*
 * Enumerates twelve modes, each carrying a byte code from 0 to 11 that matches its declaration
 * position, and exposes them as a Kotlin entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ByteMode{
    OFF((byte) 0),
    STANDARD((byte) 1),
    SPECIAL2((byte) 2),
    SPECIAL3((byte) 3),
    SPECIAL4((byte) 4),
    SPECIAL5((byte) 5),
    SPECIAL6((byte) 6),
    SPECIAL7((byte) 7),
    SPECIAL8((byte) 8),
    SPECIAL9((byte) 9),
    SPECIAL10((byte) 10),
    SPECIAL11((byte) 11);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private final byte value;

    ByteMode(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }
}
