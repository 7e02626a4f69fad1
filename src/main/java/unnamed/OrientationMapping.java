/*
 * Maps Orientation ordinals to switch case numbers: VERTICAL gives 1, HORIZONTAL gives 2, and any
 * other slot stays 0.
 */
package unnamed;

public abstract class OrientationMapping {

    public static final int[] $SwitchMap$unnamed$Orientation = new int[Orientation.values().length];

    static {
        // If a constant is absent at run time, NoSuchFieldError is ignored and its slot stays 0.
        try {
            $SwitchMap$unnamed$Orientation[Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Orientation[Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
