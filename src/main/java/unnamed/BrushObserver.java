/*
 * Observer callback that pushes changes into an OTA settings view model. Its behavior depends on
 * the kind fixed at construction. Kind 0 takes a new Brush. Kind 1 takes a ChallengeProgress. Any
 * other kind takes an integer upload percentage. The viewModel field must be set before onChanged
 * is called.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class BrushObserver implements hp8 {
    public OtaSettingsViewModel viewModel;
    /**
     * Chooses how onChanged casts and handles its argument; a value of the wrong type throws
     * ClassCastException.
     */
    public final int kind;

    public BrushObserver(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.hp8
    public final void onChanged(Object obj) {
        int iOrdinal;
        int kind = this.kind;
        OtaSettingsViewModel otaSettingsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Brush brush = (Brush) obj;
                // Only a brush that differs from the current one is stored and announced, so
                // repeated equal values trigger no property-change notification.
                if (!Intrinsics.areEqual(otaSettingsViewModel.brush, brush)) {
                    otaSettingsViewModel.brush = brush;
                    otaSettingsViewModel.notifyPropertyChanged(16);
                    break;
                }
                break;
            case 1:
                ChallengeProgress challengeProgress = (ChallengeProgress) obj;
                challengeProgress.getClass();
                // The switch map turns the enum ordinal into a case index. Only index 5 posts
                // OtaReadyEvent. Indexes -1 and 1 to 4 are ignored, and any other index logs an
                // unexpected branch.
                iOrdinal = FirmwareStateSwitchMaps.$SwitchMap$unnamed$ChallengeProgress[challengeProgress.ordinal()];
                switch (iOrdinal) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        break;
                    case 5:
                        otaSettingsViewModel.bleSession.post(OtaReadyEvent.INSTANCE);
                        break;
                    default:
                        Logger2.unexpectedBranch();
                        break;
                }
                break;
            default:
                // A null value throws while unboxing. A value of 0 or below resets the view: busy
                // off, footer "Initializing...", progress 0. Values 1 to 99 show "Uploading..."
                // with that progress; for example, 42 sets progress 42. A value of 100 or more is
                // clamped to 100 and posts OtaUploadedEvent.
                int iIntValue = (Integer) obj;
                if (iIntValue > 0) {
                    if (iIntValue < 100) {
                        otaSettingsViewModel.setFooterText("Uploading...");
                        otaSettingsViewModel.setProgress(iIntValue);
                        break;
                    } else {
                        otaSettingsViewModel.setFooterText("Upload Complete.");
                        otaSettingsViewModel.setProgress(100);
                        otaSettingsViewModel.bleSession.post(OtaUploadedEvent.INSTANCE);
                        break;
                    }
                } else {
                    otaSettingsViewModel.setBusy(false);
                    otaSettingsViewModel.setFooterText("Initializing...");
                    otaSettingsViewModel.setProgress(0);
                    break;
                }
        }
    }
}
