/*
 * Writes the enabled flag into a BrushConnectionState. It calls ConnectionHelper.setRole with 1,
 * then stores On or Off under TOGGLE_STATE.
 */
package unnamed;

public final class PowerStateSetter implements ValueTransform {
    public boolean enabled;

    @Override
    public final Object invoke(Object o) {
        // enabled is read at call time, so changing the field between calls changes the value that
        // gets written.
        boolean enabled = this.enabled;
        BrushConnectionState state = (BrushConnectionState) o;
        ConnectionHelper.setRole(state, 1);
        TriState value = enabled ? TriState.On : TriState.Off;
        PropertyKey key = BrushUuids.TOGGLE_STATE;
        state.set(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
