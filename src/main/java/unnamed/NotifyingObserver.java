/*
 * On every set, first pushes the new value under fieldName into the bound saved-state registry,
 * but only when both binding and registry are present, then lets the parent class record the
 * value.
 */
package unnamed;

public final class NotifyingObserver extends WrappedObject {
    public String fieldName;
    public SavedStateHandleWriter binding;

    @Override
    public final void onValueSet(Object newValue) {
        SavedStateHandleWriter binding = this.binding;
        if (binding != null) {
            StateRegistry registry = binding.savedStateRegistry;
            if (registry != null) {
                registry.putAndNotify(newValue, fieldName);
            }
        }
        super.onValueSet(newValue);
    }

    public NotifyingObserver() {
    }

    public NotifyingObserver(Object value) {
        super(value);
    }
}
