/*
 * Routes a single-argument call to one of many handlers, chosen by the id fixed at construction.
 * Each handler casts the argument and the stored receiver to the types its case expects. Most
 * handlers then push values into the receiver's observable state, write preferences or send a
 * brush command, and return kotlin.Unit. Cases 3, 7, 8 and 16 return the value their call produces
 * instead. The receiver and id are the only state, so one instance always runs the same case, and
 * a mismatched argument or receiver type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import android.content.SharedPreferences;

import codes.alchemy.oralb.blesdk.data.characteristic.model.Control;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference shared by several callers; {@code $arity} selects which target is invoked.
 */
public final class ValueTransformReference extends da5 implements Function1 {
    /**
     * Holds the constructor's id argument, not its arity. Values 0 to 28 have their own cases, and
     * every other value, negatives included, falls through to listener registration in the default
     * branch.
     */
    public final int $arity;

    public ValueTransformReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        // The superclass gets flags second, before owner and receiver, which is not the order of
        // this constructor's parameters, so keep that order when changing either signature.
        super(arity, flags, owner, receiver, name, signature);
        this.$arity = id;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every side-effect-only case returns this shared Unit; only the lookup cases return their
        // own result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$arity) {
            case 0: {
                JourneyPage pageId = (JourneyPage) p0;
                BrushingJourneyViewModel brushingJourneyViewModel = (BrushingJourneyViewModel) this.receiver;
                nbb stateFlow = brushingJourneyViewModel.updateState;
                Object value;
                // Read-copy-retry loop: each pass rereads the current state and builds a copy with
                // only the page replaced. The loop stops once i accepts that pair, so a change
                // made by another writer between the read and the write is rebuilt on, not lost.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, BrushingSummaryUiState.copy((BrushingSummaryUiState) value, null, null, null, null, null, null, false, null, pageId, null, null, null, null, 15871)));
                return unit;
            }
            case 1: {
                SurveyAnswer it = (SurveyAnswer) p0;
                BrushingJourneyViewModel brushingJourneyViewModel = (BrushingJourneyViewModel) this.receiver;
                nbb stateFlow = brushingJourneyViewModel.updateState;
                Object value;
                // Same retry pattern as case 0. The answer is converted by
                // MiscUtils2.toPublicAnswer and goes into a different copy slot than in case 2.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, BrushingSummaryUiState.copy((BrushingSummaryUiState) value, null, null, null, null, null, null, false, null, null, MiscUtils2.toPublicAnswer(it), null, null, null, 15359)));
                return unit;
            }
            case 2: {
                SurveyAnswer answer = (SurveyAnswer) p0;
                BrushingJourneyViewModel brushingJourneyViewModel = (BrushingJourneyViewModel) this.receiver;
                nbb stateFlow = brushingJourneyViewModel.updateState;
                Object value;
                // Mirrors case 1, but the converted answer fills the next slot, so the two survey
                // answers are kept apart.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, BrushingSummaryUiState.copy((BrushingSummaryUiState) value, null, null, null, null, null, null, false, null, null, null, MiscUtils2.toPublicAnswer(answer), null, null, 14335)));
                return unit;
            }
            case 3: {
                String it = (String) p0;
                // Returns the store's entry for the key rather than Unit.
                return ComponentStore.forKey(it);
            }
            case 4: {
                // Unboxing means a null argument throws NullPointerException here, before any
                // state changes; the same holds for the other cases that unbox a Boolean or
                // Number.
                boolean booleanValue = (Boolean) p0;
                PasswordViewModel passwordViewModel = (PasswordViewModel) this.receiver;
                // The hint state is updated first, so the screen reflects the choice before the
                // opt-in update is handed off.
                passwordViewModel.hintFlow.k(new StateUpdate(booleanValue, 6));
                // Passes an OptInStatusUpdater carrying the same flag to b36.P, together with
                // v7c.A of the view model and the view model's logger.
                b36.P(v7c.A(passwordViewModel), passwordViewModel.logger, null, new OptInStatusUpdater(passwordViewModel, booleanValue, null, 0), 2);
                return unit;
            }
            case 5: {
                boolean booleanValue = ((Boolean) p0).booleanValue();
                ((ToggleViewModel) this.receiver).primaryEnabled.k(Boolean.valueOf(booleanValue));
                return unit;
            }
            case 6: {
                boolean booleanValue = ((Boolean) p0).booleanValue();
                ((ToggleViewModel) this.receiver).secondaryEnabled.k(Boolean.valueOf(booleanValue));
                return unit;
            }
            case 7: {
                String assetId = (String) p0;
                return ((RenderingMode) this.receiver).lookup(assetId);
            }
            case 8: {
                zn6 kotlinTypeRefiner = (zn6) p0;
                return new lc3((nc3) this.receiver, kotlinTypeRefiner);
            }
            case 9: {
                Boolean enabled = (Boolean) p0;
                boolean booleanValue = enabled;
                BrushSettingsViewModel settingsViewModel = (BrushSettingsViewModel) this.receiver;
                // Position detection can only change while the lock value is present and false. A
                // null lock value, or true, makes the whole request a no-op.
                Boolean locked = (Boolean) settingsViewModel.positionDetectionLocked.d();
                if (locked != null && !locked) {
                    Timber.i(StringHelpers.concatBoolean("Setting Position detection: ", booleanValue));
                    // The stored override is the inverse of the switch: enabling detection (true)
                    // stores setOverridePd(false), and disabling it stores true.
                    settingsViewModel.preferences.setOverridePd(!booleanValue);
                    settingsViewModel.positionDetection.k(enabled);
                }
                return unit;
            }
            case 10: {
                int intValue = ((Number) p0).intValue();
                BrushSettingsViewModel settingsViewModel = (BrushSettingsViewModel) this.receiver;
                // The new pacer count goes to the view model state, then the preference store's
                // flow, then SharedPreferences, and finally to applySettings with the same value.
                settingsViewModel.pacerSections.k(intValue);
                Timber.i(StringHelpers.concatInt("Setting pacers: ", intValue));
                AppPreferenceStore appPreferenceStore = settingsViewModel.preferences;
                appPreferenceStore.sonosStateFlow.i(intValue);
                SharedPreferences prefs = appPreferenceStore.prefs;
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt("PACER_SECTIONS", intValue);
                // apply changes the in-memory preferences at once and writes to disk
                // asynchronously, so a later read of PACER_SECTIONS in this process already sees
                // intValue.
                edit.apply();
                BrushSettingsViewModel.applySettings(settingsViewModel, false, false, intValue, 0, 11);
                return unit;
            }
            case 11: {
                boolean booleanValue = (Boolean) p0;
                BrushSettingsViewModel settingsViewModel = (BrushSettingsViewModel) this.receiver;
                AppPreferenceStore appPreferenceStore = settingsViewModel.preferences;
                i37 timerMode = settingsViewModel.timerMode;
                // Turning the timer on selects UnguidedOrTimer and turning it off selects Off.
                // Both branches persist the chosen mode, but they set the view model state through
                // k and i respectively.
                if (booleanValue) {
                    ControlMode controlMode = ControlMode.UnguidedOrTimer;
                    timerMode.k(controlMode);
                    appPreferenceStore.setQuadrantTimerVibrate(controlMode);
                } else {
                    ControlMode controlMode = ControlMode.Off;
                    timerMode.i(controlMode);
                    appPreferenceStore.setQuadrantTimerVibrate(controlMode);
                }
                // Passes the same flag on to applySettings after the mode has been stored.
                BrushSettingsViewModel.applySettings(settingsViewModel, booleanValue, false, 0, 0, 14);
                return unit;
            }
            case 12: {
                Boolean enabled = (Boolean) p0;
                boolean booleanValue = enabled;
                BrushSettingsViewModel settingsViewModel = (BrushSettingsViewModel) this.receiver;
                BrushSyncManager brushSyncManager = settingsViewModel.brushSyncManager;
                // Both branches follow the same path: read the current brush, check that it
                // supports rainbow illumination, then write the enable or disable Control payload
                // to the brush's control characteristic.
                if (booleanValue) {
                    Brush brush = (Brush) brushSyncManager.brushFlow.d();
                    // With no brush connected nothing is sent, but the preference and view model
                    // state below are still updated.
                    if (brush != null) {
                        BrushSessionController brushSessionController = brushSyncManager.bluetoothManager;
                        EnableResultCallback onCompletion = new EnableResultCallback(27);
                        if (brush.supportsRainbowIllumination()) {
                            la2 disposables = (la2) brushSessionController.disposables;
                            BleService bleService = brushSessionController.bleService;
                            String macAddress = brush.getMacAddress();
                            BleClient client = bleService.client;
                            // The write is chained through k(kha.c) and g(ds.a()) before
                            // subscription, exactly as in the disable branch.
                            w52 command = client.writeCharacteristic(macAddress, Control.controlUuid,
                                    new Control(BrushCommand.RAINBOW_ILLUMINATION_ENABLE, 0).build())
                                    .k(kha.c).g(ds.a());
                            // The completion and error paths both receive the same
                            // EnableResultCallback; the error path reaches it through a
                            // ControllerCallback that also holds the session controller.
                            CompletionAction onComplete = new CompletionAction(3);
                            onComplete.callback = onCompletion;
                            ControllerCallback controllerCallback = new ControllerCallback(2);
                            controllerCallback.controller = brushSessionController;
                            controllerCallback.callback = onCompletion;
                            ErrorForwarder onError = new ErrorForwarder(25);
                            onError.delegate = controllerCallback;
                            // The subscription is added to the controller's disposables, which tie
                            // its lifetime to that container.
                            disposables.a(command.h(onComplete, onError));
                        } else {
                            // An unsupported brush never gets a write; an
                            // UnsupportedFeatureException naming the operation goes to s4a.a
                            // instead.
                            s4a.a(t4a.e(new UnsupportedFeatureException(brush, "enableRainbowIllumination",
                                    "Brush does not support rainbow illumination")));
                        }
                    }
                } else {
                    Brush brush = (Brush) brushSyncManager.brushFlow.d();
                    if (brush != null) {
                        BrushSessionController brushSessionController = brushSyncManager.bluetoothManager;
                        DisableResultCallback onCompletion = new DisableResultCallback(0);
                        if (brush.supportsRainbowIllumination()) {
                            la2 disposables = (la2) brushSessionController.disposables;
                            BleService bleService = brushSessionController.bleService;
                            String macAddress = brush.getMacAddress();
                            BleClient client = bleService.client;
                            w52 command = client.writeCharacteristic(macAddress, Control.controlUuid,
                                    new Control(BrushCommand.RAINBOW_ILLUMINATION_DISABLE, 0).build())
                                    .k(kha.c).g(ds.a());
                            CompletionRunnable onComplete = new CompletionRunnable(5);
                            onComplete.callback = onCompletion;
                            ControllerCallback controllerCallback = new ControllerCallback(9);
                            controllerCallback.controller = brushSessionController;
                            controllerCallback.callback = onCompletion;
                            ErrorHandler onError = new ErrorHandler(15);
                            onError.delegate = controllerCallback;
                            disposables.a(command.h(onComplete, onError));
                        } else {
                            s4a.a(t4a.e(new UnsupportedFeatureException(brush, "disableRainbowIllumination",
                                    "Brush does not support rainbow illumination")));
                        }
                    }
                }
                // These steps run whatever happened above: no brush, an unsupported brush or a
                // command still in flight. The stored flag and the view model state therefore
                // follow the switch, not the result of the command.
                AppPreferenceStore appPreferenceStore = settingsViewModel.preferences;
                appPreferenceStore.brushHeadUsageDaysFlow.i(enabled);
                AppUtils.putBoolean(appPreferenceStore.prefs, "RAINBOW_ILLUMINATION", booleanValue);
                settingsViewModel.rainbowIllumination.k(enabled);
                return unit;
            }
            case 13: {
                String it = (String) p0;
                ((AuthViewModel) this.receiver).stateHolder.passwordField.k(it);
                return unit;
            }
            case 14: {
                boolean focused = (Boolean) p0;
                AuthViewModel authViewModel = (AuthViewModel) this.receiver;
                FormValidator formValidator = authViewModel.stateHolder;
                Timber.d(StringHelpers.concatBoolean("Focused changed: ", focused));
                i37 messageState = authViewModel.messageState;
                // The message shows while the field has focus. On losing focus it stays visible
                // only when the text is invalid and not empty.
                boolean showMessage = true;
                if (!focused) {
                    String current = (String) formValidator.passwordField.d();
                    // A null field value is treated as an empty string, so the probe below always
                    // gets text to check.
                    String password = current == null ? "" : current;
                    // A fresh FormValidator judges the current text, so the shared form's state is
                    // left untouched. For example, invalid non-empty text keeps showing the
                    // message, while empty text or valid text hides it.
                    FormValidator probe = new FormValidator();
                    probe.passwordField.k(password);
                    if (!probe.valid) {
                        // Reads the field again instead of reusing password, so a null value here
                        // also hides the message.
                        String latest = (String) formValidator.passwordField.d();
                        if (latest == null || latest.length() <= 0) {
                            showMessage = false;
                        }
                    } else {
                        showMessage = false;
                    }
                }
                messageState.i(showMessage);
                return unit;
            }
            case 15: {
                String entryId = (String) p0;
                HistoryViewModel historyViewModel = (HistoryViewModel) this.receiver;
                List list = (List) historyViewModel.sessions.d();
                HistorySessionDisplay historySessionDisplay = null;
                if (list != null) {
                    // Linear search that keeps the first session whose uuid equals the id. If
                    // several sessions share it, the later ones are ignored.
                    for (Object next : list) {
                        if (Intrinsics.areEqual(((HistorySessionDisplay) next).uuid, entryId)) {
                            historySessionDisplay = (HistorySessionDisplay) next;
                            break;
                        }
                    }
                }
                // A missing session list or an unknown id leaves the current selection unchanged.
                if (historySessionDisplay != null) {
                    i37 selectedSession = historyViewModel.selectedSession;
                    String uuid = historySessionDisplay.uuid;
                    PlatformState displayType = historySessionDisplay.displayType;
                    // The selection gets a new summary holding only the uuid and display type of
                    // the matched entry.
                    SessionSummary summary = new SessionSummary();
                    summary.uuid = uuid;
                    summary.displayType = displayType;
                    selectedSession.i(summary);
                }
                return unit;
            }
            case 16: {
                v28 it = (v28) p0;
                // Returns the receiver's N result for the argument.
                return ((xq6) this.receiver).N(it);
            }
            case 17: {
                boolean booleanValue = (Boolean) p0;
                SpanContext2 spanContext2 = (SpanContext2) this.receiver;
                Restorable restorable = spanContext2.errorReporter;
                Object target = spanContext2.target;
                CaptureAction captureAction = spanContext2.captureAction;
                // Capture only starts when turning on with no capture action present, and only
                // stops when turning off with one present. The other two combinations do nothing,
                // so repeating the same value is harmless.
                if (booleanValue && captureAction == null) {
                    DispatchLambda2 capture = new DispatchLambda2(19, spanContext2);
                    try {
                        // The condition is checked inside the try, so a throw from shouldCapture
                        // is reported the same way as a failing capture.
                        if (spanContext2.captureCondition.shouldCapture()) {
                            capture.invoke(target);
                        }
                    } catch (Throwable e) {
                        ((ErrorReporter) restorable).report(CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL, e);
                    }
                } else if (!booleanValue && captureAction != null) {
                    ActionHandler2 handler = new ActionHandler2(7, captureAction, spanContext2);
                    try {
                        handler.invoke(target);
                    } catch (Throwable e) {
                        ((ErrorReporter) restorable).report(CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL, e);
                    }
                }
                return unit;
            }
            case 18: {
                Boolean focused = (Boolean) p0;
                boolean booleanValue = focused;
                EditorStateHolder editorStateHolder = (EditorStateHolder) this.receiver;
                // The cursor handle gets the boxed value first, then the session's focus tracker
                // gets the unboxed one.
                editorStateHolder.cursorHandle.setValue(focused);
                editorStateHolder.session.focusTracker.setFocused(booleanValue);
                // Only gaining focus notifies the selection state; losing focus makes no call.
                if (booleanValue) {
                    editorStateHolder.selectionState.onFocused();
                }
                return unit;
            }
            case 19: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 20: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 21: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 22: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 23: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 24: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 25: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 26: {
                String stateKey = (String) p0;
                ((MoreDevFragment) this.receiver).handleDevOption(stateKey);
                return unit;
            }
            case 27: {
                ChallengeKind v = (ChallengeKind) p0;
                ChallengeViewModel challengeViewModel = (ChallengeViewModel) this.receiver;
                // Sets the view model's selected challenge kind to the argument.
                challengeViewModel.selectedKind.i(v);
                return unit;
            }
            case 28: {
                String it = (String) p0;
                DeviceState deviceState = (DeviceState) this.receiver;
                // Stores the string as the device label.
                deviceState.label.k(it);
                return unit;
            }
            default: {
                RegistryListener listener = (RegistryListener) p0;
                ListenerRegistryImpl registry = (ListenerRegistryImpl) this.receiver;
                // A PrimaryListener replaces the single primary slot and is not added to the list.
                // Any other listener joins the list only if it is not already there, so
                // registering it twice has no extra effect.
                if (listener instanceof PrimaryListener) {
                    registry.primaryListener = (PrimaryListener) listener;
                } else {
                    registry.listeners.addIfAbsent(listener);
                }
                return unit;
            }
        }
    }
}
