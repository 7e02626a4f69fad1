/*
 * Packs many small no-argument value producers into one class. Each instance fixes a kind number
 * and a target, and invoke switches on the kind, casting the target to the type that branch
 * expects. Some branches return the target itself or a fragment's host activity. Others run one
 * cleanup step and return UnitValue.INSTANCE, or build config, build-info or diagnostic values. If
 * the target's type does not match the kind, the cast throws ClassCastException.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.FragmentActivity;

import com.pg.oralb.oralbapp.BaseActivity;
import com.pg.oralb.oralbapp.ui.brushhead.AddBrushHeadReminderFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerReplacementInfoFragment;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryFragment;
import com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesAddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.FeedbackFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesFragment;
import com.pg.oralb.oralbapp.ui.onboarding.CodeVerificationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.DataCollectionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.ChinaMarketGuestModeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.chinaMarketGetStarted.ChinaMarketGetStartedAccountFragment;

import io.embrace.android.embracesdk.internal.api.delegate.NoopEmbraceInternalInterface;
import io.embrace.android.embracesdk.internal.api.delegate.NoopReactNativeInternalInterface;
import io.embrace.android.embracesdk.internal.config.instrumented.schema.InstrumentedConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentFactory extends kotlin.jvm.internal.Lambda implements ValueProvider {
    /**
     * Selects the branch in invoke and stays fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; the type it must have depends on kind.
     */
    public final Object target;

    public ComponentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Returned by the branches that only run a side effect.
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                return (AccessibilitySettingsFragment) obj;
            case 1:
                return (AddBrushHeadReminderFragment) obj;
            case 2:
                {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this and the other requireActivity branches must run while it
                    // is attached.
                    FragmentActivity activity = ((AddWifiFragment) obj).requireActivity();
                    return activity;
                }
            case 3:
                // Reads the view's size and wraps it in a SizeHolder.
                return SizeHolder.of(ComposeViewUtils.readSize((AndroidComposeView) obj));
            case 4:
                // Closes the awaiter's resource, passing null as the cause.
                CloseUtils.close(((ScopedAwaiter) obj).resource, null);
                return unit;
            case 5:
                InputStreamKt.release((StreamResource) obj);
                return unit;
            case 6:
                {
                    FragmentActivity activity = ((AppFeaturesFragment) obj).requireActivity();
                    return activity;
                }
            case 7:
                return ((ValueProvider) obj).invoke();
            case 8:
                ((StateLifecycleRegistry) ((BoundObserver) obj).lifecycle).removeObserver((BoundObserver) obj);
                return unit;
            case 9:
                // Looks up a LocaleCleanupManager in the activity's scope, with null for both
                // other arguments.
                return Dimensions.getScope((BaseActivity) obj).get(null, PlatformHolder.platform.kotlinClass(LocaleCleanupManager.class), null);
            case 10:
                {
                    FragmentActivity activity = ((ActivityBoundFragment) obj).requireActivity();
                    return activity;
                }
            case 11:
                return (BrushConnectFragment) obj;
            case 12:
                return (BrushHeadTrackerReplacementInfoFragment) obj;
            case 13:
                {
                    FragmentActivity activity = ((BrushingSummaryFragment) obj).requireActivity();
                    return activity;
                }
            case 14:
                return (BrushingTutorialFragment) obj;
            case 15:
                {
                    InstrumentedConfig config = ((ProjectConfigSource) obj).instrumentedConfig;
                    // Copies four project fields from the instrumented config into a new
                    // BuildInfo, in the order build id, build type, build flavor, bundle id.
                    return new BuildInfo(config.getProject().getBuildId(), config.getProject().getBuildType(), config.getProject().getBuildFlavor(), config.getProject().getReactNativeBundleId());
                }
            case 16:
                {
                    FragmentActivity activity = ((ChinaMarketGetStartedAccountFragment) obj).requireActivity();
                    return activity;
                }
            case 17:
                {
                    FragmentActivity activity = ((ChinaMarketGuestModeFragment) obj).requireActivity();
                    return activity;
                }
            case 18:
                {
                    FragmentActivity activity = ((CodeVerificationFragment) obj).requireActivity();
                    return activity;
                }
            case 19:
                {
                    ConfigLoader loader = (ConfigLoader) obj;
                    StoredConfig storedConfig;
                    try {
                        // Trace.beginSection accepts names of at most 127 characters, so the label
                        // is truncated first. The finally block ends the section even when load
                        // throws, which keeps begin and end paired.
                        Trace.beginSection(TextLimits.truncate(127, "emb-".concat("load-config-from-store")));
                        storedConfig = ((CacheFiles) loader.configStore).load();
                    } finally {
                        Trace.endSection();
                    }
                    return storedConfig;
                }
            case 20:
                {
                    ScreenState screenState = ((LazyHolder3) obj).getState();
                    // Returns a resolver whose delegate is a Lazy2 built from a payload holding
                    // the current screen state.
                    ConstructorResolver constructorResolver = new ConstructorResolver(16);
                    RequestPayload requestPayload = new RequestPayload(15, screenState);
                    constructorResolver.delegate = new Lazy2(requestPayload);
                    DispatchingSupplier dispatchingSupplier = new DispatchingSupplier(12, constructorResolver);
                    new Lazy2(dispatchingSupplier);
                    return constructorResolver;
                }
            case 21:
                return (DataCollectionFragment) obj;
            case 22:
                {
                    FragmentActivity activity = ((DevicesAddOtherNetworkFragment) obj).requireActivity();
                    return activity;
                }
            case 23:
                return (DevicesChargerDetailFragment) obj;
            case 24:
                {
                    PainterHost painterHost = (PainterHost) obj;
                    // Returns a new task whose source is the painter host.
                    DelegatingTask task = new DelegatingTask(1);
                    task.source = painterHost;
                    return task;
                }
            case 25:
                {
                    // Resolves the module's internal interface through getValue and wraps it in a
                    // NoopReactNativeInternalInterface.
                    NoopEmbraceInternalInterface value = (NoopEmbraceInternalInterface) ((InternalInterfaceModule) obj).internalInterface.getValue();
                    return new NoopReactNativeInternalInterface(value);
                }
            case 26:
                // Resolves the lazy provider and returns a new envelope from it.
                return ((EnvelopeFactory) (EnvelopeProvider) ((Lazy2) obj).getValue()).createEnvelope();
            case 27:
                // Returns the cache directory of the stored context.
                return ((CacheDirProvider) obj).context.getCacheDir();
            case 28:
                {
                    StatsImpl statsImpl = (StatsImpl) obj;
                    // Builds a diagnostics map whose LinkedHashMap keeps keys in insertion order.
                    // Each probe catches its own Throwable, so one failed lookup only alters its
                    // own entry.
                    Map map = new LinkedHashMap<>();
                    String okHttpKey = "emb.".concat("okhttp3");
                    Object okHttpPresent;
                    try {
                        // Passing false loads the class without initializing it. Success records
                        // true under the okhttp3 key, and any throwable records false.
                        Class.forName("okhttp3.OkHttpClient", false, ClasspathChecker.class.getClassLoader());
                        okHttpPresent = Boolean.TRUE;
                    } catch (Throwable e) {
                        okHttpPresent = ResultUtils.createFailure(e);
                    }
                    map.put(okHttpKey, String.valueOf(((Boolean) (okHttpPresent instanceof FailureResult ? Boolean.FALSE : okHttpPresent)).booleanValue()));
                    Object okHttpVersion = null;
                    try {
                        // Reads the static VERSION field by reflection. A failure or a null value
                        // gives an empty string, and then the okhttp3_on_classpath entry is left
                        // out.
                        Class okHttpClass = Class.forName("okhttp3.OkHttp", false, ClasspathChecker.class.getClassLoader());
                        Object version = okHttpClass.getField("VERSION").get(okHttpClass);
                        if (version != null) {
                            okHttpVersion = version.toString();
                        }
                    } catch (Throwable e) {
                        okHttpVersion = ResultUtils.createFailure(e);
                    }
                    String versionText = (String) (okHttpVersion instanceof FailureResult ? "" : okHttpVersion);
                    if (versionText == null) {
                        versionText = "";
                    }
                    if (versionText.length() > 0) {
                        map.put("emb.".concat("okhttp3_on_classpath"), versionText);
                    }
                    String kotlinKey = "emb.".concat("kotlin_on_classpath");
                    Object kotlinVersion;
                    try {
                        kotlinVersion = KotlinVersionInfo.CURRENT.toString();
                    } catch (Throwable e) {
                        kotlinVersion = ResultUtils.createFailure(e);
                    }
                    String fallback = "unknown";
                    // If reading the Kotlin version throws, the entry holds unknown.
                    map.put(kotlinKey, kotlinVersion instanceof FailureResult ? "unknown" : kotlinVersion);
                    String emulatorKey = "emb.".concat("is_emulator");
                    Object emulator;
                    try {
                        emulator = String.valueOf(TextBinder.isEmulator(statsImpl.context));
                    } catch (Throwable e) {
                        emulator = ResultUtils.createFailure(e);
                    }
                    // Stores true or false from the emulator check, or unknown if the check
                    // throws.
                    map.put(emulatorKey, !(emulator instanceof FailureResult) ? emulator : fallback);
                    return map;
                }
            default:
                // Reached by every kind not matched above, including negative values.
                return (FeedbackFragment) obj;
        }
    }
}
