/*
 * Maps each LinkReferenceState constant to a fixed case number from 1 to 6, for switching on that
 * enum by ordinal.
 */
package unnamed;

public abstract class BlockTypeOrdinals {
    /**
     * Sized from the enum at run time; any ordinal that is not listed keeps the value 0.
     */
    public static final int[] $SwitchMap$unnamed$LinkReferenceState = new int[LinkReferenceState.values().length];

    static {
        // Each try block catches NoSuchFieldError, so a constant that is missing from the enum at
        // run time skips only its own entry instead of failing class initialisation.
        try {
            $SwitchMap$unnamed$LinkReferenceState[LinkReferenceState.PARAGRAPH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkReferenceState[LinkReferenceState.START_DEFINITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkReferenceState[LinkReferenceState.LABEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkReferenceState[LinkReferenceState.DESTINATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkReferenceState[LinkReferenceState.START_TITLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LinkReferenceState[LinkReferenceState.TITLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
