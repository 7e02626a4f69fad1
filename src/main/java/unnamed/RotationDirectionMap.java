/*
 * A lookup table that turns RotationDirection ordinals into switch case numbers: 1 for
 * CounterClockwise and 2 for Clockwise. Any other ordinal stays 0.
 */
package unnamed;

public abstract class RotationDirectionMap {
    public static final int[] $SwitchMap$unnamed$RotationDirection;

    static {
        int[] map = new int[RotationDirection.values().length];
        try {
            map[RotationDirection.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RotationDirection.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RotationDirection = map;
    }
}
