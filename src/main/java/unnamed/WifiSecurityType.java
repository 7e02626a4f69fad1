/*
 * Lists Wi-Fi security types and maps each one to a byte code through getValue. It also provides
 * Kotlin enum entries and an empty companion.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiSecurityType {
    NONE,
    WEP,
    WPA_PSK,
    WPA2_PSK,
    WPA_WPA2_PSK,
    WPA2_ENTERPRISE,
    WPA2_WPA3_PSK,
    WPA3_PSK,
    WAPI_PSK;

    private static final EnumEntries entries;
    public static final WifiSecurityTypeCompanion Companion;

    static {
        // entries wraps values() once here, so getEntries returns the same object on every call.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new WifiSecurityTypeCompanion();
    }

    /**
     * @return An EnumEntries over the enum elements.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The codes follow this switch, not the declaration order. WPA2_WPA3_PSK is declared before
     * WPA3_PSK, yet WPA3_PSK returns 6 and WPA2_WPA3_PSK returns 7, so the ordinal cannot stand in
     * for the code.
     */
    public final byte getValue() {
        switch (this) {
            case NONE:
                return 0;
            case WEP:
                return 1;
            case WPA_PSK:
                return 2;
            case WPA2_PSK:
                return 3;
            case WPA_WPA2_PSK:
                return 4;
            case WPA2_ENTERPRISE:
                return 5;
            case WPA3_PSK:
                return 6;
            case WPA2_WPA3_PSK:
                return 7;
            case WAPI_PSK:
                return 8;
            default:
                // This branch is reached only by a constant without a case.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The companion object; it declares no members. */
    public static final class WifiSecurityTypeCompanion {
    }
}
