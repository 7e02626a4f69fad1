package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Result codes for a Wi-Fi configuration attempt, each carrying the byte returned by getValue. The
 * codes run from 0 upward, and ERROR uses -1.
 */
public enum WifiConfigResult {

    NO_RESULT((byte) 0),
    SUCCESS((byte) 1),
    SSID_LENGTH_IS_ZERO((byte) 2),
    PASSWORD_LENGTH_IS_ZERO((byte) 3),
    FAILED_TO_CONFIG_WIFI_STATION((byte) 4),
    FAILED_TO_START_WIFI_STATION((byte) 5),
    INVALID_SSID((byte) 6),
    INCORRECT_PASSWORD((byte) 7),
    ERROR((byte) -1);

    /**
     * Built once from values() when the class initializes and returned as is by getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final byte value;

    WifiConfigResult(byte value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }
}
