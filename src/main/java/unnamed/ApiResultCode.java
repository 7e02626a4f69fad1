/*
 * Numeric result codes for API responses, each constant holding its integer in code; UNKNOWN
 * carries -1 and SUCCESS carries 0.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiResultCode {
    SUCCESS(0),
    TENANT_DOESNT_EXIST(51001),
    CHANNEL_DOESNT_EXIST(51002),
    ACCOUNT_DOESNT_EXIST(51308),
    INVALID_PARAMETER(51343),
    SYSTEM_ERROR(59999),
    UNKNOWN(-1);

    public static final ApiResultCodeCompanion Companion = new ApiResultCodeCompanion();
    /**
     * Built once from values(), so getEntries hands out the same list on every call, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    private ApiResultCode(int i) {
        this.code = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
