/*
 * Copies each observed value into a PeriodSelectionState and raises that state's change
 * notification; kind picks which field.
 */
package unnamed;

public final class ViewModelUpdater implements ValueObserver {

    @Override
    public final void onChanged(Object value) {
        // state must be assigned before the first onChanged, or the first field write throws
        // NullPointerException.
        PeriodSelectionState state = this.state;
        switch (kind) {
            case 0: {
                String unit = (String) value;
                state.unit = unit;
                state.notifyPropertyChanged(60);
                break;
            }
            default: {
                // A non-Boolean value throws ClassCastException here.
                state.enabled = (Boolean) value;
                state.notifyPropertyChanged(95);
            }
        }

    }

    public PeriodSelectionState state;
    public final int kind;

    public ViewModelUpdater(int kind) {
        super();
        this.kind = kind;
    }
}
