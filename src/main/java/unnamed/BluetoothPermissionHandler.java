/*
 * Handles the two outcomes of a Bluetooth permission dialog, picked by caseIndex. Case 0 packs a
 * permission response's value into a Bundle, passes it to ComposableLambdaFactory.T with the
 * fragment and a request key, then calls c(false, false) on the fragment. Every other index takes
 * a boolean and drives the fragment's view model: true launches a coroutine, false opens the
 * settings screen and reports WENT_TO_SETTINGS. Either way the rationale display is set to
 * DialogState.a.
 */
package unnamed;

import android.os.Bundle;

public final class BluetoothPermissionHandler implements ValueTransform {
    /**
     * Not set by the constructor, yet both branches dereference it, so it must be assigned before
     * invoke runs.
     */
    public BluetoothPermissionDialogFragment owner;
    public final int $caseIndex;

    public BluetoothPermissionHandler(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        BluetoothPermissionDialogFragment bluetoothPermissionDialogFragment = this.owner;
        switch (i) {
            case 0:
                PermissionResponse permissionResponse = (PermissionResponse) p1;
                // The cast above already succeeded, so this test fails only for null input, which
                // goes to Logger2.b() and yields null.
                if (permissionResponse instanceof PermissionResponse) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("bluetoothPermissionResponse", permissionResponse.a.getValue());
                    ComposableLambdaFactory.T(bundle, bluetoothPermissionDialogFragment, "bluetoothPermissionRequest");
                    bluetoothPermissionDialogFragment.c(false, false);
                    return unit;
                }
                Logger2.b();
                return null;
            default:
                boolean booleanValue = ((Boolean) p1).booleanValue();
                PermissionRationaleHandler permissionRationaleHandler = bluetoothPermissionDialogFragment.getViewModel();
                ObservableValue observableValue = permissionRationaleHandler.rationaleDisplay;
                DialogState dialogState = DialogState.a;
                if (booleanValue) {
                    AppLog.a.k("Requesting bluetooth permission");
                    CoroutineLauncher.P(BindingAdapterUtil.A(permissionRationaleHandler), null, null, new SuspendTaskContinuation(permissionRationaleHandler, null, 7), 3);
                    observableValue.i(dialogState);
                    return unit;
                }
                PermissionAction permissionAction = PermissionAction.WENT_TO_SETTINGS;
                AppLog.a.k("User opening permission settings");
                PermissionSettings.open(permissionRationaleHandler.permissionChecker);
                observableValue.i(dialogState);
                permissionRationaleHandler.dismissCallback.i(new PermissionResponse(permissionAction));
                observableValue.i(dialogState);
                return unit;
        }
    }
}
