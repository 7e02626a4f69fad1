/*
 * Builds a table from each AuthFlow ordinal to a fixed case number (REGISTRATION 1, LOGIN 2,
 * EMAIL_CHANGE 3), so a switch over the enum stays stable if the constants are reordered.
 */
package unnamed;

public abstract class AuthFlowOrdinals {
    // Switch indices for AuthFlow constants, keyed by ordinal.
    public static final int[] $SwitchMap$unnamed$AuthFlow;

    static {
        int[] indices = new int[AuthFlow.values().length];
        // Each constant is set in its own try, so a constant that cannot be resolved at run time
        // leaves its slot at 0 instead of failing the whole table.
        try {
            indices[AuthFlow.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[AuthFlow.LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[AuthFlow.EMAIL_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AuthFlow = indices;
    }
}
