/*
 * applyDefaults casts the helper to ComposeViewFocus, then calls c with fixed arguments.
 */
package unnamed;

public interface SlotHelper {
    public static void applyDefaults(SlotHelper helper) {
        ((ComposeViewFocus) helper).c(8, false, true);
    }
}
