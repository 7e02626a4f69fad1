/*
 * Holds the bindable state of a firmware update settings screen and pushes setting changes out to
 * storage and the Bluetooth layer. Most setters write a field and call notifyPropertyChanged with
 * a fixed id only when the value actually changed, so repeated values fire no update. refresh asks
 * for a firmware check when a brush is connected, marks the model ready once, and resets the
 * message, busy, footer and progress fields.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OtaSettingsViewModel extends ObservableModel {
    public BrushSyncManager deviceState;
    public FirmwareUpdater otaRepository;
    public AppPreferenceStore settingsStore;
    public OtaNavigator navigator;
    public OtaCommand primaryCommand;
    public OtaCallback primaryCallback;
    public OtaCommand secondaryCommand;
    public OtaCallback secondaryCallback;
    public OtaCommand tertiaryCommand;
    public String versionLabel;
    public Brush brush;
    public boolean ready;
    public boolean busy;
    public String primaryMessage;
    public String secondaryMessage;
    public String footerText;
    public int progress;
    public long otaDelay;
    public String manifestUrl;
    public List entries;
    public String manifestLocation;

    public final void refresh() {
        BrushSyncManager deviceState = this.deviceState;
        // No update check runs while connectedBrush holds null; the rest of refresh still resets
        // the fields.
        Brush brush = (Brush) deviceState.connectedBrush.getValue();
        if (brush != null) {
            FirmwareChecks.checkForUpdate(deviceState.bluetoothManager, brush);
        }
        // ready only goes from false to true here, so its change notice fires once.
        if (!this.ready) {
            this.ready = true;
            notifyPropertyChanged(185);
        }
        setPrimaryMessage("Press to check for new firmware and save URL for user flow.");
        setSecondaryMessage("");
        setBusy(false);
        setFooterText("");
        setProgress(0);
    }

    public final void setManifestLocation(String manifestLocation) {
        // Rejects null before storing; the value is written to the firmware updater's preferences,
        // but no property change is announced.
        manifestLocation.getClass();
        this.manifestLocation = manifestLocation;
        FirmwareUpdater firmwareUpdater = this.otaRepository;
        firmwareUpdater.getClass();
        PreferenceUtils.putString(firmwareUpdater.settingsStore.preferences, "OTA_DEV_MANIFEST_LOCATION", manifestLocation);
    }

    public final void setOtaDelay(long delay) {
        // Equal delays are ignored, so the preference write and the Bluetooth call happen only on
        // a real change.
        if (this.otaDelay != delay) {
            this.otaDelay = delay;
            AppPreferenceStore appPreferenceStore = this.settingsStore;
            appPreferenceStore.otaDelayState.update(delay);
            // SharedPreferences apply commits in memory at once and writes to disk in the
            // background.
            appPreferenceStore.preferences.edit().putLong("OTA_DELAY", delay).apply();
            this.deviceState.bluetoothManager.otaSettings.setDelay(delay);
            notifyPropertyChanged(198);
        }
    }

    public final void setSecondaryMessage(String message) {
        // Intrinsics.areEqual treats two nulls as equal, so the message setters accept null,
        // unlike setFooterText.
        if (!Intrinsics.areEqual(this.secondaryMessage, message)) {
            this.secondaryMessage = message;
            notifyPropertyChanged(199);
        }
    }

    public final void setPrimaryMessage(String message) {
        if (!Intrinsics.areEqual(this.primaryMessage, message)) {
            this.primaryMessage = message;
            notifyPropertyChanged(200);
        }
    }

    public final void setProgress(int progress) {
        if (this.progress != progress) {
            this.progress = progress;
            notifyPropertyChanged(201);
        }
    }

    public final void setFooterText(String footerText) {
        footerText.getClass();
        if (!Intrinsics.areEqual(this.footerText, footerText)) {
            this.footerText = footerText;
            notifyPropertyChanged(202);
        }
    }

    public final void setBusy(boolean busy) {
        if (this.busy != busy) {
            this.busy = busy;
            notifyPropertyChanged(336);
        }
    }
}
