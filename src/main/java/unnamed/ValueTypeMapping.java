/*
 * Lookup table that maps each ValueCase ordinal to a switch case number from 1 to 9, in
 * declaration order from BOOLEAN to VALUE_NOT_SET. Ordinals without an entry stay 0.
 */
package unnamed;

public abstract class ValueTypeMapping {
    public static final int[] $SwitchMap$unnamed$ValueCase;

    static {
        int[] is = new int[ValueCase.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 and the rest of the table still fills.
        try {
            is[ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValueCase = is;
    }
}
