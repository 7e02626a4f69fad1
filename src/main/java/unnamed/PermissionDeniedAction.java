/*
 * Callback for the Bluetooth permission dialog. kind 0 reports USER_CANCELLED and any other kind
 * reports DENIED_PERMISSION.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PermissionDeniedAction implements Function0 {
    public BluetoothPermissionDialogFragment fragment;
    public final int kind;

    public PermissionDeniedAction(int init) {
        this.kind = init;
    }

    @Override
    public final Object invoke() {
        BluetoothPermissionDialogFragment dialogFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // fragment must be set before invoke, because the view model is read from it. Both
                // branches emit the dialog state on rationaleDisplay before emitting the outcome
                // event on dismissCallback.
                PermissionRationaleHandler handler = dialogFragment.getViewModel();
                handler.rationaleDisplay.emit(DialogState.INSTANCE);
                handler.dismissCallback.emit(
                        new OutcomeEvent(PermissionOutcome.USER_CANCELLED));
                return Unit.INSTANCE;
            }
            default: {
                PermissionRationaleHandler handler = dialogFragment.getViewModel();
                handler.rationaleDisplay.emit(DialogState.INSTANCE);
                handler.dismissCallback.emit(new OutcomeEvent(PermissionOutcome.DENIED_PERMISSION));
                return Unit.INSTANCE;
            }
        }
    }
}
