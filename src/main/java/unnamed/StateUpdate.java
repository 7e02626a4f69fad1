/*
 * Deferred action that copies its captured value, key, mode, data and extras onto a StateTarget.
 * If the value or key actually changed, it removes any registered listener and notifies the
 * target.
 */
package unnamed;

public final class StateUpdate implements NullaryFunction {
    public StateTarget target;
    public ValueCodec mode;
    public StateValue value;
    public String label;
    public Object data;
    public Object[] extras;

    @Override
    public final Object invoke() {
        StateValue previous = this.target.current;
        int changed = 0;
        // The value is compared by reference while the key uses equality, so an equal but distinct
        // StateValue still counts as a change.
        if (previous != this.value) {
            this.target.current = this.value;
            changed = 1;
        }

        if (!Equality.areEqual(this.target.key, this.label)) {
            this.target.key = this.label;
            changed = 1;
        }

        // These three fields are copied every time and never count as a change.
        this.target.mode = this.mode;
        this.target.data = this.data;
        this.target.extras = this.extras;
        StateListener listener = this.target.listener;
        // A registered listener is dropped and the target notified only when value or key changed.
        if (listener != null && changed != 0) {
            ((IncludedLayouts) listener).removeListener();
            this.target.listener = null;
            this.target.notifyChange();
        }

        return VoidResult.INSTANCE;
    }
}
