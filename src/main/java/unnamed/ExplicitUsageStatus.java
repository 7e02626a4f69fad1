/*
 * Three usage statuses, each carrying a numeric code that getNumber returns and that valueOf(int)
 * maps back to the constant.
 */
package unnamed;

public enum ExplicitUsageStatus implements NumberedEnum {
    UNSPECIFIED(0, 0),
    MUST_USE(1, 1),
    EXPLICITLY_IGNORABLE(2, 2);

    private final int value;
    private static KeyHandler internalValueMap = new ValueHolder4(9);

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static ExplicitUsageStatus valueOf(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return MUST_USE;
            case 2:
                return EXPLICITLY_IGNORABLE;
            // Codes other than 0, 1 and 2 give null rather than an exception, so callers must
            // check the result.
            default:
                return null;
        }
    }

    /**
     * Only the second argument is stored; ordinalIndex is ignored.
     */
    private ExplicitUsageStatus(int ordinalIndex, int value) {
        this.value = value;
    }
}
