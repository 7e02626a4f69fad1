/*
 * Chooses which permission dialog state to show and shows it through rationaleDisplay. If
 * permissionChecker says the permission can still be requested, it uses the permission state.
 * Otherwise it uses the rationale state, whose log line mentions system settings. It logs the
 * chosen state before showing it.
 */
package unnamed;

public final class PermissionRationaleHandler extends AbstractMap2 {

    public BluetoothPermissionStep rationaleState;
    public PermissionChecker permissionChecker;
    public WrappedObject rationaleDisplay;
    public WrappedObject grantCallback;
    public WrappedObject dismissCallback;
    public WrappedObject settingsCallback;

    public final void showRationale() {
        DialogUiState dialogUiState;
        PermissionRequestState permissionState = permissionChecker.canAskPermission() ? PermissionRequestState.CAN_ASK_PERMISSION : PermissionRequestState.USER_MUST_GO_TO_SETTINGS;
        // The enum value exists only to pick the dialog state. Only two values can reach this
        // switch.
        switch (permissionState) {
            case USER_MUST_GO_TO_SETTINGS:
                dialogUiState = DialogUiStateRationale.INSTANCE;
                break;
            case CAN_ASK_PERMISSION:
                dialogUiState = DialogUiStatePermission.INSTANCE;
                break;
            // Neither value built above reaches this branch. If it were reached, it would report
            // an error and return without showing a dialog.
            default:
                Logger2.reportError();
                return;
        }
        // The log text tells the two states apart. The permission state mentions an enable button,
        // and the rationale state mentions system settings.
        if (dialogUiState instanceof DialogUiStatePermission) {
            Listeners.defaultHelper.log("Showing user rationale with enable button");
        }

        if (dialogUiState instanceof DialogUiStateRationale) {
            Listeners.defaultHelper.log("Showing user rationale with System settings option");
        }

        rationaleDisplay.show(dialogUiState);
    }
}
