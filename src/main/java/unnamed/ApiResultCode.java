package unnamed;

public enum ApiResultCode {
    SUCCESS(0),
    TENANT_DOESNT_EXIST(51001),
    CHANNEL_DOESNT_EXIST(51002),
    ACCOUNT_DOESNT_EXIST(51308),
    INVALID_PARAMETER(51343),
    SYSTEM_ERROR(59999),
    /**
     * UNKNOWN carries -1, a value no other constant uses.
     */
    UNKNOWN(-1);

    public static final ApiResultCodeCompanion Companion = new ApiResultCodeCompanion();
    /**
     * Built once from values(), in declaration order.
     */
    private static final z94 $ENTRIES = gfd.G(values());
    private final int code;

    private ApiResultCode(int i) {
        this.code = i;
    }

    public static z94 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
