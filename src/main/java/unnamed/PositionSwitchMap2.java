/*
 * Builds a table, when the class loads, from MouthPosition ordinals to case numbers from 1 to 10
 * for the ten listed positions. Constants that are not listed keep the default of 0.
 */
package unnamed;

public abstract class PositionSwitchMap2 {
    public static final int[] positionOrdinals;
    
    static {
        // The array is sized by values().length, so every ordinal of the loaded MouthPosition is a
        // valid index.
        int[] arr = new int[MouthPosition.values().length];
        positionOrdinals = arr;
        // The per-entry try blocks let the table still load if a listed constant is absent from
        // the runtime MouthPosition, leaving that slot at 0.
        try {
            arr[MouthPosition.TOP_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.BOTTOM_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.TOP_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.OUT_OF_MOUTH.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.RIGHT_OUTSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.LEFT_OUTSIDE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[MouthPosition.CENTER_OUTSIDE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
    }
}
