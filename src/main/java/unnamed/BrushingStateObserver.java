/*
 * Copies each value pushed by an observed source into a view model, with the branch fixed at
 * construction deciding which value type is expected and what it updates. Most branches update
 * devicesData with a retry loop. Each pass reads the current DevicesState, builds a copy with one
 * part replaced, and repeats if compareAndSet fails because another writer changed the state in
 * the meantime. The refill-reminder branch and the brush branch also touch other view-model state.
 * viewModel has to be assigned before onChanged is first called.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes one value, picked by the branch, and writes it into the view model's device state.
 */
public final class BrushingStateObserver implements ValueObserver {
    /**
     * Not set by the constructor; it must be assigned before any value arrives, or onChanged fails
     * on a null view model.
     */
    public BrushHeadViewModel2 viewModel;
    /**
     * Fixed selector: 0 takes an Integer, 1 an Integer, 2 a ToothbrushState, 3 a RefillReminder, 4
     * a Brush, and any other value a ConnectionState4.
     */
    public final int branch;

    public BrushingStateObserver(int branch) {
        this.branch = branch;
    }

    @Override
    public final void onChanged(Object value) {
        int branch = this.branch;
        boolean active = false;
        RefillReminder.State state = null;
        BrushHeadViewModel2 viewModel = this.viewModel;
        switch (branch) {
            case 0:
                {
                    // The cast unboxes, so a null value throws NullPointerException here.
                    int n = (Integer) value;
                    StateFlowHolder ldrpStateFlow = viewModel.devicesData;
                    Object update;
                    // compareAndSet fails if devicesData changed after getValue. The copy is then
                    // rebuilt from the fresh state, so a concurrent update is not overwritten.
                    do {
                        update = ldrpStateFlow.getValue();
                    } while (!ldrpStateFlow.compareAndSet(update, DevicesState.copy((DevicesState) update, null, null, false, false, false, false, n, null, null, 447)));
                    return;
                }
            case 1:
                {
                    Integer n2 = (Integer) value;
                    // getClass serves as a null check, so a null value throws before the state is
                    // touched.
                    n2.getClass();
                    StateFlowHolder mutableStateFlow = viewModel.devicesData;
                    Object update;
                    do {
                        update = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(update, DevicesState.copy((DevicesState) update, null, null, false, false, false, false, 0, null, n2, 255)));
                    return;
                }
            case 2:
                {
                    // The flag passed to copy is true only when the new state equals
                    // ToothbrushState.CHARGE; every other state passes false.
                    ToothbrushState toothbrushState = (ToothbrushState) value;
                    toothbrushState.getClass();
                    StateFlowHolder mutableStateFlow = viewModel.devicesData;
                    Object update;
                    do {
                        update = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(update, DevicesState.copy((DevicesState) update, null, null, false, false, false, toothbrushState == ToothbrushState.CHARGE, 0, null, null, 479)));
                    return;
                }
            case 3:
                {
                    RefillReminder refillReminder = (RefillReminder) value;
                    // A null reminder gives a null state, which is not an instance of b1. So a
                    // null reminder, like any non-b1 state, makes the call on lowBatteryState with
                    // Boolean.TRUE.
                    if (!((refillReminder != null ? refillReminder.getState() : state) instanceof codes.alchemy.oralb.blesdk.data.characteristic.model.b1)) {
                        viewModel.lowBatteryState.i(Boolean.TRUE);
                    }
                    return;
                }
            case 4:
                {
                    Brush brush = (Brush) value;
                    StateFlowHolder mutableStateFlow = viewModel.devicesData;
                    // The comparison runs before devicesData is updated, so it checks the new
                    // brush against the previous one. The status coroutine starts only when they
                    // differ and the DTC-link flag is on.
                    if (!Intrinsics.areEqual(((DevicesState) mutableStateFlow.getValue()).brush, brush) && viewModel.featureFlags.isDTCLinkAvailable()) {
                        CoroutineLauncher.launch(BindingAdapterUtil.scopeOf(viewModel), null, null, new StatusUpdateCoroutine(viewModel, null, 1), 3);
                    }
                    if (brush != null) {
                        // syncing follows whether a brush is present, and the property-change
                        // notification with id 25 fires only when that value actually flips.
                        active = true;
                    }
                    if (viewModel.syncing != active) {
                        viewModel.syncing = active;
                        viewModel.notifyPropertyChanged(25);
                    }
                    Object update;
                    do {
                        update = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(update, DevicesState.copy((DevicesState) update, brush, null, false, false, false, false, 0, null, null, 510)));
                    return;
                }
            default:
                {
                    ConnectionState4 connectionState = (ConnectionState4) value;
                    connectionState.getClass();
                    StateFlowHolder mutableStateFlow = viewModel.devicesData;
                    Object update;
                    do {
                        update = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(update, DevicesState.copy((DevicesState) update, null, null, CollectionUtils.isConnected(connectionState), false, false, false, 0, null, null, 507)));
                    return;
                }
        }
    }
}
