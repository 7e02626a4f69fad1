/*
 * Maps ZonePosition ordinals to case numbers 1 to 20, filled once at class load. The case numbers
 * follow this listing rather than the enum's declaration order, so TOP_RIGHT_OUTSIDE maps to 2
 * whatever its ordinal. Each store sits in its own NoSuchFieldError catch, so a constant absent at
 * run time leaves its slot at 0 and the remaining stores still run.
 */
package unnamed;

public abstract class ZonePositionMap {
    public static final int[] $SwitchMap$unnamed$ZonePosition;

    static {
        // Sized by values().length, so every ordinal has a slot; any constant not listed below
        // keeps the default 0.
        int[] is = new int[ZonePosition.values().length];
        try {
            is[ZonePosition.OUT_OF_MOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_RIGHT_OUTSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_RIGHT_ONSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_RIGHT_ONSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_RIGHT_INSIDE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_LEFT_OUTSIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_LEFT_ONSIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_LEFT_ONSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_LEFT_INSIDE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_CENTER_OUTSIDE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_CENTER_OUTSIDE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.TOP_CENTER_INSIDE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_CENTER_INSIDE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_RIGHT_OUTSIDE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_RIGHT_INSIDE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_LEFT_OUTSIDE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.BOTTOM_LEFT_INSIDE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.CENTER_OUTSIDE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.RIGHT_OUTSIDE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonePosition.LEFT_OUTSIDE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all twenty stores, so the static field is set once, with the table
        // already filled.
        $SwitchMap$unnamed$ZonePosition = is;
    }
}
