/*
 * Two-argument function that passes its fifteen stored fields, the first argument cast to
 * ComposeScope and a flags value from ComposeFlags.updateChangedFlags(9) to
 * UiUtils2.ScanStatusRow, then returns UnitResult.INSTANCE; the second argument is ignored.
 */
package unnamed;

public final class ScreenStateFunction implements ValueBiTransform {
    public ToolbarModel state;
    public ValueSupplier titleObservable;
    public ToothbrushState scope;
    public ValueSupplier subtitleObservable;
    public ValueSupplier countObservable;
    public ValueSupplier flagObservable;
    public ValueSupplier labelObservable;
    public ValueSupplier iconObservable;
    public ValueSupplier badgeObservable;
    public ErrorState errorLabel;
    public boolean enabled;
    public boolean visible;
    public boolean active;
    public boolean selected;
    public ValueSupplier hintObservable;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeScope or the cast throws; the fields are read at
        // call time, so they must be assigned before invoke runs.
        ComposeScope composeScope = (ComposeScope) obj;
        UiUtils2.ScanStatusRow(state, titleObservable, scope, subtitleObservable, countObservable, flagObservable, labelObservable, iconObservable, badgeObservable, errorLabel, enabled, visible, active, selected, hintObservable, composeScope, ComposeFlags.updateChangedFlags(9));
        return UnitResult.INSTANCE;
    }
}
