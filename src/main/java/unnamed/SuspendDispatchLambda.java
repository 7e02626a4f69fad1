/*
 * One coroutine body class serving seventeen tasks, chosen by stateIndex and run against the
 * single captured object. create builds a fresh instance with the same index and capture, casting
 * the capture to the type that index expects, and invoke calls create, then invokeSuspend on the
 * new instance. invokeSuspend first hands the resume result to throwIfFailure, then does the
 * index's work and never returns a suspension marker. Indexes 9, 12 and the default return
 * invokeSuspend's own value through invoke; every other index returns Unit from invoke whatever
 * the body produced.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.application.MainApplication;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function2;

public final class SuspendDispatchLambda extends LambdaSuspend implements Function2 {
    public final int stateIndex;
    /**
     * Runtime type depends on stateIndex; create casts it, so a capture that does not match its
     * index fails there with ClassCastException.
     */
    public final Object captured;

    /**
     * The 2 matches the two arguments that invoke takes as a Function2.
     */
    public SuspendDispatchLambda(Object captured, kotlin.coroutines.Continuation completion, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.captured = captured;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        int stateIndex = this.stateIndex;
        Object captured = this.captured;
        switch (stateIndex) {
            case 0:  return new SuspendDispatchLambda((AbstractPressableNode)      captured, completion, 0);
            case 1:  return new SuspendDispatchLambda((ParamsHolder)               captured, completion, 1);
            case 2:  return new SuspendDispatchLambda((TranslationEntry)           captured, completion, 2);
            case 3:  return new SuspendDispatchLambda((ScanSessionState)           captured, completion, 3);
            case 4:  return new SuspendDispatchLambda((ChinaMoreAccountFragment)   captured, completion, 4);
            case 5:  return new SuspendDispatchLambda((OptInContext)               captured, completion, 5);
            case 6:  return new SuspendDispatchLambda((SydalioWebService)         captured, completion, 6);
            case 7:  return new SuspendDispatchLambda((MissionViewModel)           captured, completion, 7);
            case 8:  return new SuspendDispatchLambda((MainApplication)            captured, completion, 8);
            case 9:  return new SuspendDispatchLambda((RegistrationViewModel)      captured, completion, 9);
            case 10: return new SuspendDispatchLambda((PasswordViewModel)          captured, completion, 10);
            case 11: return new SuspendDispatchLambda((TestNotificationViewModel)  captured, completion, 11);
            case 12: return new SuspendDispatchLambda((CounterViewModel)           captured, completion, 12);
            case 13: return new SuspendDispatchLambda((ForcedOtaUpdate)            captured, completion, 13);
            case 14: return new SuspendDispatchLambda((LocaleCleanupManager)       captured, completion, 14);
            case 15: return new SuspendDispatchLambda((ScanController)             captured, completion, 15);
            default: return new SuspendDispatchLambda((SessionConfigs)             captured, completion, 16);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0:  { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 1:  { ((SuspendDispatchLambda) create((hp4)                    scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 2:  { ((SuspendDispatchLambda) create((hp4)                    scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 3:  { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 4:  { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 5:  { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 6:  { ((SuspendDispatchLambda) create((hp4)                    scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 7:  { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 8:  { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            // Unlike most indexes, 9, 12 and the default return the body's value, so callers get
            // the Result2, the counter or the SessionConfigs.
            case 9:  return ((SuspendDispatchLambda) create((String)            scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
            case 10: { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 11: { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 12: return ((SuspendDispatchLambda) create((CoroutineScope3)   scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
            case 13: { ((SuspendDispatchLambda) create((hp4)                    scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 14: { ((SuspendDispatchLambda) create((CoroutineScope3)        scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            case 15: { ((SuspendDispatchLambda) create((hp4)                    scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit); return unit; }
            default: return ((SuspendDispatchLambda) create((SessionConfigs)    scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (stateIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                AbstractPressableNode node = (AbstractPressableNode) captured;

                // A hover interaction is ended only when one is recorded; it is cleared even when
                // there is no interaction source, in which case nothing is emitted.
                vn5 enter = node.hoverInteraction;
                if (enter != null) {
                    DelegateWrapper wrapper = new DelegateWrapper(enter);
                    q08 interactionSource = node.interactionSource;
                    if (interactionSource != null) {
                        // The wrapper is sent from a new coroutine on the node's scope, so this
                        // body returns before that emission finishes.
                        CoroutineLauncher.launch(node.getScope(), null, null, new ResumableTask(interactionSource, wrapper, null, 0), 3);
                    }
                    node.hoverInteraction = null;
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                ParamsHolder params = (ParamsHolder) captured;

                ((BrushSyncManager) params.syncManager).resetState();

                Brush brush = (Brush) params.brush;
                boolean canAdjustSmartGuide = brush.canAdjustSmartGuide();
                BrushSessionController controller = (BrushSessionController) params.controller;
                if (canAdjustSmartGuide) {
                    BleDeviceRequests.updateSmartGuide(controller, brush, false, null, 10);
                } else {
                    BleDeviceRequests.updateSmartGuide(controller, brush, false, null, 14);
                }
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                TranslationEntry entry = (TranslationEntry) captured;

                ((BrushSyncManager) entry.syncManager).resetState();

                Charger charger = (Charger) entry.charger;
                if (ChargerUtils.isValid(charger)) {
                    ((BrushSessionController) entry.controller).readChargerState(charger, new MultiFunction(25));
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                ScanSessionState state = (ScanSessionState) captured;

                // The pause timer is reset with null and the clock records the begin event before
                // the session event reaches the reporter.
                state.pauseTimer.reset(null);
                state.clock.record(GuestModeEvent.GUEST_MODE_BEGIN);

                EmbraceAnalyticsReporter reporter = state.sensorSource;
                reporter.getClass();
                reporter.handleEvent(SessionEvent.INSTANCE);
                return unit;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                ChinaMoreAccountFragment fragment = (ChinaMoreAccountFragment) captured;

                // Starts two independent coroutines on the view model's scope: a
                // ResetStateContinuation with the model's logger as the second launch argument,
                // and an index-10 instance of this class, whose body is case 10 below.
                PasswordViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                CoroutineLauncher.launch(ArgumentFactory.scopeOf(viewModel), viewModel.logger, null, new ResetStateContinuation(viewModel, null, 1), 2);

                PasswordViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                CoroutineLauncher.launch(ArgumentFactory.scopeOf(viewModel2), null, null, new SuspendDispatchLambda(viewModel2, null, 10), 3);
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                OptInContext context = (OptInContext) captured;

                ObservableValue observable = context.observable;
                BrushAnalytics analytics = context.analytics;
                AppPreferenceStore preferences = context.preferences;

                // The flag is written with apply, so the write to disk is asynchronous, and
                // refresh runs right after on the same store.
                preferences.prefs.edit().putBoolean("HAS_SEEN_DATA_USE_SCREEN", true).apply();
                preferences.refresh();

                context.settings.getClass();
                // For the matching country only the opt-in flow decides the result; in every other
                // country two separate values are consulted.
                if (LocaleUtils.isCountry(Country.CHINA)) {
                    // Only Boolean.TRUE counts as enabled; the same boolean goes to the flow, is
                    // stored under SENSORS_DATA_OPT_IN, is applied to the event sink and is
                    // logged.
                    boolean enabled = CoroutineLauncher.isEqual(context.optInFlow.getValue(), Boolean.TRUE);
                    AppPreferenceStore appPrefs = analytics.appContext;
                    appPrefs.sonosModelFlow.setValue(enabled);
                    AppUtils.putBoolean(appPrefs.prefs, "SENSORS_DATA_OPT_IN", enabled);
                    analytics.eventSink.setEnabled(enabled);
                    Listeners.defaultHelper.log(DateTimeUtilsKt.format("Analytics enabled ", enabled));
                } else {
                    // Here analytics opt-in follows optInState while the stored setting follows
                    // observable, so the two can differ.
                    Object current = context.optInState.getValue();
                    Boolean trueValue = Boolean.TRUE;
                    analytics.setAnalyticsOptIn(CoroutineLauncher.isEqual(current, trueValue));

                    boolean enabled = CoroutineLauncher.isEqual(observable.getValue(), trueValue);
                    preferences.appSettings.setBoolean(enabled);

                    // observable is read a second time here rather than reusing enabled, and the
                    // sensors manager starts only when that read is TRUE.
                    if (CoroutineLauncher.isEqual(observable.getValue(), trueValue)) {
                        context.sensorsManager.start();
                    }
                }
                return unit;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                SydalioWebService service = (SydalioWebService) captured;

                // Casts the executor to nbb and calls k with null and Boolean.FALSE; case 15 does
                // the same with a scan controller's job.
                nbb flow = (nbb) service.executor;
                Boolean falseValue = Boolean.FALSE;
                flow.getClass();
                flow.k(null, falseValue);
                return unit;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                MissionViewModel viewModel = (MissionViewModel) captured;

                // The provider may return null, in which case nothing is started.
                ScreenController controller = viewModel.screenHolder.provider.get();
                if (controller != null) {
                    controller.start();
                }
                return unit;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                MainApplication application = (MainApplication) captured;

                ServiceLifecycleOwner owner = LifecycleGate.gateState.owner;
                WeakReference resourcesRef = MainApplication.resourcesRef;
                // Adds the observer obtained from analyticsLazy to the owner held in
                // LifecycleGate.gateState.
                owner.addObserver((BackgroundSyncLifecycleObserver) application.analyticsLazy.getValue());
                return unit;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                RegistrationViewModel viewModel = (RegistrationViewModel) captured;

                // Does no work beyond touching the scope and yields a successful Result2 wrapping
                // Unit, which invoke returns unchanged.
                viewModel.scope.getClass();
                return Result2.success(unit);
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                PasswordViewModel viewModel = (PasswordViewModel) captured;

                // Passes the current time from the model's network source, boxed as a Long, to the
                // validator; case 4 launches this body.
                long time = viewModel.network.now();
                viewModel.validator.accept(new Long(time));
                return unit;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                TestNotificationViewModel viewModel = (TestNotificationViewModel) captured;

                ObservableValue state = viewModel.modeState;
                long time = viewModel.appConfig.getLastSyncMillis();

                // Zero is shown as a fixed message saying no sync time is saved; any other value
                // is rendered by ZonedDateTime.toString in the system default zone, an ISO-8601
                // style text with offset and zone id.
                if (time == 0L) {
                    state.setValue("no sync time saved");
                } else {
                    String timestamp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()).toString();
                    timestamp.getClass();
                    state.setValue(timestamp);
                }
                return unit;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                CounterViewModel viewModel = (CounterViewModel) captured;

                // The holder's localCount goes to the native increment, and the new count is
                // returned boxed, which invoke passes back to the caller.
                SharedCounterHolder value = (SharedCounterHolder) viewModel.counterFlow.getValue();
                int count = SharedCounterHolder.sharedCounter.nativeIncrementAndGetCounterValue(value.localCount);
                return new Integer(count);
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                ForcedOtaUpdate ota = (ForcedOtaUpdate) captured;

                BrushSyncManager syncManager = ota.deviceContext;
                // The firmware version request is sent only when the charger flow currently holds
                // a charger.
                Charger charger = (Charger) syncManager.chargerFlow.getValue();
                if (charger != null) {
                    BleDeviceRequests.fetchChargerFirmwareVersion(syncManager.bluetoothManager, charger);
                }
                return unit;
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                LocaleCleanupManager manager = (LocaleCleanupManager) captured;

                Logger5 logger = Listeners.defaultHelper;
                LocaleListWrapper localeWrapper = LocaleListWrapper.defaultList;
                // The log line uses the wrapper's toString and is written before any locales are
                // applied.
                logger.log("Cleaning up locales to " + localeWrapper);

                localeWrapper.getClass();
                Object appLocales = androidx.appcompat.app.a.a();
                // Locales are applied only when a() returns non-null, but the cleanup flag is set
                // to false either way.
                if (appLocales != null) {
                    AppLocales.apply(appLocales, LocaleListHelper.fromLanguageTags(localeWrapper.localeList.platformList.toLanguageTags()));
                }

                AppUtils.putBoolean(manager.settings.prefs, "NEEDS_LOCALE_CLEANUP", false);
                return unit;
            }
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                ScanController controller = (ScanController) captured;

                nbb flow = (nbb) controller.scanJob;
                Boolean falseValue = Boolean.FALSE;
                flow.getClass();
                flow.k(null, falseValue);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(result);
                // Returns the captured SessionConfigs itself and does nothing else.
                return (SessionConfigs) captured;
            }
        }
    }
}
