/*
 * Names three condition kinds with integer codes; getNumber returns the code, and valueOf maps 0,
 * 1 or 2 back and returns null otherwise.
 */
package unnamed;

// Condition type
public enum ConditionType implements s16 {
    CONCLUSION_CONDITION(0, 0),
    RETURNS_CONDITION(1, 1),
    HOLDSIN_CONDITION(2, 2);

    private static t16 internalValueMap = new pa5(7);
    private final int value;

    /**
     * Only value is kept. Each constant passes equal arguments, so valueOf(getNumber()) returns
     * that same constant.
     */
    ConditionType(int number, int value) {
        this.value = value;
    }

    public static ConditionType valueOf(int number) {
        switch (number) {
            case 0:
                return CONCLUSION_CONDITION;
            case 1:
                return RETURNS_CONDITION;
            case 2:
                return HOLDSIN_CONDITION;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
