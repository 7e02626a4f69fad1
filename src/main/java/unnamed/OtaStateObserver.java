/*
 * Observer whose stage picks which event it handles; every stage updates the shared
 * FirmwareUpdater in flashController, which must be set before the first event. Stage 0 receives a
 * Brush, stage 1 a Boolean flash result, and any other stage an OtaError. Results leave through
 * the updater's value holders, the logger and the error reporter.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class OtaStateObserver implements hp8 {
   public FirmwareUpdater flashController;
    public final int stage;

    public OtaStateObserver(int stage) {
        this.stage = stage;
    }

    @Override
    public final void onChanged(Object event) {
        int stage = this.stage;
        String noVersion = null;
        FirmwareUpdater updater = this.flashController;
        switch(stage) {
            case 0: {
                updater.brush = (Brush) event;
                Brush current = (Brush) updater.brushConnection.brushRepository.connectedBrush.getValue();
                // The check uses the repository's connected brush, not the event. A connected
                // brush at protocol V005 or later, with updates not blocked and no upload active,
                // resets the updater and returns. Any other case, including no connected brush,
                // sets downloadEvents to NotChecked.
                if (current != null) {
                    List defaults = BrushDefaults.ITEMS;
                    if (current.getProtocolVersion().compareTo(BrushProtocolVersion.V005) >= 0
                            && !(Boolean) updater.deviceState.updateBlocked.getValue() && !updater.isUploadActive) {
                        updater.reset();
                        return;
                    }
                }
                updater.downloadEvents.setValue(ChallengeStatus2.NotChecked);
                break;
            }
            case 1: {
                BrushSyncManager connection = updater.brushConnection;
                EmbraceAnalyticsReporter logger = updater.logger;
                Boolean flashed = (Boolean) event;
                // Only TRUE and FALSE are acted on, and a null value does nothing. Success also
                // ends the ota_flash span and stops observing updateInfo, while FALSE only logs
                // the failure event.
                if (VarChecker.areEqual(flashed, Boolean.TRUE)) {
                    Listeners.defaultHelper.info("Flash completed");
                    updater.updateEvents.setValue(ChallengeProgress.InstallationComplete);
                    logger.logEvent(OtaLogEvent.FLASH_SUCCEEDED, null);
                    BrushAnalytics reporter = updater.errorReporter;
                    OtaFirmwareInfo firmware = updater.firmware;
                    // The reported target version is null when no firmware is recorded.
                    reporter.trackOtaUpdate(firmware != null ? firmware.targetVersion : noVersion, OtaStatus.FLASH_SUCCESS, connection.brushRepository.getDeviceId());
                    Map details = Collections.singletonMap("message", "Installation Complete");
                    EmbraceAnalyticsReporter.endSpan(logger, "ota_flash", details, 2);
                    connection.sessionSyncingHolder.removeObserver(updater.updateInfo);
                } else if (VarChecker.areEqual(flashed, Boolean.FALSE)) {
                    logger.logEvent(OtaLogEvent.HANDLE_METADATA_UPDATE_FAILED, null);
                }
                break;
            }
            default: {
                OtaError error = (OtaError) event;
                // An error clears readiness and upload status and detaches both the updateConfig
                // and the updateInfo observers.
                updater.isDeviceReady = false;
                updater.uploadStatus = null;
                BrushSyncManager connection = updater.brushConnection;
                connection.foregroundStateFlow.removeObserver(updater.updateConfig);
                // The error's enum name becomes transferId, which is then the message in the error
                // log and in the span details.
                updater.transferId = error.name();
                updater.updateEvents.setValue(ChallengeProgress.Error);
                updater.cancelUpload();
                connection.sessionSyncingHolder.removeObserver(updater.updateInfo);
                EmbraceAnalyticsReporter logger = updater.logger;
                Map details = Collections.singletonMap("message", updater.transferId);
                logger.logError("OTA error", details);
                // isCancelled is read after cancelUpload and chooses the path. True ends ota_flash
                // and reports FLASH_DID_ERROR and FLASH_FAILED. False ends ota_transfer and
                // reports TRANSFER_ERROR and TRANSFER_FAILED.
                boolean isCancelled = updater.isCancelled;
                String transferId = updater.transferId;
                if (isCancelled) {
                    Map flashDetails = Collections.singletonMap("message", transferId);
                    EmbraceAnalyticsReporter.endSpan(logger, "ota_flash", flashDetails, 2);
                } else {
                    Map transferDetails = Collections.singletonMap("message", transferId);
                    EmbraceAnalyticsReporter.endSpan(logger, "ota_transfer", transferDetails, 2);
                }

                logger.logEvent(updater.isCancelled ? OtaLogEvent.FLASH_DID_ERROR : OtaLogEvent.TRANSFER_ERROR, updater.transferId);
                BrushAnalytics reporter = updater.errorReporter;
                OtaFirmwareInfo firmware = updater.firmware;
                reporter.trackOtaUpdate(firmware != null ? firmware.targetVersion : noVersion, updater.isCancelled ? OtaStatus.FLASH_FAILED : OtaStatus.TRANSFER_FAILED, connection.brushRepository.getDeviceId());
                break;
            }
        }

    }
}
