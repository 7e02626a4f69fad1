/*
 * Applies a connection update to the BrushConnectionState passed to invoke: it resets the state
 * first when shouldReset is set, then stores an action bound to source under StateKeys.ACTION and
 * name under BrushUuids.LABEL. The fields must be set before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ConnectionStateUpdater implements ValueTransform {
    public boolean shouldReset;
    public String name;
    public ActionSource source;

    @Override

    public final Object invoke(Object o) {
        boolean shouldReset = this.shouldReset;
        String name = this.name;
        ActionSource source = this.source;
        BrushConnectionState state = (BrushConnectionState) o;
        if (shouldReset) {
            ConnectionHelper.reset(state);
        }
        SwitchingFunction function = new SwitchingFunction(2);
        function.receiver = source;
        // Orders the receiver store before the function is published into the state.
        VarHandle.storeStoreFence();
        PropertyDescriptor[] descriptors = ConnectionHelper.properties;
        state.set(StateKeys.ACTION, new LabeledAction(null, function));
        NamedMarker marker = BrushUuids.LABEL;
        PropertyDescriptor descriptor = ConnectionHelper.properties[2];
        state.set(marker, name);
        return UnitValue.INSTANCE;
    }
}
