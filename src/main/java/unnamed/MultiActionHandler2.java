/*
 * Bundles many unrelated callbacks behind one object whose single target field is cast to whatever
 * type each method needs, so an instance works only through the methods that match the target it
 * was given. The work covers several jobs: turning a pending HTTP call into a future that
 * onResponse or onFailure completes, delaying submenu hover handling on a Handler, and sending
 * crash reports or reading a cached settings file. It also applies canvas transforms around packed
 * pivot points, starts a Bluetooth GATT connection, routes screen navigation events and updates a
 * state flow by compare-and-set. Only get, onNavigationEvent and test branch on kind; the other
 * methods ignore it.
 */
package unnamed;

import timber.log.Timber;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupTypeFragment;
import com.pg.oralb.oralbapp.ui.brushing.ChallengeCelebrationFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateFragment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared callback implementation; {@code kind} selects which callback an instance performs.
 */
public class MultiActionHandler2 implements TypedAdapter, ObjectFilter, MenuHoverListener, Notifier, RegionalService, CallConverter, ResponseCallback, Lockable, ToggleSync, SettingsContinuation, Provider, StateHolder, ClassDataLookup {
    /**
     * Read by get (20 versus anything else), onNavigationEvent (0, 1, 7, 11, 28, otherwise the
     * charger screen) and test (2, 3, otherwise a cancellation check).
     */
    public final int kind;
    /**
     * Untyped on purpose of use: each method casts it, so pairing a method with the wrong target
     * fails with ClassCastException at call time.
     */
    public Object target;

    public MultiActionHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public Type getResponseType() {
        return (Type) target;
    }

    /**
     * Calling getClass forces a null check and a cast check, so a null target throws
     * NullPointerException and a wrong type throws ClassCastException here.
     */
    public void ensureTarget() {
        ((TargetHandle) target).getClass();
    }

    @Override
    public Object fetch(String str, String str2, kotlin.coroutines.Continuation continuation) {
        // The given country is replaced with China's country code.
        return ((RegionalService) target).fetch(str, Locale.CHINA.getCountry(), continuation);
    }

    /**
     * Removes only messages posted with menu2 as the token, which cancels the delayed hover task
     * that onItemHoverEnter posted for this menu.
     */
    @Override
    public void onItemHoverExit(Menu2 menu2, MenuItem menuItem) {
        ((CascadingMenuPopup) target).handler.removeCallbacksAndMessages(menu2);
    }

