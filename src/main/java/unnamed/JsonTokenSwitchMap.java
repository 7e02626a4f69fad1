/*
 * Static table, filled once when the class loads, that turns a JsonValueType ordinal into a case
 * number. NULL through BEGIN_ARRAY get 1 to 7, so the STRING ordinal reads 5, and any other
 * constant reads 0.
 */
package unnamed;

// Maps JsonValueType constants to switch case labels.
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$unnamed$JsonValueType;

    static {
        int[] map = new int[JsonValueType.values().length];
        // Each store has its own catch for NoSuchFieldError, so a constant absent at run time
        // leaves its slot 0 without stopping the rest.
        try {
            map[JsonValueType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonValueType.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonValueType.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonValueType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonValueType.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonValueType.BEGIN_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonValueType.BEGIN_ARRAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$JsonValueType = map;
    }
}
