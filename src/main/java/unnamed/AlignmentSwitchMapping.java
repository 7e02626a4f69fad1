/*
 * Builds a lookup table from each AnchorAlignment constant's ordinal to a fixed case number from 1
 * to 15, so switches over the alignment can use these numbers whatever order the enum declares its
 * constants in. The table is filled once when the class loads and is then shared through the
 * public field.
 */
package unnamed;

public abstract class AlignmentSwitchMapping {
    public static final int[] $SwitchMap$unnamed$AnchorAlignment;

    static {
        // Sized by the enum's current constant count; any slot for a constant not assigned below
        // stays 0, which matches no case number.
        int[] is = new int[AnchorAlignment.values().length];
        // Each assignment has its own guard: if a constant is absent from the enum at run time,
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            is[AnchorAlignment.RIGHT_OUTSIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.LEFT_OUTSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.CENTER_OUTSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.TOP_LEFT_OUTSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.TOP_LEFT_INSIDE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.TOP_LEFT_ONSIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.TOP_RIGHT_OUTSIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.TOP_RIGHT_INSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.TOP_RIGHT_ONSIDE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.BOTTOM_LEFT_OUTSIDE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.BOTTOM_LEFT_INSIDE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.BOTTOM_LEFT_ONSIDE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.BOTTOM_RIGHT_OUTSIDE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.BOTTOM_RIGHT_INSIDE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorAlignment.BOTTOM_RIGHT_ONSIDE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnchorAlignment = is;
    }
}
