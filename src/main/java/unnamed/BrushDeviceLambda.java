/*
 * Turns the result or failure of one brush operation into listener updates and a reply on the
 * callback; caseIndex picks the operation. Most odd cases and the default handle a Throwable: the
 * error is wrapped with an operation label, handed to the brush listener's handleSyncError if one
 * is registered, then passed with the callback to ErrorReporter3.report. Cases 2, 4, 10 and 18 get
 * a successful value, update the listener and answer with Result2.success. controller and callback
 * must be assigned before invoke runs.
 */
package unnamed;

import timber.log.Timber;

import android.os.Bundle;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;

public final class BrushDeviceLambda implements ValueTransform {
    /**
     * Supplies the charger and brush listeners; either may be null, in which case only the
     * callback is answered.
     */
    public BrushSessionController controller;
    /**
     * Receives exactly one reply per invoke, either a Result2 or whatever ErrorReporter3.report
     * sends.
     */
    public ValueTransform callback;
    /**
     * Fixed at construction; indexes 0 to 18 are distinct, and any other value takes the default
     * branch.
     */
    public final int caseIndex;

    public BrushDeviceLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0: {
                // Charger failure: the controller state is reset first, so the listener and
                // reporter see it already cleared.
                Throwable error = (Throwable) input;
                this.controller.resetState();
                BrushSyncManager brushSyncManager = this.controller.chargerListener;
                if (brushSyncManager != null) {
                    error.getClass();
                    // Unlike the other error branches, this one reports to the charger listener
                    // through onError, with the raw error unwrapped.
                    brushSyncManager.onError(error);
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    // The wrapper keeps the original as its cause, so stack traces stay reachable;
                    // for a cause message "timeout" the new message reads "Catch Error
                    // enableColor: timeout" if concatMessage joins the two as its name suggests.
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error enableColor: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Successful metadata read.
                SonosMetadata sonosMetadata = (SonosMetadata) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    sonosMetadata.getClass();
                    AppPreferenceStore appPreferenceStore = brushSyncManager.brushRepository.preferenceStore;
                    // The stored metadata is overwritten only when some is already stored; if
                    // nothing is stored yet, the preference store is left untouched and only the
                    // background task runs.
                    if (appPreferenceStore.getSonosMetadata() != null) {
                        appPreferenceStore.saveSonosMetadata(sonosMetadata);
                    }
                    // Further handling of the metadata runs as a ResumableTask on the manager's
                    // ioScope, so this call returns without waiting for it.
                    CoroutineLauncher.launch(brushSyncManager.ioScope, null, null, new ResumableTask(brushSyncManager, sonosMetadata, null, 26), 3);
                }
                this.callback.invoke(Result2.success(sonosMetadata));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error setPostBrushingStats: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Successful service-data read, carrying the two characteristic halves A and B.
                ServiceDataPair serviceDataPair = (ServiceDataPair) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    ServiceDataA serviceDataA = serviceDataPair.serviceDataA;
                    ServiceDataB serviceDataB = serviceDataPair.serviceDataB;
                    int idealFullCapacity = serviceDataA.idealFullCapacity;
                    int averageMotorCurrent = serviceDataA.averageMotorCurrent;
                    long totalMotorRuntimeSeconds = serviceDataA.totalMotorRuntimeSeconds;
                    long totalPressureSeconds = serviceDataA.totalPressureSeconds;
                    long totalChargeTimeSeconds = serviceDataA.totalChargeTimeSeconds;
                    int totalChargeEvents = serviceDataB.totalChargeEvents;
                    int totalFullChargeEvents = serviceDataB.totalFullChargeEvents;
                    int totalOverTempEvents = serviceDataB.totalOverTempEvents;
                    int totalLowTempEvents = serviceDataB.totalLowTempEvents;
                    int totalBrushingCycles = serviceDataB.totalBrushingCycles;
                    int shortTermMotorCurrent = serviceDataB.shortTermMotorCurrent;
                    int totalRechargeEvents = serviceDataB.totalRechargeEvents;
                    int totalRechargeTimeHours = serviceDataB.totalRechargeTimeHours;
                    // The payload copies thirteen counters, five from half A and eight from half
                    // B, before being published.
                    BrushStatsPayload brushStatsPayload = new BrushStatsPayload();
                    brushStatsPayload.idealFullCapacity = idealFullCapacity;
                    brushStatsPayload.averageMotorCurrent = averageMotorCurrent;
                    brushStatsPayload.totalMotorRuntimeSeconds = totalMotorRuntimeSeconds;
                    brushStatsPayload.totalPressureSeconds = totalPressureSeconds;
                    brushStatsPayload.totalChargeTimeSeconds = totalChargeTimeSeconds;
                    brushStatsPayload.totalChargeEvents = totalChargeEvents;
                    brushStatsPayload.totalFullChargeEvents = totalFullChargeEvents;
                    brushStatsPayload.totalOverTempEvents = totalOverTempEvents;
                    brushStatsPayload.totalLowTempEvents = totalLowTempEvents;
                    brushStatsPayload.totalBrushingCycles = totalBrushingCycles;
                    brushStatsPayload.shortTermMotorCurrent = shortTermMotorCurrent;
                    brushStatsPayload.totalRechargeEvents = totalRechargeEvents;
                    brushStatsPayload.totalRechargeTimeHours = totalRechargeTimeHours;
                    // Orders all payload field writes before the payload becomes visible through
                    // modesChangedHolder to other threads.
                    VarHandle.storeStoreFence();
                    brushSyncManager.modesChangedHolder.set(brushStatsPayload);
                    // May be null when no value is held; the battery_level key is then left out of
                    // the event.
                    Number integer = brushSyncManager.chargerSettings.get();
                    Brush brush = (Brush) brushSyncManager.brushFlow.getValue();
                    // The analytics event is sent only for a known brush that reports service
                    // data; otherwise the payload is still stored and the callback still answered.
                    if (brush != null && brush.hasServiceData()) {
                        BrushAnalytics brushAnalytics = brushSyncManager.analyticsTracker;
                        String macAddress = brush.getMacAddress();
                        String brushModelName = BrushMappings.getDisplayName(brush, brushSyncManager.brushRepository.preferenceStore.getSonosMetadata());
                        String firmwareVersionText = BrushMappings.getFirmwareVersionText(brush);
                        // These checks throw NullPointerException if any of the three strings is
                        // null, before the Bundle is built.
                        macAddress.getClass();
                        brushModelName.getClass();
                        firmwareVersionText.getClass();
                        Bundle bundle = new Bundle();
                        // The handle identifier comes from getMacAddress on the current brush.
                        bundle.putString("handle_id", macAddress);
                        bundle.putString("handle_type", brushModelName);
                        bundle.putString("firmware_version", firmwareVersionText);
                        if (integer != null) {
                            bundle.putInt("battery_level", integer.intValue());
                        }
                        bundle.putInt("total_charging_events", totalChargeEvents);
                        bundle.putInt("total_full_charging_events", totalFullChargeEvents);
                        bundle.putInt("total_brushing_cycles", totalBrushingCycles);
                        // The long seconds count is narrowed to int; 7200 seconds stays 7200,
                        // while values above Integer.MAX_VALUE would wrap.
                        bundle.putInt("total_charging_time", (int) totalChargeTimeSeconds);
                        bundle.putInt("ideal_full_capacity", idealFullCapacity);
                        // The event goes to logEvent2 under the name battery_status, with the
                        // trailing 4 passed through unchanged.
                        BrushAnalytics.logEvent2(brushAnalytics, "battery_status", bundle, 4);
                    }
                }
                // The callback is answered with the whole pair even when the listener was absent
                // or the event was skipped.
                this.callback.invoke(Result2.success(serviceDataPair));
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Failure of getServiceData.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error getServiceData: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Failure of getColor.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error getColor: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Failure of disableQuadrantTimer.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error disableQuadrantTimer: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Failure to start non-connectible advertisement notifications is treated as fatal
                // for the session, so this branch tears down instead of calling ErrorReporter3.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error initializeNonConnectibleAdvertisementNotifications: ", error.getMessage()), error));
                }
                BrushSyncManager brushSyncManager2 = this.controller.brushListener;
                if (brushSyncManager2 != null) {
                    // Tells the listener the foreground connection is DISCONNECTED before the
                    // session is stopped.
                    brushSyncManager2.onForegroundConnectionState(ConnectionState4.DISCONNECTED);
                }
                // The session is stopped before disconnecting, so the session teardown runs while
                // the link still exists.
                this.controller.stopBrushSession();
                this.controller.disconnect();
                error.getClass();
                // The caller receives a success Result2 whose value is the wrapped error, not a
                // failure result.
                this.callback.invoke(Result2.success(ComposeHelpers.wrapError(error)));
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Failure of setBrushTimer.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error setBrushTimer: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 10: {
                // Successful tongue-timer read.
                Duration2 duration2 = (Duration2) input;
                if (this.controller.brushListener != null) {
                    duration2.getClass();
                    long rawValue = duration2.rawValue;
                    // Only logged when a brush listener exists; the raw duration is formatted by
                    // Duration2.toStringRepr.
                    Timber.i("onTongueTimerChanged: ".concat(Duration2.toStringRepr(rawValue)));
                }
                this.callback.invoke(Result2.success(duration2));
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Failure of getTongueTime.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error getTongueTime: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Failure of getBatteryLevel.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error getBatteryLevel: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Failure of setBrushColorAndEnable.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error setBrushColorAndEnable: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 14: {
                // Failure of requestDashboardDataStream.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error requestDashboardDataStream: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Failure of enableChargeIllumination; its label begins with a lowercase "error",
                // unlike the others.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch error enableChargeIllumination: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 16: {
                // Failure of setBrushModes.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error setBrushModes: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Failure of enableMotionAcquisition.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error enableMotionAcquisition: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
            case 18: {
                // Successful brushing-mode read, forwarded to the listener as a timer change.
                BrushingModeData brushingModeData = (BrushingModeData) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    // Throws NullPointerException on null input, but only when a listener is
                    // present.
                    brushingModeData.getClass();
                    brushSyncManager.onBrushTimerChanged(brushingModeData);
                }
                this.callback.invoke(Result2.success(brushingModeData));
                return UnitValue.INSTANCE;
            }
            default: {
                // Every index above 18 lands here and is treated as a getCurrentBrushingMode
                // failure, so the input must be a Throwable.
                Throwable error = (Throwable) input;
                BrushSyncManager brushSyncManager = this.controller.brushListener;
                if (brushSyncManager != null) {
                    brushSyncManager.handleSyncError(new Throwable(AppUtils.concatMessage("Catch Error getCurrentBrushingMode: ", error.getMessage()), error));
                }
                ErrorReporter3.report(error, error, this.callback);
                return UnitValue.INSTANCE;
            }
        }
    }
}
