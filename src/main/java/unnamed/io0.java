/*
 * Observable base that keeps its property-change callbacks in an ik9 registry created by the first
 * add. The registry field is read and created under the lock on this, but calls on the registry
 * itself run after the lock is released. Removing or notifying before any add does nothing.
 */
package unnamed;

public abstract class io0 extends znc implements ObservableState {
    /**
     * Transient, so a deserialized object starts with no registry and builds a new one on its next
     * add.
     */
    private transient ik9 databindingCallbacks;

    @Override
    public void addOnPropertyChangedCallback(PropertyCallback callback) {
        ik9 databindingCallbacks;
        synchronized(this) {
            databindingCallbacks = this.databindingCallbacks;
            if (databindingCallbacks == null) {
                databindingCallbacks = new ik9();
                this.databindingCallbacks = databindingCallbacks;
            }
        }
        databindingCallbacks.a(callback);
    }

    public final void notifyPropertyChanged(int fieldId) {
        ik9 databindingCallbacks;
        synchronized(this) {
            databindingCallbacks = this.databindingCallbacks;
            if (databindingCallbacks == null) {
                return;
            }
        }
        databindingCallbacks.c(this, fieldId);
    }

    @Override
    public void removeOnPropertyChangedCallback(PropertyCallback callback) {
        ik9 databindingCallbacks;
        synchronized(this) {
            databindingCallbacks = this.databindingCallbacks;
            if (databindingCallbacks == null) {
                return;
            }
        }
        databindingCallbacks.f(callback);
    }
}
