/*
 * Routes observed values into a shared LiveBrushingViewModel, with each kind expecting its own
 * value type: an Integer for kind 0, a CleaningMode for 1, a ConnectionState for 2, SessionData
 * for 3, an Integer pressure level for 4, any value for 5, which pauses the session, and
 * PressureData for any other kind. The viewModel field must be set before the first onChanged
 * call, because every case dereferences it. Writes to liveBrushingState go through compareAndSet
 * retry loops, so each writes a copy of the latest state without losing concurrent updates.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import codes.alchemy.oralb.blesdk.data.characteristic.model.Control;
import codes.alchemy.oralb.blesdk.data.characteristic.model.PressureData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

// Observer callbacks that feed brush events into LiveBrushingViewModel; kind selects the handled event.
public final class SessionStateObserver implements Observer {
    public LiveBrushingViewModel viewModel;
    public final int kind;

    public SessionStateObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        LiveBrushingViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                int newValue = (Integer) value;
                // The first, second and last branches below run only when the current state is not
                // EmptyState.
                boolean atHomeState = viewModel.currentState() instanceof EmptyState;
                // A value of 0 while a mode is selected and the session has started ends the
                // session, and no later branch runs.
                if (newValue == 0
                        && Intrinsics.areEqual(viewModel.modeSelection.getValue(), Boolean.TRUE)
                        && Intrinsics.areEqual(viewModel.isSessionStarted.getValue(), Boolean.TRUE)
                        && !atHomeState) {
                    System.currentTimeMillis();
                    viewModel.finishSession();
                    return;
                }

                // A 0 value while the brush is not running resets the live form: the timer is
                // cancelled, out-of-mouth is cleared and the handle type goes back to the default
                // pressure data.
                if (newValue == 0 && viewModel.toothbrushState != ToothbrushState.RUN && !atHomeState) {
                    System.currentTimeMillis();
                    viewModel.cancelTimer();
                    viewModel.cleanForm();
                    viewModel.setOutOfMouth(false);
                    UUID characteristicUuid = PressureData.characteristicUuid;
                    viewModel.setHandleType(PressureDefaults.defaultPressure());
                    if (viewModel.toothbrushState != ToothbrushState.RUN) {
                        LiveBrushingViewModel.refreshStateFlags(viewModel, null, false, 3);
                    }
                    return;
                }

                // Reached for any value when the first two branches did not return, including 0 at
                // home or while the brush runs; it marks the brush out of mouth and resets
                // sessionVersion to 0.
                if (viewModel.brushingRepository.isBrushActive()
                        && Intrinsics.areEqual(viewModel.modeSelection.getValue(), Boolean.FALSE)) {
                    System.currentTimeMillis();
                    viewModel.setOutOfMouth(true);
                    viewModel.isAttached = false;
                    viewModel.celebrationTimer.cancel();
                    viewModel.sessionVersion = 0;
                    viewModel.brushingRepository.syncBrushState();
                    ControlMode controlMode = (ControlMode) viewModel.brushSettings.controlMode.getValue();
                    BrushSyncManager syncManager = viewModel.brushingRepository;
                    boolean unguidedTimer = syncManager.brushRepository.isPaired()
                            && controlMode == ControlMode.UnguidedOrTimer;
                    boolean controlOff = controlMode == ControlMode.Off;
                    // Tell the brush to stop its timer when the app drives the session timing
                    if (unguidedTimer || controlOff) {
                        Brush brush = (Brush) syncManager.brushFlow.getValue();
                        // No command is sent when no brush is known yet; the write runs on the BLE
                        // io scheduler, reports on the main scheduler, and its subscription is
                        // kept in the sender's disposables.
                        if (brush != null) {
                            BrushCommandSender sender = syncManager.bluetoothManager;
                            MultiFunction callback = new MultiFunction(20);
                            DisposableBag disposables = (DisposableBag) sender.disposables;
                            BleClient bleClient = sender.bleClient;
                            String macAddress = brush.getMacAddress();
                            BleRequest request = bleClient.connection.writeCharacteristic(macAddress, Control.controlUuid,
                                    new Control(BrushCommand.STOP_TIMER_SIGNAL, 0).build())
                                    .runOn(BleSchedulers.io).deliverOn(MainScheduler.get());
                            CompletionAction onComplete = new CompletionAction(0);
                            onComplete.callback = callback;
                            // The fences order the callback field writes before these objects are
                            // handed on to other code.
                            VarHandle.storeStoreFence();
                            BrushSessionCallback sessionCallback = new BrushSessionCallback(0);
                            sessionCallback.sender = sender;
                            sessionCallback.callback = callback;
                            VarHandle.storeStoreFence();
                            ErrorHandler onError = new ErrorHandler(17);
                            onError.delegate = sessionCallback;
                            VarHandle.storeStoreFence();
                            disposables.add(request.subscribe(onComplete, onError));
                        }
                    }

                    // The value is recorded as the start point, and the charger's current state is
                    // posted as the sector; the task bound to the view model runs on the main
                    // thread after 1500 ms.
                    viewModel.liveBrushingStart = newValue;
                    viewModel.currentSector.postValue(viewModel.brushingRepository.chargerSettings.state.getValue());
                    Handler handler = new Handler(Looper.getMainLooper());
                    TaskDispatchRunnable task = new TaskDispatchRunnable(28);
                    task.target = viewModel;
                    VarHandle.storeStoreFence();
                    handler.postDelayed(task, 1500L);
                }

                // A positive value updates coveragePercent in tongue mode, and brushingDuration
                // otherwise, and drives the session phase.
                if (newValue > 0 && !atHomeState) {
                    if (viewModel.isTongueMode()) {
                        viewModel.coveragePercent = newValue;
                        viewModel.idleFlow.setValue(viewModel.coveragePercent);
                        viewModel.setSessionPhase(viewModel.coveragePercent);
                    } else {
                        viewModel.brushingDuration = newValue;
                        viewModel.setSessionPhase(viewModel.brushingDuration);
                    }

                    StateStore liveBrushingState = viewModel.liveBrushingState;
                    // Retries until compareAndSet succeeds against the state it read, so the copy
                    // always starts from the latest value; brushingTime is passed into the copy.
                    while (true) {
                        Object current = liveBrushingState.getValue();
                        if (liveBrushingState.compareAndSet(current, LiveBrushingData.copy((LiveBrushingData) current,
                                null, viewModel.brushingTime, null, null, null, null, false, false, null, null, null,
                                0, 0, 16381))) {
                            break;
                        }
                    }
                }

                return;
            }
            case 1: {
                CleaningMode mode = (CleaningMode) value;
                // recordBrushEvent runs with the duration held before any of the mode bookkeeping
                // below.
                viewModel.activeMode = mode;
                viewModel.recordBrushEvent(viewModel.brushingDuration);
                CleaningMode previousMode = viewModel.currentMode;
                // A modeStartMillis of 0 means no interval is open. An open one adds its elapsed
                // time to the previous mode's total: stored 4000, started at 10000 and now 13000
                // give 13000 + 4000 - 10000 = 7000.
                if (previousMode != null && viewModel.modeStartMillis > 0L) {
                    HashMap modeDurations = viewModel.modeDurations;
                    Long elapsed = (Long) modeDurations.get(previousMode);
                    long total = elapsed != null ? elapsed.longValue() : 0L;
                    modeDurations.put(previousMode, System.currentTimeMillis() + total - viewModel.modeStartMillis);
                    viewModel.modeStartMillis = 0L;
                }

                // Off and unknown modes close the interval without opening a new one, so
                // currentMode keeps the last real mode; zoneCount rises only when a real mode
                // differs from it, including the first one after null.
                if (mode != CleaningMode.UNKNOWN && mode != CleaningMode.OFF && mode != CleaningMode.V006_OFF) {
                    if (viewModel.currentMode != mode) {
                        viewModel.zoneCount++;
                    }

                    viewModel.currentMode = mode;
                    viewModel.modeStartMillis = System.currentTimeMillis();
                }

                // The new mode, including off or unknown values, is written into the live state.
                StateStore liveBrushingState = viewModel.liveBrushingState;
                while (true) {
                    Object current = liveBrushingState.getValue();
                    if (liveBrushingState.compareAndSet(current, LiveBrushingData.copy((LiveBrushingData) current,
                            null, 0, null, mode, null, null, false, false, null, null, null, 0, 0, 16375))) {
                        break;
                    }
                }

                return;
            }
            case 2: {
                ConnectionState connectionState = (ConnectionState) value;
                boolean atHomeState = viewModel.currentState() instanceof EmptyState;
                BrushSyncManager syncManager = viewModel.brushingRepository;
                // Only a ready brush reporting GATT_CONNECTED while running advances brushing;
                // otherwise a disconnect during a selected mode outside the home state finishes
                // the session.
                if (syncManager.isBrushReady() && connectionState == ConnectionState.GATT_CONNECTED
                        && viewModel.toothbrushState == ToothbrushState.RUN) {
                    viewModel.tickBrushing();
                } else if (Intrinsics.areEqual(viewModel.modeSelection.getValue(), Boolean.TRUE)
                        && !atHomeState && connectionState == ConnectionState.DISCONNECTED) {
                    viewModel.finishSession();
                }

                if (syncManager.isBrushActive() && connectionState == ConnectionState.DISCONNECTED) {
                    viewModel.coverageTimer.stop();
                }

                // When the brush is not active, only DISCONNECTED is published to
                // sessionStateFlow.
                if (syncManager.isBrushActive() || connectionState == ConnectionState.DISCONNECTED) {
                    viewModel.sessionStateFlow.setValue(connectionState);
                }

                return;
            }
            case 3: {
                SessionData sessionData = (SessionData) value;
                int sessionId = sessionData.sessionIdNumber;
                // Searches stored sessions for a guided session with the same id, and an id that
                // is not found becomes sessionVersion.
                List sessions = (List) viewModel.sessionCoordinator.sessionRepository.sessions.getValue();
                if (sessions != null) {
                    Iterator iterator = ((Iterable) sessions).iterator();
                    boolean isExistingSession = false;
                    while (iterator.hasNext()) {
                        GuidedSessionData existingSessionData = ((BrushSession) iterator.next()).guidedData;
                        if (existingSessionData != null && existingSessionData.sessionId == sessionId) {
                            isExistingSession = true;
                            break;
                        }
                    }

                    if (!isExistingSession) {
                        viewModel.sessionVersion = sessionId;
                        return;
                    }

                    AppLog.instance.log(DateTimeUtilsKt.concatWithInt("SessionId: ", sessionId, ", already exists in database"));
                    return;
                }

                // A null session list also lands here, so the id is logged as existing and
                // sessionVersion stays unchanged.
                AppLog.instance.log(DateTimeUtilsKt.concatWithInt("SessionId: ", sessionId, ", already exists in database"));
                return;
            }
            case 4: {
                int level = (Integer) value;
                // The level is scaled by 100 for the view model, so level 3 becomes 300, and
                // listeners are notified only when it changes; the live state receives the raw
                // level.
                int pressureLevel = level * 100;
                if (viewModel.pressureLevel != pressureLevel) {
                    viewModel.pressureLevel = pressureLevel;
                    viewModel.notifyPropertyChanged(239);
                }

                StateStore liveBrushingState = viewModel.liveBrushingState;
                while (true) {
                    Object current = liveBrushingState.getValue();
                    if (liveBrushingState.compareAndSet(current, LiveBrushingData.copy((LiveBrushingData) current,
                            null, 0, null, null, null, null, false, false, null, null, null, 0, level, 8191))) {
                        break;
                    }
                }

                return;
            }
            case 5: {
                viewModel.pauseSession();
                return;
            }
            default: {
                PressureData pressureData = (PressureData) value;
                Integer zero = 0;
                // Pressure is processed only when both flags are exactly FALSE, so a null LiveData
                // value skips it just as TRUE does.
                if (Intrinsics.areEqual(viewModel.isSessionStarted.getValue(), Boolean.FALSE)
                        && Intrinsics.areEqual(viewModel.isOutOfMouth.getValue(), Boolean.FALSE)) {
                    // Each high-pressure sample bumps sessionSequence and adds one to the counter
                    // for the current position, lastDetailedPosition in tongue mode and
                    // cornerPosition otherwise, starting from 0 when absent.
                    if (pressureData.isHighPressure()) {
                        viewModel.sessionSequence++;
                        if (Intrinsics.areEqual(viewModel.tongueModeState.getValue(), Boolean.TRUE)) {
                            EnumMap zoneDurations = viewModel.zoneDurationMap;
                            DetailedPosition position = viewModel.lastDetailedPosition;
                            zoneDurations.put(position,
                                    Integer.valueOf(((Number) zoneDurations.getOrDefault(position, zero)).intValue() + 1));
                        } else {
                            EnumMap modeDurations = viewModel.modeDurationMap;
                            ZonePosition corner = viewModel.cornerPosition;
                            modeDurations.put(corner,
                                    Integer.valueOf(((Number) modeDurations.getOrDefault(corner, zero)).intValue() + 1));
                        }
                    }

                    viewModel.setHandleType(pressureData);
                    boolean highPressure = pressureData.isHighPressure();
                    // highPressure listeners are notified only on a change, while the live state
                    // copy is written for every sample.
                    if (viewModel.highPressure != highPressure) {
                        viewModel.highPressure = highPressure;
                        viewModel.notifyPropertyChanged(275);
                    }

                    StateStore liveBrushingState = viewModel.liveBrushingState;
                    while (true) {
                        Object current = liveBrushingState.getValue();
                        if (liveBrushingState.compareAndSet(current, LiveBrushingData.copy((LiveBrushingData) current,
                                null, 0, null, null, null, null, pressureData.isHighPressure(), false, null, null, null,
                                0, 0, 16319))) {
                            break;
                        }
                    }

                    // recordBrushEvent runs after the state update, using the current
                    // brushingDuration.
                    viewModel.recordBrushEvent(viewModel.brushingDuration);
                }

                return;
            }
        }
    }
}
