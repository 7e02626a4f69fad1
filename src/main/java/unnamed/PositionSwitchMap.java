/*
 * Maps CornerPosition ordinals to switch case numbers: 1 for RIGHT_TOP, 2 for RIGHT_BOTTOM and 3
 * for LEFT_TOP. Every other constant stays 0. A constant absent at run time raises
 * NoSuchFieldError, which is caught so the table still builds.
 */
package unnamed;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$unnamed$CornerPosition;

    static {
        int[] map = new int[CornerPosition.values().length];
        try {
            map[CornerPosition.RIGHT_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CornerPosition.RIGHT_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CornerPosition.LEFT_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CornerPosition = map;
    }
}
