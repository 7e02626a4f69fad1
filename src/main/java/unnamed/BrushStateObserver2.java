/*
 * Copies brush updates into a BrushViewModel, using kind to decide how to read each incoming
 * value. Kind 0 treats it as a ConnectionState4 and updates the status text and related fields.
 * Kind 1 treats it as a CleaningMode for modeText, and any other kind treats it as a ByteMode for
 * the extra mode. Each field write is followed by notifyPropertyChanged with that field's integer
 * id, so anything bound to the id refreshes. viewModel has to be set before onChanged runs,
 * because every branch reads it.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class BrushStateObserver2 implements hp8 {
    /**
     * Not set by the constructor, so it stays null until the owner assigns it.
     */
    public BrushViewModel viewModel;
    /**
     * Fixed at construction; it picks the branch onChanged takes for every value.
     */
    public final int kind;

    public BrushStateObserver2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean alwaysUsesSmartGuide;
        int kind = this.kind;
        BrushViewModel model = this.viewModel;
        switch (kind) {
            case 0:
                BrushSyncManager brushSyncManager = model.syncManager;
                ConnectionState4 connectionState = (ConnectionState4) obj;
                // getClass() makes a null state throw NullPointerException before any field is
                // touched.
                connectionState.getClass();
                switch (connectionState) {
                    case CONNECTING:
                        model.statusText = "Connecting...";
                        model.notifyPropertyChanged(80);
                        return;
                    case GATT_CONNECTED:
                        // The name is read from the repository on each connect, so the text
                        // matches the brush that is currently linked.
                        model.statusText = "Connected: ".concat(brushSyncManager.brushRepository.getName());
                        model.notifyPropertyChanged(80);
                        // The brush may not be loaded yet. A null brush counts as not always using
                        // the smart guide, so smartGuide ends up false.
                        Brush brush = (Brush) brushSyncManager.brushRepository.brush.d();
                        if (brush != null) {
                            alwaysUsesSmartGuide = brush.alwaysUsesSmartGuide();
                        } else {
                            alwaysUsesSmartGuide = false;
                        }
                        // Both outcomes write smartGuide and notify id 51, so the view gets a
                        // fresh value after every connect.
                        if (alwaysUsesSmartGuide) {
                            model.smartGuide = true;
                            model.notifyPropertyChanged(51);
                            return;
                        }
                        model.smartGuide = false;
                        model.notifyPropertyChanged(51);
                        return;
                    case DISCONNECTED:
                        // Resets each brush-derived field to an idle value (level 0, mode "OFF",
                        // state "UNKNOWN", all flags false) and notifies each id. extraModeText
                        // keeps its old text, but extraModeKnown false marks it as unknown.
                        model.statusText = "Disconnected...";
                        model.notifyPropertyChanged(80);
                        model.level = 0;
                        model.notifyPropertyChanged(31);
                        model.modeText = "OFF";
                        model.notifyPropertyChanged(30);
                        model.stateText = "UNKNOWN";
                        model.notifyPropertyChanged(74);
                        model.primaryActive = false;
                        model.notifyPropertyChanged(177);
                        model.secondaryActive = false;
                        model.notifyPropertyChanged(107);
                        model.smartGuide = false;
                        model.notifyPropertyChanged(51);
                        model.extraModeKnown = false;
                        model.notifyPropertyChanged(314);
                        return;
                    case DISCONNECTING:
                        model.statusText = "Disconnecting...";
                        model.notifyPropertyChanged(80);
                        return;
                    // Any other connection state leaves the model untouched.
                    default:
                        return;
                }
            case 1:
                CleaningMode cleaningMode = (CleaningMode) obj;
                cleaningMode.getClass();
                // The mode's toString output is shown verbatim as the mode text.
                String cleaningModeText = cleaningMode.toString();
                cleaningModeText.getClass();
                model.modeText = cleaningModeText;
                model.notifyPropertyChanged(30);
                return;
            default:
                // Reached for every kind other than 0 and 1.
                ByteMode byteMode = (ByteMode) obj;
                byteMode.getClass();
                String byteModeText = byteMode.toString();
                byteModeText.getClass();
                model.extraModeText = byteModeText;
                model.notifyPropertyChanged(313);
                // extraModeKnown is set true only after the text is written, marking that a mode
                // has arrived since the last disconnect.
                model.extraModeKnown = true;
                model.notifyPropertyChanged(314);
                return;
        }
    }
}