    @Override
    public void onResponse(Call call, HttpResponseWrapper httpResponseWrapper) {
        ((CallFuture) target).complete(httpResponseWrapper);
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsLogger) ((EventSink) target)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public Object adapt(PendingCall call) {
        CallFuture future = new CallFuture(call);
        MultiplexHandler multiplexHandler = new MultiplexHandler(25, false);
        multiplexHandler.target = future;
        // Publishes the handler's target before the call can invoke it on another thread.
        VarHandle.storeStoreFence();
        call.enqueue(multiplexHandler);
        return future;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 20: {
                Context context = (Context) ((PolymorphicWrapper) target).delegate;
                Lock2 clock = new Lock2(17);
                ItemNode feature = new ItemNode(16);
                ParamsHolder factory = new ParamsHolder(8);
                factory.context = context;
                factory.clock = clock;
                factory.feature = feature;
                VarHandle.storeStoreFence();
                return factory;
            }
            default: {
                ScopedComponent component = (ScopedComponent) target;
                AppComponents appComponents = component.appComponents;
                ScopedComponent parent = component.parent;
                ScanController timestampProvider = new ScanController(0);
                timestampProvider.source = appComponents;
                timestampProvider.timestamps = parent;
                VarHandle.storeStoreFence();
                return timestampProvider;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th2) {
        ((CallFuture) target).completeExceptionally(th2);
    }

    @Override
    public void onItemHoverEnter(Menu2 menu2, MenuEntry item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        Handler handler = popup.handler;
        // A null token removes every pending callback and message on this handler, including other
        // menus' hover tasks.
        handler.removeCallbacksAndMessages(null);
        ArrayList list = popup.showingEntries;
        int size = list.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu2 == ((CascadingMenuPopup.ViewState) list.get(index)).state) {
                break;
            } else {
                index++;
            }
        }
        // A menu absent from showingEntries gets no new task, but the blanket removal above has
        // already taken effect.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        CascadingMenuPopup.ViewState nextState = nextIndex < list.size() ? (CascadingMenuPopup.ViewState) list.get(nextIndex) : null;
        MenuHoverTask hoverTask = new MenuHoverTask(0);
        hoverTask.listener = this;
        hoverTask.nextState = nextState;
        hoverTask.item = item;
        hoverTask.menu = menu2;
        VarHandle.storeStoreFence();
        // Runs the hover task for this menu after a short delay.
        handler.postAtTime(hoverTask, menu2, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public HandlerQueue then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        AnchorRef anchorRef = (AnchorRef) this.target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashReportController controller = (CrashReportController) anchorRef.controller;
        ReportFileFilter reportFilter = CrashReportController.REPORT_FILTER;
        controller.logAppExceptionEvents();
        controller.reportingCoordinator.sendReports(null, (BackgroundWorker) controller.workers.common);
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    public ValueState getState() {
        return (ValueState) ((MutableStateFlow) this.target).getValue();
    }

    public ValueSupplier3 getLoadedState() {
        // Load state 1 yields a fixed true state. Any other state yields a mutable state that
        // starts false and is handed to a LoadCallback registered with emoji support.
        EmojiSupport emojiSupport = EmojiSupport.get();
        if (emojiSupport.getLoadState() == 1) {
            return new StaticState(true);
        }
        MutableState state = MutableStateKt.mutableStateOf(Boolean.FALSE);
        LoadCallback callback = new LoadCallback();
        callback.state = state;
        callback.owner = this;
        VarHandle.storeStoreFence();
        emojiSupport.registerInitCallback(callback);
        return state;
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    public void inset(float left, float top, float right, float bottom) {
        // Shrinks the drawing size by the insets and moves the origin to (left, top). For example,
        // a size of 100 by 50 with insets 10, 5, 10, 5 becomes 80 by 40, translated by (10, 5).
        GraphicsContext graphicsContext = (GraphicsContext) this.target;
        CanvasOps canvas = graphicsContext.getCanvas();
        // The size is packed: the high 32 bits hold the width's float bits and the low 32 bits the
        // height's.
        float width = Float.intBitsToFloat((int) (graphicsContext.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (graphicsContext.getSize() & 0xffffffffL)) - (bottom + top);
        // Packs width into the high and height into the low 32 bits.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | ((long) Float.floatToRawIntBits(width)) << 32;
        // Rejects negative results, such as left plus right of 120 on a width of 100, which gives
        // -20. NaN fails too, because comparisons with NaN are false. The check runs before
        // setSize and translate.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            ArgumentErrorsKt.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }
        graphicsContext.setSize(size);
        canvas.translate(left, top);
    }

    @Override
    public void syncToggleState() {
        CheckboxBinding checkboxBinding = (CheckboxBinding) this.target;
        checkboxBinding.onCheckedChanged(checkboxBinding.checkbox.isChecked());
    }

    @Override
    public ClassData findMatchingResult(ClassQuery query) {
        TreeLayoutDelegate treeLayoutDelegate = (TreeLayoutDelegate) this.target;
        ClassIdentifier classId = query.classId;
        ArrayList list = new ArrayList<>();
        treeLayoutDelegate.addChildren(classId, list);
        for (PackageFragment next : (ArrayList<PackageFragment>) list) {
            if (next instanceof DeserializedFragment) {
                ClassData classData = ((DeserializedFragment) next).classDataLookup.findMatchingResult(query);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public void onNavigationEvent(Object obj) {
        switch (this.kind) {
            case 0: {
                SetupTypeEvent event = (SetupTypeEvent) obj;
                BrushHeadTrackerSetupTypeFragment fragment = (BrushHeadTrackerSetupTypeFragment) this.target;
                if (event.equals(SetupTypeNavigation.navigateUp)) {
                    ComposeUtils.findNavController(fragment).navigateUp();
                } else if (event.equals(SetupTypeAction.exit)) {
                    ComposeAppUtils.setFragmentStatePaused(fragment);
                } else if (event.equals(SetupTypeAction.next)) {
                    // The destination depends on whether the view model reports the first option
                    // as selected.
                    ComposeUtils.findNavController(fragment).navigate(fragment.getViewModel().firstOptionSelected ? 2131361926 : 2131361927, null, null);
                } else if (!event.equals(SetupTypeNavigation.noNavigation) && !event.equals(SetupTypeAction.noNavigationAlt) && !event.equals(SetupTypeNavigation.noNavigationOther)) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 1: {
                OtaEvent event = (OtaEvent) obj;
                BrushOTAUpdateFragment fragment = (BrushOTAUpdateFragment) this.target;
                if (event.equals(OtaStateEvent.waitingForUserInput)) {
                    Timber.i("Handle waiting for user input");
                    // The searching animation is restarted between the named markers only while
                    // the brush connection reports not connected.
                    if (!fragment.getViewModel().brushManager.connection.isConnected()) {
                        LottieAnimationView view = fragment.getBinding37().searchingAnimation;
                        view.e();
                        view.setMinAndMaxFrame("SearchingStart");
                        view.setMaxFrame("SearchingEnd");
                        view.f();
                    }
                } else if (event.equals(OtaDialogEvent.close)) {
                    Activity activity = fragment.getActivity();
                    // A fragment that is not attached to an activity has nothing to finish, so
                    // close does nothing.
                    if (activity != null) {
                        activity.finish();
                    }
                } else if (event.equals(OtaDialogEvent.showHelp)) {
                    Dialog dialog = fragment.helpModalDialog;
                    // An unset dialog fails through the uninitialized-property helper instead of
                    // being shown; the same holds for the two dialogs below.
                    if (dialog == null) {
                        CoroutineLauncher.throwUninitializedProperty("helpModalDialog");
                        throw null;
                    }
                    dialog.show();
                } else if (event.equals(OtaStateEvent.postUpdate)) {
                    // The fragment's stored callback is posted to its handler, not run inline.
                    fragment.handler.post(fragment.callback);
                } else if (event.equals(OtaStateEvent.stopProgress)) {
                    PropertyDescriptor[] properties = BrushOTAUpdateFragment.delegatedProperties;
                    fragment.getBinding37().progressView.animate().cancel();
                    fragment.getBinding37().progressView.clearAnimation();
                } else if (event.equals(OtaStateEvent.bluetoothTrouble)) {
                    PropertyDescriptor[] properties = BrushOTAUpdateFragment.delegatedProperties;
                    fragment.showBluetoothTroubleDialogIfNecessary();
                } else if (event.equals(OtaDialogEvent.brushNotConnected)) {
                    Dialog dialog2 = fragment.brushNotConnectedModalDialog;
                    if (dialog2 == null) {
                        CoroutineLauncher.throwUninitializedProperty("brushNotConnectedModalDialog");
                        throw null;
                    }
                    dialog2.show();
                } else if (event.equals(OtaDialogEvent.batteryLevelLow)) {
                    Dialog dialog3 = fragment.batteryLevelLowModalDialog;
                    if (dialog3 == null) {
                        CoroutineLauncher.throwUninitializedProperty("batteryLevelLowModalDialog");
                        throw null;
                    }
                    dialog3.show();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 7: {
                CelebrationEvent event = (CelebrationEvent) obj;
                ChallengeCelebrationFragment fragment = (ChallengeCelebrationFragment) this.target;
                // Each celebration event has its own destination.
                if (event.equals(CelebrationPrimaryEvent.INSTANCE)) {
                    MathUtils.navigate(fragment, 2131361930, null);
                } else if (event.equals(CelebrationSecondaryEvent.INSTANCE)) {
                    MathUtils.navigate(fragment, 2131361931, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 11: {
                AccountEvent event = (AccountEvent) obj;
                // Only navigateUp acts; every other account event is dropped.
                if (event.equals(AccountNavigation.navigateUp)) {
                    ComposeUtils.findNavController((ChinaMoreAccountFragment) this.target).navigateUp();
                }
                return;
            }
            case 28: {
                BrushDetailEvent event = (BrushDetailEvent) obj;
                Fragment fragment = (DevicesBrushDetailFragment) this.target;
                if (event.equals(BrushDetailNavigation.openDetails)) {
                    PropertyDescriptor[] properties = DevicesBrushDetailFragment.bindingProperty;
                    ComposeUtils.findNavController(fragment).navigate(R.id.devicesConnectFragment, null, null);
                } else if (event.equals(BrushDetailAction.showUploadDialog)) {
                    PropertyDescriptor[] properties = DevicesBrushDetailFragment.bindingProperty;
                    androidx.fragment.app.z childFragmentManager = fragment.getChildFragmentManager();
                    // The bottom sheet is shown through the child fragment manager, so it belongs
                    // to this fragment.
                    ValueHolder4.showBottomSheet(2131820553, null, childFragmentManager, null, new DialogLambdas(29), 26);
                } else if (event.equals(BrushDetailAction.back)) {
                    PropertyDescriptor[] properties = DevicesBrushDetailFragment.bindingProperty;
                    ComposeAppUtils.setFragmentStatePaused(fragment);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            default: {
                ChargerDetailEvent event = (ChargerDetailEvent) obj;
                Fragment fragment = (DevicesChargerDetailFragment) this.target;
                if (event.equals(ChargerDetailAction.back)) {
                    PropertyDescriptor[] properties = DevicesChargerDetailFragment.delegatedProperties;
                    ComposeAppUtils.setFragmentStatePaused(fragment);
                } else if (event.equals(ChargerDetailNavigation.openPrimary)) {
                    PropertyDescriptor[] properties = DevicesChargerDetailFragment.delegatedProperties;
                    MathUtils.navigate(fragment, 2131362056, null);
                } else if (event.equals(ChargerDetailAction.showSnackbar)) {
                    PropertyDescriptor[] properties = DevicesChargerDetailFragment.delegatedProperties;
                    int version = DualViewGroupTransition.VERSION;
                    GestureInsetHandler snackbar = SnackbarHelper.make(fragment.getView(), 2132019871, 28);
                    // The snackbar is shown only when make returns one.
                    if (snackbar != null) {
                        snackbar.show();
                    }
                } else if (event.equals(ChargerDetailNavigation.openSecondary)) {
                    PropertyDescriptor[] properties = DevicesChargerDetailFragment.delegatedProperties;
                    MathUtils.navigate(fragment, 2131361945, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }

    public void handleUncaughtException(ApiRequestHandler apiRequestHandler, Thread thread, Throwable th2) {
        // Synchronizing on the controller handles concurrent crashes one at a time. Each crash
        // becomes a task stamped with the current time, appended to the worker's chain, and then
        // awaited, which blocks this thread. Failures are logged, not rethrown.
        CrashReportController controller = (CrashReportController) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th2 + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is built but logged only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            CoroutineLauncher.checkThread();
            long currentTimeMillis = System.currentTimeMillis();
            BackgroundWorker worker = (BackgroundWorker) controller.workers.common;
            UncaughtExceptionTask task = new UncaughtExceptionTask();
            task.controller = controller;
            task.timestamp = currentTimeMillis;
            task.throwable = th2;
            task.thread = thread;
            task.settingsProvider = apiRequestHandler;
            VarHandle.storeStoreFence();
            HandlerQueue handlerQueue;
            // Reading and replacing the tail under the worker's lock makes concurrent submissions
            // chain onto one another instead of onto the same tail.
            synchronized (worker.lock) {
                HandlerQueue tail = worker.tail;
                ExecutorService executor = worker.executor;
                MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(0);
                multiCallbackAdapter.target = task;
                VarHandle.storeStoreFence();
                handlerQueue = worker.tail = tail.chain(executor, multiCallbackAdapter);
            }
            try {
                TaskUtils.await(handlerQueue);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public JSONObject readCachedSettings() {
        // Returns null when the file is missing, cannot be read, or does not parse as JSON,
        // because JSONException is caught with the rest.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                settings = null;
            } else {
                fileInputStream = new FileInputStream(file);
                String contents = ComposableLambdaFactory.streamToString(fileInputStream);
                settings = new JSONObject(contents);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            settings = null;
        } finally {
            // Runs on every path, including when no stream was opened and the stream is still
            // null.
            ComposableLambdaFactory.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    public void rotate(float f, long pivot) {
        // The pivot packs x in the high 32 bits and y in the low 32 bits. Translating to the
        // pivot, rotating, then translating back rotates about the pivot; for a pivot of (50, 20)
        // the steps are +50,+20, rotate, −50,−20.
        CanvasOps canvas = ((GraphicsContext) this.target).getCanvas();
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.rotate(f);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void scale(float sx, float sy, long pivot) {
        // Uses the same pivot packing and sandwich as rotate, so the scaling is centred on the
        // pivot instead of the origin.
        CanvasOps canvas = ((GraphicsContext) this.target).getCanvas();
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.scale(sx, sy);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void connect(DisposableCallback disposableCallback) {
        // Builds the connection pipeline first, then starts the platform connection. A
        // callable-based single is paired with connection events, re-emitted after a zero delay on
        // the transport scheduler, and merged with the disconnection router's source into one
        // single-element subscriber that feeds disposableCallback.
        GattConnector connector = (GattConnector) this.target;
        ConnectCallable connectCallable = new ConnectCallable(0);
        connectCallable.connector = connector;
        VarHandle.storeStoreFence();
        ConnectionSingle connectionSingle = GattCallbackBase.fromCallable(connectCallable);
        BleTransport bleTransport = connector.transport;
        SignalEmitter timeoutSignal = bleTransport.connectionEvents.delay(0L, TimeUnit.SECONDS, bleTransport.scheduler).map(new MediaDecoderFactory(23));
        BleAutoDisconnectStateDetector bleAutoDisconnectStateDetector = new BleAutoDisconnectStateDetector(1);
        bleAutoDisconnectStateDetector.first = connectionSingle;
        bleAutoDisconnectStateDetector.second = timeoutSignal;
        VarHandle.storeStoreFence();
        SignalSource[] sources = {bleAutoDisconnectStateDetector, bleTransport.callbackBridge.disconnectionRouter.asSource()};
        int bufferSize = FlowDefaults.BUFFER_SIZE;
        ArraySource arraySource = new ArraySource();
        arraySource.sources = sources;
        VarHandle.storeStoreFence();
        IdentityFunction identity = IdentityFunction.INSTANCE;
        int maxConcurrency = FlowDefaults.BUFFER_SIZE;
        MergedSource mergedSource = new MergedSource();
        mergedSource.source = arraySource;
        mergedSource.mapper = identity;
        mergedSource.maxConcurrency = maxConcurrency;
        VarHandle.storeStoreFence();
        EmitterObserver emitterObserver = new EmitterObserver(disposableCallback, 0);
        // NullPointerException is rethrown unchanged. Any other throwable is first checked by
        // throwIfFatal, then wrapped as the cause of a new NullPointerException.
        try {
            SingleElementSubscriber singleElementSubscriber = new SingleElementSubscriber();
            singleElementSubscriber.downstream = emitterObserver;
            VarHandle.storeStoreFence();
            mergedSource.subscribe(singleElementSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th2) {
            BleFormatter.throwIfFatal(th2);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th2);
            throw nullPointerException;
        }
        // The observer is attached to the callback only after subscription succeeds.
        DisposableHelper.set(disposableCallback, emitterObserver);
        ConfigHolder5 configHolder5 = connector.stateHolder;
        ConnectionState connecting = ConnectionState.CONNECTING;
        // CONNECTING is published before connectGatt is called.
        configHolder5.configSource.accept(connecting);
        ScreenHelper screenHelper = connector.contextHolder;
        BluetoothDevice bluetoothDevice = connector.device;
        boolean autoConnect = connector.autoConnect;
        GattCallback gattCallback = bleTransport.gattCallback;
        BleLog.verbose("Connecting without reflection");
        // The value 2 is BluetoothDevice.TRANSPORT_LE, which asks for a Bluetooth Low Energy
        // connection.
        BluetoothGatt connectGatt = bluetoothDevice.connectGatt(screenHelper.context, autoConnect, gattCallback, 2);
        // The new GATT is stored only when none is held; an existing reference is kept.
        connector.gattProvider.reference.compareAndSet(null, connectGatt);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                return ((UUID) ((ValuePair) obj).first).equals((UUID) this.target);
            case 3:
                return ((BluetoothGattDescriptor) ((ValuePair) obj).first).equals((BluetoothGattDescriptor) this.target);
            default:
                CallbackSubscriber callbackSubscriber = (CallbackSubscriber) this.target;
                synchronized (callbackSubscriber) {
                    return !callbackSubscriber.cancelled.get();
                }
        }
    }

    public void translate(float dx, float dy) {
        ((GraphicsContext) this.target).getCanvas().translate(dx, dy);
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    public void updateState(ValueState valueState) {
        // A compare-and-set loop that retries when another writer changed the flow between the
        // read and the write. A state that should be kept hits continue, which in a do-while runs
        // the condition with next still equal to current, so an unchanged flow keeps its value.
        // For example, a current indexed level 3 keeps its place against a new level 2 but is
        // replaced by level 4. A pinned state is always kept, and any other state type throws.
        MutableStateFlow stateFlow = (MutableStateFlow) this.target;
        Object current;
        ValueState next;
        do {
            current = stateFlow.getValue();
            next = (ValueState) current;
            // Cleared and empty states are always replaced; an indexed state only by a higher level.
            if (!(next instanceof ClearedState) && !Intrinsics.areEqual(next, StateDefaults.EMPTY)) {
                if (next instanceof IndexedValue) {
                    if (valueState.level <= next.level) {
                        continue;
                    }
                } else {
                    if (next instanceof PinnedState) {
                        continue;
                    }
                    throw new NoWhenBranchMatchedException();
                }
            }
            next = valueState;
        } while (!stateFlow.compareAndSet(current, next));
    }
}
