/*
 * Runs one of fifteen numbered jobs, or a default job, picked by the kind given to the
 * constructor. Each job casts the shared target field to the type it needs. Callers build an
 * instance, assign target, then post or execute it; target is only read inside run, so it must be
 * set first and must match the kind or the cast throws ClassCastException. The jobs cover
 * crash-handler checks, lifecycle event dispatch, handing a database to repositories, input-method
 * and keyboard updates, thermal listener registration and cache flushing. Some jobs queue more
 * work themselves; kind 11 posts a kind 10 instance, and kind 9 and the default job create
 * RunnableTask or RepositoryTask instances with kind 10.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.material.ripple.RippleHostView;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.button.MaterialButton;

import io.embrace.android.embracesdk.internal.config.instrumented.schema.EnabledFeatureConfig;
import io.embrace.android.embracesdk.internal.config.remote.KillSwitchRemoteConfig;
import io.embrace.android.embracesdk.internal.config.remote.RemoteConfig;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Runnable {
    /**
     * Fixed at construction and used only by the switch in run. Values 0 to 14 have their own
     * branch, and any other value takes the default branch.
     */
    public final int kind;

    public TaskDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Set after construction and read once per run. Its expected type depends on kind.
     */
    public Object target;

    @Override
    public final void run() {
        Map unmodifiableMap;
        switch (this.kind) {
            case 0:
                TaskDispatchRunnable taskDispatchRunnable = (TaskDispatchRunnable) this.target;
                // Any Throwable from the wrapped runnable goes to ComposeHelpers.wrapError instead
                // of escaping run.
                try {
                    taskDispatchRunnable.run();
                    return;
                } catch (Throwable th) {
                    ComposeHelpers.wrapError(th);
                    return;
                }
            case 1:
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] buttonStates = MaterialButton.F;
                // Only the method call has an effect; the static array read into buttonStates is
                // never used.
                materialButton.e();
                return;
            case 2:
                // Checks whether other code has replaced the native crash signal handlers and, if
                // so, puts them back. The check runs only when detection is enabled by remote or
                // local config.
                NativeCrashReporter nativeCrashReporter = (NativeCrashReporter) this.target;
                CrashHandlerBridge crashHandlerBridge = nativeCrashReporter.sessionListener;
                ObjectHolder configHolder = ((SdkHolder) nativeCrashReporter.crashSink).configHolder;
                RemoteConfig remoteConfig = (RemoteConfig) configHolder.second;
                KillSwitchRemoteConfig killSwitch;
                Boolean sigHandlerDetection;
                // the remote kill switch takes precedence over the local feature config
                boolean detectionEnabled = (remoteConfig == null || (killSwitch = remoteConfig.k) == null || (sigHandlerDetection = killSwitch.a) == null) ? ((EnabledFeatureConfig) configHolder.config).is3rdPartySigHandlerDetectionEnabled() : sigHandlerDetection.booleanValue();
                if (detectionEnabled) {
                    // A null result means no handler was found overwritten, so there is nothing to
                    // reinstall.
                    String checkForOverwrittenHandlers = crashHandlerBridge.checkForOverwrittenHandlers();
                    if (checkForOverwrittenHandlers != null) {
                        Iterable all = (Iterable) AppUtils3.readAll("libwebviewchromium.so");
                        // handlers overwritten by a known library are left in place
                        if (!(all instanceof Collection) || !((Collection) all).isEmpty()) {
                            Iterator it = all.iterator();
                            while (it.hasNext()) {
                                if (StringUtils.contains(checkForOverwrittenHandlers, (CharSequence) it.next(), false)) {
                                    return;
                                }
                            }
                        }
                        crashHandlerBridge.reinstallSignalHandlers();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Runs only while the listener reference is still held. All reads and updates of
                // the shared state happen under its lock, so they do not interleave with other
                // users of that lock.
                ThermalPoller thermalPoller = (ThermalPoller) this.target;
                ThermalListenerRef thermalListenerRef = (ThermalListenerRef) thermalPoller.listenerRef.get();
                if (thermalListenerRef != null) {
                    int currentState = thermalPoller.source.currentState();
                    ThermalState thermalState = thermalListenerRef.state;
                    synchronized (thermalState) {
                        // Acts only on the first sample (lastState 0) or when forceUpdate is set,
                        // and then only if the state changed or no country code is cached yet.
                        if (thermalState.lastState == 0 || thermalState.forceUpdate) {
                            if (thermalState.lastState != currentState || thermalState.countryCode == null) {
                                thermalState.lastState = currentState;
                                // States 0, 1 and 8 are stored in lastState but produce no report
                                // and do not reset the counters.
                                if (currentState != 1 && currentState != 0 && currentState != 8) {
                                    // The country code is computed once and then reused on every
                                    // later report.
                                    if (thermalState.countryCode == null) {
                                        Context context = thermalState.context;
                                        String defaultCountry = Constants2.DEFAULT_COUNTRY;
                                        String countryCode;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // prefer the network country, fall back to the device locale
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            countryCode = BleFormatter.toCountryCode(networkCountryIso);
                                        } else {
                                            countryCode = BleFormatter.toCountryCode(Locale.getDefault().getCountry());
                                        }
                                        thermalState.countryCode = countryCode;
                                    }
                                    thermalState.level = thermalState.mapLevel(currentState);
                                    thermalState.clock.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // The duration reported is the time since the previous report,
                                    // or 0 when there have been no transitions. For example,
                                    // lastElapsed 10000 and now 12500 reports 2500 ms, cast to
                                    // int.
                                    thermalState.reportState(thermalState.transitions > 0 ? (int) (elapsedRealtime - thermalState.lastElapsed) : 0, thermalState.accumulated, thermalState.level);
                                    // After reporting, the window restarts: the timestamp moves
                                    // forward and every accumulated counter is zeroed, so the next
                                    // report covers only new samples.
                                    thermalState.lastElapsed = elapsedRealtime;
                                    thermalState.accumulated = 0L;
                                    thermalState.samples = 0L;
                                    thermalState.errors = 0L;
                                    ThermalCounters thermalCounters = thermalState.counters;
                                    thermalCounters.index = -1;
                                    thermalCounters.total = 0;
                                    thermalCounters.peak = 0;
                                    thermalCounters.entries.clear();
                                }
                            }
                        }
                    }
                }
                return;
            // Lowers the pending counter by one with no lower bound and no synchronization.
            case 4:
                ((PendingCounter) this.target).count--;
                return;
            case 5:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                // Only the method call has an effect; the static array read into controlValues is
                // never used.
                float[] controlValues = PlayerControlView.G0;
                playerControlView.s();
                return;
            case 6:
                // ON_PAUSE is dispatched only when nothing is resumed. ON_STOP is dispatched only
                // when nothing is started and a pause has already been recorded, so the stop
                // follows a pause.
                LifecycleGate lifecycleGate = (LifecycleGate) this.target;
                LifecycleRegistry lifecycleRegistry = lifecycleGate.registry;
                if (lifecycleGate.resumedCount == 0) {
                    lifecycleGate.pauseDispatched = true;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleGate.startedCount == 0 && lifecycleGate.pauseDispatched) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleGate.stopDispatched = true;
                    return;
                }
                return;
            case 7:
                ((BatchExecutor) this.target).flush();
                return;
            case 8:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 9:
                // Opens the writable database and stores it in the static field c. If it is
                // non-null, a kind 10 RepositoryTask carrying the database is queued for each
                // registered repository on that repository's own executor.
                SQLiteOpenHelper appDatabaseHelper = (AppDatabaseHelper) this.target;
                com.rudderstack.android.repository.b repositoryRegistry = com.rudderstack.android.repository.b.a;
                SQLiteDatabase writableDatabase = appDatabaseHelper.getWritableDatabase();
                com.rudderstack.android.repository.b.c = writableDatabase;
                if (writableDatabase != null) {
                    for (com.rudderstack.android.repository.a repository : (List<com.rudderstack.android.repository.a>) ListUtils.toList((Iterable) com.rudderstack.android.repository.b.d.values())) {
                        Executor executor = repository.e;
                        RepositoryTask repositoryTask = new RepositoryTask(10);
                        repositoryTask.target = repository;
                        repositoryTask.argument = writableDatabase;
                        executor.execute(repositoryTask);
                    }
                    return;
                }
                return;
            case 10:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 11:
                // Applies the queued input-method requests as one combined update.
                TextInputSession textInputSession = (TextInputSession) this.target;
                ObjectHolder platformBridge = textInputSession.platformBridge;
                textInputSession.pendingUpdate = null;
                ObjectList eventHandler = textInputSession.eventHandler;
                View sessionView = textInputSession.view;
                // If this view has lost focus to another text editor, the queued requests are
                // dropped so they do not act on the wrong field.
                if (!sessionView.isFocused()) {
                    View viewFindFocus = sessionView.getRootView().findFocus();
                    if (viewFindFocus != null && viewFindFocus.onCheckIsTextEditor()) {
                        eventHandler.clear();
                        return;
                    }
                }
                // collapse the queued requests into the final input and keyboard states
                Object[] items = eventHandler.items;
                int size = eventHandler.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Start and stop set both flags, while show and hide only change showKeyboard
                // unless input was stopped. For example, [StartInput, HideKeyboard] restarts input
                // and then hides the keyboard, and [StopInput, ShowKeyboard] hides the keyboard
                // and ignores the show.
                for (int i = 0; i < size; i++) {
                    ImeRequest imeRequest = (ImeRequest) items[i];
                    switch (imeRequest) {
                        case StartInput:
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                            break;
                        case StopInput:
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                            break;
                        case ShowKeyboard:
                        case HideKeyboard:
                            if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = imeRequest == ImeRequest.ShowKeyboard;
                            }
                            break;
                        default:
                            Logger2.unexpectedBranch();
                            return;
                    }
                }
                eventHandler.clear();
                // A restart for starting input happens before the keyboard is shown. A restart for
                // stopping input happens after it is hidden.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) platformBridge.second).getValue()).restartInput((View) platformBridge.first);
                }
                if (showKeyboard != null) {
                    boolean show = showKeyboard.booleanValue();
                    AutofillWrapper autofillWrapper = (AutofillWrapper) platformBridge.config;
                    if (show) {
                        ListenerHolder listenerHolder = (ListenerHolder) autofillWrapper.holder;
                        View insetsView = (View) listenerHolder.second;
                        // The keyboard is shown through window insets when a view is available,
                        // and also through the posted showSoftInput request below.
                        WindowInsetsController windowInsetsController = insetsView != null ? insetsView.getWindowInsetsController() : null;
                        if (windowInsetsController != null) {
                            windowInsetsController.show(WindowInsets.Type.ime());
                        }
                        View focusTarget = (View) listenerHolder.first;
                        if (focusTarget != null) {
                            View focusedView;
                            // Prefers the target when it is a text editor and gives it focus.
                            // Otherwise it falls back to the window's focused view, then to the
                            // content root.
                            if (focusTarget.isInEditMode() || focusTarget.onCheckIsTextEditor()) {
                                focusTarget.requestFocus();
                                focusedView = focusTarget;
                            } else {
                                focusedView = focusTarget.getRootView().findFocus();
                            }
                            if (focusedView == null) {
                                focusedView = focusTarget.getRootView().findViewById(android.R.id.content);
                            }
                            // The request is posted only when the view's window has focus;
                            // otherwise no show request is made.
                            if (focusedView != null && focusedView.hasWindowFocus()) {
                                TaskDispatcher showKeyboardTask = new TaskDispatcher(10);
                                showKeyboardTask.target = focusedView;
                                focusedView.post(showKeyboardTask);
                            }
                        }
                    } else {
                        autofillWrapper.hideKeyboard();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) platformBridge.second).getValue()).restartInput((View) platformBridge.first);
                    return;
                }
                return;
            case 12:
                ConnectionLifecycle connectionLifecycle = (ConnectionLifecycle) this.target;
                try {
                    // Android trace section names are capped at 127 characters, so the label is
                    // truncated to fit. The finally block keeps beginSection and endSection paired
                    // even if registration throws.
                    Trace.beginSection(StringUtils.truncate(127, "emb-".concat("thermal-service-registration")));
                    ThermalStatusListener statusListener = new ThermalStatusListener();
                    statusListener.owner = connectionLifecycle;
                    // The listener is stored before registration, so the stored listener exists
                    // even when no PowerManager is available and nothing gets registered.
                    connectionLifecycle.store = statusListener;
                    PowerManager powerManager = (PowerManager) connectionLifecycle.timer.getValue();
                    if (powerManager != null) {
                        ThermalCallback callbackExecutor = new ThermalCallback();
                        callbackExecutor.owner = connectionLifecycle;
                        ThermalStatusListener registeredListener = connectionLifecycle.store;
                        if (registeredListener != null) {
                            // The ThermalCallback instance is passed as the Executor that delivers
                            // status changes to the listener.
                            powerManager.addThermalStatusListener(callbackExecutor, registeredListener);
                        }
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 13:
                // Collapses the toolbar's currently expanded action view, if any, and does nothing
                // when none is expanded.
                Toolbar toolbar = (Toolbar) this.target;
                ExpandedMenuPresenter expandedMenuPresenter = toolbar.M;
                ExpandableMenuItem expandedItem = expandedMenuPresenter != null ? expandedMenuPresenter.currentItem : null;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 14:
                ConfigCache configCache = (ConfigCache) this.target;
                ((AtomicReference) configCache.pending).set(null);
                synchronized (configCache) {
                    // The mark means there are unwritten changes. The values are copied under the
                    // entry's lock, and the mark is cleared under the cache lock, so the same
                    // changes are not written twice.
                    if (((AtomicMarkableReference) configCache.cacheRef).isMarked()) {
                        CacheEntry3 cacheEntry3 = (CacheEntry3) ((AtomicMarkableReference) configCache.cacheRef).getReference();
                        synchronized (cacheEntry3) {
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap(cacheEntry3.values));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) configCache.cacheRef;
                        atomicMarkableReference.set((CacheEntry3) atomicMarkableReference.getReference(), false);
                    } else {
                        unmodifiableMap = null;
                    }
                }
                // The write happens outside both locks and only when a snapshot was taken.
                if (unmodifiableMap != null) {
                    TrackerRef trackerRef = (TrackerRef) configCache.tracker;
                    ((EventSink) trackerRef.sink).write((String) trackerRef.name, configCache.key, unmodifiableMap);
                    return;
                }
                return;
            default:
                // Any kind above 14 ends here. It wraps the call result in a kind 10 RunnableTask
                // and queues it on the result's dispatcher instead of handling it on this thread.
                CallResult callResult = (CallResult) this.target;
                EventDispatcher2 eventDispatcher2 = (EventDispatcher2) callResult.dispatcher;
                RunnableTask resultTask = new RunnableTask(10);
                resultTask.target = callResult;
                eventDispatcher2.enqueue(resultTask);
                return;
        }
    }
}
