/*
 * Observer that copies brush and connection updates into a shared connection-state view model and
 * raises property-change notifications; kind chooses which update it handles.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver2 implements ChangeObserver {

    public DeviceConnectionState viewModel;

    public final int kind;

    public ViewModelObserver2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object e) {
        int kind = this.kind;
        DeviceConnectionState viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    Brush brush = (Brush) e;
                    // The comparison is null-safe, so an equal brush causes neither a write nor a
                    // notification.
                    if (!Intrinsics.areEqual(viewModel.brush, brush)) {
                        viewModel.brush = brush;
                        viewModel.notifyPropertyChanged(16);
                    }
                    return;
                }
            case 1:
            default:
                {
                    ConnectionState4 state = (ConnectionState4) e;
                    state.getClass();
                    // Unlike the brush case, this sets the flag and notifies on every change, even
                    // if the value is the same; all kinds other than 0 land here.
                    viewModel.isConnected = CommonUtils.fromConnectionState(state);
                    viewModel.notifyPropertyChanged(132);
                    return;
                }
        }
    }
}
