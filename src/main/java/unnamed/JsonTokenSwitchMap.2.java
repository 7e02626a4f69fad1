/*
 * Builds a lookup from JsonTokenType ordinal to switch case: END_OBJECT 1, END_ARRAY 2, STRING 3,
 * NUMBER 4, LONG 5, and any other constant 0. Each write catches NoSuchFieldError, so a constant
 * absent at run time leaves its slot at 0 without stopping class setup.
 */
package unnamed;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$unnamed$JsonTokenType;

    static {
        int[] ordinals = new int[JsonTokenType.values().length];
        try {
            ordinals[JsonTokenType.END_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonTokenType.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonTokenType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonTokenType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonTokenType.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$JsonTokenType = ordinals;
    }
}
