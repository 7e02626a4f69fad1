/*
 * Observer whose kind picks one of two reactions for the firmware update held in viewModel. Kind 0
 * receives connection state and logs a disconnect event when the device is not connected. Any
 * other kind receives an OTA status, stores it on the updater and steps the transfer: it resets on
 * start, reports progress, finishes or fails the upload, marks the flash command, switches to
 * flashing on confirmation and reports cancellation. The updater's updateConfig listener is
 * subscribed to OTA status events on start and unsubscribed on upload completion.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;

import java.util.Collections;
import java.util.Map;

public final class OtaStateListener implements hp8 {
    /**
     * Must be set before onChanged runs: the status branch always dereferences it, and the
     * connection branch does so when the device is disconnected.
     */
    public FirmwareUpdater viewModel;
    public final int kind;

    /**
     * 0 handles connection changes; every other value handles OTA status.
     */
    public OtaStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        FirmwareUpdater firmwareUpdater = this.viewModel;
        switch (kind) {
            case 0:
                ConnectionState4 connectionState = (ConnectionState4) obj;
                // A null argument fails here, before any state changes; the status branch checks
                // the same way.
                connectionState.getClass();
                if (!CollectionUtils.isConnected(connectionState)) {
                    firmwareUpdater.logger.logEvent(OtaEvent.HANDLE_DISCONNECT, null);
                }
                return;
            default:
                OTAStatus otaStatus = (OTAStatus) obj;
                otaStatus.getClass();
                // The latest status is stored before the switch, so it is kept even for statuses
                // that reach the default case.
                firmwareUpdater.uploadStatus = otaStatus;
                RefCountingChannel progressEvents = firmwareUpdater.progressEvents;
                OtaStateListener otaStateListener = firmwareUpdater.updateConfig;
                EmbraceAnalyticsReporter logger = firmwareUpdater.logger;
                RefCountingChannel updateEvents = firmwareUpdater.updateEvents;
                AppPreferenceStore deviceState = firmwareUpdater.deviceState;
                BrushSyncManager brushSyncManager = firmwareUpdater.brushConnection;
                RefCountingChannel otaStatusEvents = brushSyncManager.otaStatusEvents;
                switch (otaStatus.status) {
                    // A new transfer resets progress to 0, clears the transfer id and the cancel
                    // flag, logs the start, opens the ota_transfer span, starts the session timer,
                    // then subscribes updateConfig to later status events.
                    case INITIALIZING:
                        progressEvents.setValue(0);
                        firmwareUpdater.transferId = "";
                        firmwareUpdater.isCancelled = false;
                        logger.logEvent(OtaEvent.TRANSFER_STARTED, null);
                        EmbraceAnalyticsReporter.startSpan(logger, "ota_transfer", 6);
                        // With no stored upload timestamp, the timer starts from 0.
                        Long l = (Long) deviceState.uploadTimestamp.get();
                        brushSyncManager.session.otaTimer.start(l != null ? l.longValue() : 0L);
                        otaStatusEvents.observeForever(otaStateListener);
                        break;
                    case UPLOADING:
                        firmwareUpdater.isCancelled = false;
                        progressEvents.setValue(otaStatus.progressPercent);
                        break;
                    case UPLOAD_COMPLETE:
                        // Pairs with the subscription made on INITIALIZING, so status events stop
                        // reaching updateConfig once the upload finishes.
                        otaStatusEvents.removeObserver(otaStateListener);
                        // An empty transferId launches SuspendBranchLambda on DefaultValues.IO; a
                        // non-empty one is reported as the Error state.
                        if (firmwareUpdater.transferId.length() <= 0) {
                            ClockProvider scope = ClockProvider.INSTANCE;
                            CoroutineDispatcher2 coroutineDispatcher2 = SharedDefaults.DEFAULT_CONFIG;
                            CoroutineLauncher.launch(scope, DefaultValues.IO, null, new SuspendBranchLambda(firmwareUpdater, null, 19), 2);
                            break;
                        } else {
                            updateEvents.setValue(ChallengeProgress.Error);
                            break;
                        }
                    case FLASH_SENT:
                        Log2.INSTANCE.info("Handle sent flash command");
                        // The device is marked ready once the handle reports the flash command.
                        firmwareUpdater.isDeviceReady = true;
                        break;
                    case FLASH_CONFIRMED:
                        Log2.INSTANCE.info("User confirmed update on handle");
                        n86 uploadJob = firmwareUpdater.uploadJob;
                        if (uploadJob != null) {
                            uploadJob.g(null);
                        }
                        if (brushSyncManager.isSyncing()) {
                            brushSyncManager.lastSyncTime = 3000L;
                        }
                        // Confirmation moves state from uploading to flashing: it clears
                        // uploading, sets flashing, clears the pending command and subscribes
                        // flashObserver to flash status events.
                        logger.logEvent(OtaEvent.FLASH_STARTED, null);
                        firmwareUpdater.updateInfo.setValue(NotChecked.NotChecked);
                        updateEvents.setValue(ChallengeProgress.Flashing);
                        deviceState.setUploading(false);
                        brushSyncManager.pendingCommand.setValue(null);
                        brushSyncManager.flashStatusEvents.observeForever(firmwareUpdater.flashObserver);
                        deviceState.setFlashing(true);
                        EmbraceAnalyticsReporter.startSpan(logger, "ota_flash", 6);
                        break;
                    case UPGRADE_CANCELLED:
                        Log2.INSTANCE.info("Upgrade cancelled by user");
                        // The span-end message embeds the cancel flag as true or false text.
                        Map map = Collections.singletonMap("message", "Upload success " + firmwareUpdater.isCancelled);
                        map.getClass();
                        EmbraceAnalyticsReporter.endSpan(logger, "ota_transfer", map, 2);
                        updateEvents.setValue(ChallengeProgress.Error);
                        // Cancellation also clears uploading, logs a flash error, and records
                        // FLASH_CANCELED with the target version when firmware info exists, or
                        // null when it does not.
                        firmwareUpdater.retryCount = 2132020061;
                        deviceState.setUploading(false);
                        logger.logEvent(OtaEvent.FLASH_DID_ERROR, "Upgrade cancelled by user");
                        BrushAnalytics brushAnalytics = firmwareUpdater.errorReporter;
                        OtaFirmwareInfo otaFirmwareInfo = firmwareUpdater.firmware;
                        brushAnalytics.logOtaResult(otaFirmwareInfo != null ? otaFirmwareInfo.targetVersion : null, OtaStatus.FLASH_CANCELED, brushSyncManager.deviceInfo.getId());
                        break;
                    default:
                        // Statuses not listed above are passed to Logger2.throwNoBranch.
                        Logger2.throwNoBranch();
                        break;
                }
                return;
        }
    }
}
