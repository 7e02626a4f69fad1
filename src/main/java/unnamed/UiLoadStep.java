/*
 * A trace source with a single constant step, "ui_load" at ordinal 0.
 */
package unnamed;

public final class UiLoadStep extends PrefixedTraceSource {
    public static final UiLoadStep UI_LOAD = new UiLoadStep("ui_load", 0);

    public UiLoadStep(String stepName, int ordinal) {
        super(stepName, ordinal);
    }
}
