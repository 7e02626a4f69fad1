/*
 * Runs one of 29 numbered actions, or a default, chosen by the switchId passed to the constructor
 * and applied to the object in target. target must be set before invoke and must match the type
 * the selected case casts it to. Some cases only read and return a value from the target. Others
 * drive fragment or view-model work such as sending dialog results, posting events or launching
 * coroutines, and return UnitValue.INSTANCE. Cases 21 and 26 return null when nothing matches.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.DataCollectionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.EnableLocationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordCodeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordNewPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsFragment;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOffsetTracker implements NullaryFunction {
    /**
     * Cast anew by each case; an object of the wrong type makes invoke throw ClassCastException.
     */
    public Object target;
    /**
     * Fixed at construction and used to select the switch case on every call.
     */
    public final int switchId;

    public TimeOffsetTracker(int switchId) {
        this.switchId = switchId;
    }

    @Override

    public final Object invoke() {
        int switchId = this.switchId;
        boolean truthy = true;
        Object fallback = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (switchId) {
            case 0:
                // Returns a new iterator over the target on each call.
                return ((Iterable) this.target).iterator();
            case 1:
                return ListUtils.copyOf((Iterable) ((TagHolder) this.target).tags);
            case 2:
                {
                    // Cases 2, 11 and 25 share one pattern: a bundle with buttonClickValue is sent
                    // under a request key, then c(false, false) is called on the fragment. Here
                    // the SECONDARY value goes under "completedDialogRequestKey".
                    androidx.fragment.app.i fragment = (CompletedDialog) this.target;
                    Bundle bundle = new Bundle();
                    bundle.putInt("buttonClickValue", ButtonClickType2.SECONDARY.getButtonClickValue());
                    ComposableLambdaFactory.sendResult(bundle, fragment, "completedDialogRequestKey");
                    fragment.c(false, false);
                    return unit;
                }
            case 3:
                return ((CompositionHandle) this.target).currentValue();
            case 4:
                return ((ScreenState) this.target).getPendingTarget();
            case 5:
                {
                    DataCollectionFragment fragment = (DataCollectionFragment) this.target;
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    ConfirmationDialog dialog = new ConfirmationDialog(fragment.getDialogManager(), Objects.requireNonNull(fragment.requireContext()));
                    dialog.setTitle(SydalioStrings.getString(2132018657, fragment));
                    // The body is prepared before the message view gets its text, and the buttons
                    // are prepared after the primary button is set, just before show.
                    dialog.prepareBody();
                    String text = ((DataCollectionViewModel) fragment.viewModelDelegate.getValue()).textSource.getText();
                    ViewUtilsKt.setText(dialog.binding.messageView, text);
                    // Listener of kind 2 bound to the dialog. The fence publishes that field
                    // before the listener is handed to the dialog.
                    DialogDismissClickListener2 listener = new DialogDismissClickListener2(2);
                    listener.dialog = dialog;
                    VarHandle.storeStoreFence();
                    dialog.setPrimaryButton(R.string.dialog_action_got_it, listener);
                    dialog.prepareButtons();
                    dialog.show();
                    return unit;
                }
            case 6:
                ((ContextSupplier) this.target).close();
                return unit;
            case 7:
                {
                    // Reads the ripple setting from the target and returns ComposeUtils.EMPTY.
                    RippleSettings ripple = (RippleSettings) ClipDataFactoryKt.readValue((AnimationImpl) this.target, RippleLocals.SETTINGS);
                    return ComposeUtils.EMPTY;
                }
            case 8:
                return ((RetryPolicy2) this.target).evaluate();
            case 9:
                {
                    DevicesBrushDetailFragment fragment = (DevicesBrushDetailFragment) this.target;
                    PropertyDescriptor[] descriptors = DevicesBrushDetailFragment.bindingProperty;
                    BrushDetailViewModel viewModel = fragment.getViewModel();
                    ObservableValue flow = viewModel.events;
                    Logger5 logger = LoggerHolder.DEFAULT;
                    logger.log("OTA Update Started");
                    BrushSyncManager brush = viewModel.brushManager;
                    // The outcome is one of three events. With enough battery and a completed
                    // sync, START is posted. With enough battery but no completed sync, the sync
                    // prompt SHOW is posted. With low battery, BATTERY_LOW is posted after a
                    // failure log line.
                    if (brush.chargerSettings.hasEnoughBattery()) {
                        // Updating needs a completed sync first.
                        if (brush.syncStateFlow.getValue() != SyncState.SYNC_COMPLETE) {
                            flow.post(OtaSyncPrompt.SHOW);
                        } else {
                            flow.post(OtaEvent.START);
                        }
                    } else {
                        logger.log("OTA Update failed - Battery too low");
                        flow.post(OtaEvent.BATTERY_LOW);
                    }
                    return unit;
                }
            case 10:
                {
                    Action action = Action.FINISH;
                    DevicesChargerDetailFragment fragment = (DevicesChargerDetailFragment) this.target;
                    PropertyDescriptor[] descriptors = DevicesChargerDetailFragment.delegatedProperties;
                    MapController controller = fragment.getViewModel();
                    controller.getClass();
                    ObservableValue observable = controller.eventBus;
                    // The target is cleared to NONE first. The renderer reset is skipped in
                    // POSITION_DETECTION mode, and FINISH is posted only after both steps.
                    controller.updateTarget(TargetUpdate.NONE);
                    if (controller.endPoint.getMode() != PacerMode.POSITION_DETECTION) {
                        controller.renderer.reset(false, false);
                    }
                    observable.post(action);
                    return unit;
                }
            case 11:
                {
                    androidx.fragment.app.i fragment = (DisabledEPlatformDialog) this.target;
                    Bundle bundle = new Bundle();
                    bundle.putInt("buttonClickValue", DisabledEPlatformButton.SECONDARY.getButtonClickValue());
                    ComposableLambdaFactory.sendResult(bundle, fragment, "disabledEPlatformRequestKey");
                    fragment.c(false, false);
                    return unit;
                }
            case 12:
                // Returns the negated condition, boxed as a Boolean.
                return !((ConditionSource) this.target).isSatisfied();
            case 13:
                {
                    EnableLocationFragment fragment = (EnableLocationFragment) this.target;
                    MutableFlowState state = fragment.getViewModel().settingsOpened;
                    Object current;
                    // Retries compareAndSet until TRUE replaces the value just read, so
                    // settingsOpened ends as TRUE even when other writes race with it. A null
                    // value fails with NullPointerException.
                    do {
                        Object value;
                        current = value = state.getValue();
                        ((Boolean) value).getClass();
                    } while (!state.compareAndSet(current, Boolean.TRUE));
                    // The location-source settings screen is opened only after the flag is set.
                    fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    return unit;
                }
            case 14:
                // Unboxes the delegate's value to a float; a value that is not a Number throws
                // ClassCastException.
                return ((Number) ((DelegatedFloatState) this.target).delegate.getValue()).floatValue();
            case 15:
                ((DismissibleDialog) this.target).c(false, false);
                return unit;
            case 16:
                {
                    ForgotPasswordCodeFragment fragment = (ForgotPasswordCodeFragment) this.target;
                    AuthViewModel viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    context.getClass();
                    viewModel.getClass();
                    // areEqual is null-safe. A TRUE resend flag tracks RESENT, while null or FALSE
                    // tracks the submitted event.
                    boolean verified = Intrinsics.areEqual(viewModel.resendRequested.getValue(), Boolean.TRUE);
                    EmbraceAnalyticsReporter reporter = viewModel.analytics;
                    if (verified) {
                        reporter.getClass();
                        reporter.track(VerificationCodeResent.RESENT);
                    } else {
                        reporter.track(VerificationCodeSubmitted.INSTANCE);
                    }
                    String code = (String) viewModel.codeInput.code.getValue();
                    // A null code submits nothing. Otherwise the trimmed code is submitted with a
                    // continuation of kind 6 that carries the view model, the code and the
                    // context.
                    if (code != null) {
                        String trimmed = StringUtils.trim(code).toString();
                        if (trimmed != null) {
                            viewModel.submitCode(trimmed, new SuspendBlockContinuation(viewModel, trimmed, context, null, 6));
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    ForgotPasswordNewPasswordFragment fragment = (ForgotPasswordNewPasswordFragment) this.target;
                    AuthViewModel viewModel = (AuthViewModel) fragment.viewModelDelegate.getValue();
                    Context context = fragment.requireContext();
                    context.getClass();
                    viewModel.getClass();
                    // Tracks the submission and marks loading as TRUE before launching the kind 5
                    // continuation, with the email and context, in the view model's scope.
                    viewModel.analytics.track(NewPasswordSubmitted.INSTANCE);
                    viewModel.loading.postValue(Boolean.TRUE);
                    String email = viewModel.getEmail();
                    ObjectUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendBlockContinuation(viewModel, context, email, null, 5), 3);
                    return unit;
                }
            case 18:
                {
                    GetNotificationsViewModel viewModel = (GetNotificationsViewModel) ((GetNotificationsFragment) this.target).viewModelDelegate.getValue();
                    viewModel.getClass();
                    // Launches the view model's step of kind 25 in its own scope.
                    ObjectUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CoroutineStep(viewModel, null, 25), 3);
                    return unit;
                }
            case 19:
                {
                    GoalsFragment fragment = (GoalsFragment) this.target;
                    PropertyDescriptor[] descriptors = GoalsFragment.bindingDelegates;
                    fragment.onChallengeInfoAccepted();
                    return unit;
                }
            case 20:
                // Returns the target itself as a List.
                return (List) this.target;
            case 21:
                {
                    // Walk up the parent chain until a HomeHost is found.
                    Fragment parentFragment;
                    for (parentFragment = ((HomeFragment) this.target).getParentFragment(); parentFragment != null
            && !(parentFragment instanceof HomeHost); parentFragment = parentFragment.getParentFragment()) {}
                    // Example: if the parent is a plain fragment whose parent is a HomeHost, that
                    // HomeHost is returned. If the chain ends without one, null is returned.
                    return parentFragment instanceof HomeHost ? (HomeHost) parentFragment : fallback;
                }
            case 22:
                {
                    StreamConnection owner = (StreamConnection) this.target;
                    owner.getClass();
                    try {
                        // If the ping write throws IOException, the connection is shut down with
                        // PROTOCOL_ERROR as both codes and the exception as the cause.
                        owner.frameWriter.writePing(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode ya = StreamErrorCode.PROTOCOL_ERROR;
                        owner.shutdown(ya, ya, e);
                    }
                    return unit;
                }
            case 23:
                {
                    Context context = ((ScreenHelper) this.target).context;
                    Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                    // Share of the app's memory class used for the cache; smaller on low-RAM devices.
                    double ratio = 0.2;
                    // If the low-RAM lookup throws, ratio stays 0.2.
                    try {
                        Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            ratio = 0.15;
                        }
                    } catch (Exception e) {}
                    // The weak cache is shared by whichever strong cache is built below and by the
                    // returned entry.
                    WeakValueCache weakCache = new WeakValueCache(14, false);
                    weakCache.entries = new LinkedHashMap();
                    VarHandle.storeStoreFence();
                    int maxBytes;
                    if (ratio > 0.0) {
                        Bitmap.Config[] configs2 = BitmapUtils.CONFIGS;
                        // Used when the memory-class lookup throws.
                        int memoryClass = 256;
                        try {
                            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                            systemService.getClass();
                            ActivityManager manager = (ActivityManager) systemService;
                            // When bit 0x100000 of the application flags is set, the large memory
                            // class is read instead of the normal one.
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                        } catch (Exception e) {}
                        // Example: 0.2 × 256 × 1024 × 1024 = 53687091.2, truncated to 53687091
                        // bytes. On a low-RAM device, 0.15 × 256 MiB gives 40265318.
                        maxBytes = (int) (ratio * memoryClass * 1024.0 * 1024.0);
                    } else {
                        maxBytes = 0;
                    }
                    CacheLayer cache;
                    // A positive budget gets an LRU map capped at maxBytes in front of the weak
                    // cache. Otherwise a dispatcher holds only the weak cache.
                    if (maxBytes > 0) {
                        ListenerRegistry registry = new ListenerRegistry(4);
                        cache = registry;
                        registry.weakCache = weakCache;
                        registry.lru = new SizedLruMap(maxBytes, registry);
                        VarHandle.storeStoreFence();
                    } else {
                        Dispatcher3 dispatcher = new Dispatcher3(6, false);
                        cache = dispatcher;
                        dispatcher.weakCache = weakCache;
                        VarHandle.storeStoreFence();
                    }
                    PaintEntry entry = new PaintEntry();
                    entry.strongCache = cache;
                    entry.weakCache = weakCache;
                    VarHandle.storeStoreFence();
                    return entry;
                }
            case 24:
                {
                    DataSourceConfig config = ((DataSourceHolder) this.target).config;
                    // Returns false only when the config is enabled but not yet loaded; every
                    // other combination returns true.
                    return config.isEnabled() && !config.isLoaded() ? false : truthy;
                }
            case 25:
                {
                    androidx.fragment.app.i fragment = (ComposeFragment2) this.target;
                    Bundle bundle = new Bundle();
                    // Sends PRIMARY under "joinDialogRequestKey".
                    bundle.putInt("buttonClickValue", JoinDialogButton.PRIMARY.getButtonClickValue());
                    ComposableLambdaFactory.sendResult(bundle, fragment, "joinDialogRequestKey");
                    fragment.c(false, false);
                    return unit;
                }
            case 26:
                {
                    ReflectedElement declaration = ((ElementReference) this.target).element;
                    JavaReflectedElement javaDeclaration;
                    // A declaration that is not a JavaReflectedElement yields null.
                    if (declaration instanceof JavaReflectedElement) {
                        javaDeclaration = (JavaReflectedElement) declaration;
                    } else {
                        javaDeclaration = null;
                    }
                    return javaDeclaration != null ? javaDeclaration.findJavaDeclaration() : fallback;
                }
            case 27:
                {
                    RenderTask task = (RenderTask) this.target;
                    // A new input connection on the task's view, created with fullEditor set to
                    // false.
                    return new BaseInputConnection(task.view, false);
                }
            case 28:
                {
                    Fragment fragment = (EmbeddedFragment) this.target;
                    PropertyDescriptor[] descriptors = EmbeddedFragment.delegatedProperties;
                    // requireParentFragment throws IllegalStateException when the fragment has no
                    // parent fragment.
                    Fragment parent = fragment.requireParentFragment();
                    parent.getClass();
                    return parent;
                }
            // Every switchId outside 0–28 ends up here, including negative ones.
            default:
                {
                    Fragment fragment = (EmbeddedFragment2) this.target;
                    PropertyDescriptor[] descriptors = EmbeddedFragment2.delegatedProperties;
                    Fragment parent = fragment.requireParentFragment();
                    parent.getClass();
                    return parent;
                }
        }
    }
}
