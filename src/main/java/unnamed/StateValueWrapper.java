/*
 * Read-only view of a ValueState: the flag is its enabled field, and the value comes from its
 * holder.
 */
package unnamed;

public final class StateValueWrapper implements BooleanFlagHolder, ValueSupplier3 {
    public ValueState state;

    @Override
    public final boolean isFlagged() {
        return this.state.enabled;
    }

    @Override
    public final Object getValue() {
        return this.state.valueHolder.getValue();
    }
}
