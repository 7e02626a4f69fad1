/*
 * At class load, builds a table from each MouthZone ordinal to a case number from 1 to 20 for
 * switches over MouthZone. Each entry is set in its own try, so a zone missing at runtime is
 * skipped instead of failing class initialization.
 */
package unnamed;

public abstract class ToothZoneMapping {
    // case numbers for switches over MouthZone, indexed by ordinal
    public static final int[] $SwitchMap$unnamed$MouthZone;

    static {
        // The array is sized from the zones present at runtime. Any zone not assigned below keeps
        // 0, so it matches none of the numbered cases.
        int[] cases = new int[MouthZone.values().length];
        try {
            // Case numbers follow the order of these assignments, not the enum's ordinals, so
            // OUT_OF_MOUTH is case 1 wherever it sits in MouthZone.
            cases[MouthZone.OUT_OF_MOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_RIGHT_OUTSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_RIGHT_ONSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_RIGHT_ONSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_RIGHT_INSIDE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_LEFT_OUTSIDE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_LEFT_ONSIDE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_LEFT_ONSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_LEFT_INSIDE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_CENTER_OUTSIDE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_CENTER_OUTSIDE.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.TOP_CENTER_INSIDE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_CENTER_INSIDE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_RIGHT_OUTSIDE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_RIGHT_INSIDE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_LEFT_OUTSIDE.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.BOTTOM_LEFT_INSIDE.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.CENTER_OUTSIDE.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.RIGHT_OUTSIDE.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MouthZone.LEFT_OUTSIDE.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        // The field is published only after every entry is filled, so readers never see a partly
        // built table.
        $SwitchMap$unnamed$MouthZone = cases;
    }
}
