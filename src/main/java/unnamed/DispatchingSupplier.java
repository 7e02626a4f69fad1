/*
 * Zero-argument Kotlin function whose invoke runs one of 23 branches, chosen by the kind code
 * fixed at construction, on a single payload that each branch casts to the type it needs. Branches
 * variously hand back the payload itself, a fragment's host activity, a value derived from the
 * payload, or Unit after a side effect. A kind above 21 or below 0 falls to the default branch,
 * and a payload of the wrong type for its kind fails with ClassCastException. Any Throwable,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.StatFs;
import android.os.Trace;
import android.util.Base64;
import android.view.LayoutInflater;

import androidx.compose.ui.window.PopupLayout;
import androidx.fragment.app.FragmentActivity;

import com.pg.oralb.oralbapp.ui.brushing.ReminderRinseFragment;
import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedFragment;
import com.pg.oralb.oralbapp.ui.more.MoreTermsOfUseFragment;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideFragment;
import com.pg.oralb.oralbapp.ui.onboarding.StatePrivacyFragment;
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthTermsOfServiceFragment;
import com.pg.oralb.oralbapp.ui.test.TestBluetoothFragment;

import io.embrace.android.embracesdk.internal.config.remote.RemoteConfig;
import io.embrace.android.embracesdk.internal.config.remote.UiRemoteConfig;
import io.embrace.android.embracesdk.internal.payload.NativeSymbols;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * The pair must match: kind selects the branch in invoke and payload must be the type that
     * branch casts it to.
     */
    public DispatchingSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // Shared results: unit is returned by side-effect branches and emptyMap is the
            // fallback where no map can be built.
            Unit unit = Unit.INSTANCE;
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            Object payload = this.payload;
            switch (this.kind) {
                case 0:
                    // Resolves TermsOfUseDependency from the fragment's Koin scope, with no
                    // qualifier and no parameters.
                    return KoinScopes.getKoinScope((MoreTermsOfUseFragment) payload)
                            .get(null, KotlinReflection.FACTORY.getOrCreateKotlinClass(TermsOfUseDependency.class), null);
                case 1:
                    return (Map) payload;
                case 2: {
                    // Invalidates the layer of the wrapping coordinator, if there is one; with
                    // none, only Unit is returned.
                    NodeCoordinator wrappedBy = ((NodeCoordinator) payload).wrappedBy;
                    if (wrappedBy != null) {
                        wrappedBy.invalidateLayer();
                    }
                    return unit;
                }
                case 3:
                    return (OAuthTermsOfServiceFragment) payload;
                case 4: {
                    PairListHolder holder = (PairListHolder) payload;
                    // A null holder yields the shared empty map instead of a map built from its
                    // pairs.
                    return holder != null ? MapUtils.toMap(holder.pairs) : emptyMap;
                }
                case 5: {
                    PopupLayout layout = (PopupLayout) payload;
                    LayoutCoordinates coordinates = PopupLayout.h(layout);
                    // True only when the popup's coordinates exist and are attached and its
                    // content size is known.
                    return (coordinates != null && coordinates.isAttached() ? coordinates : null) != null
                            && layout.getPopupContentSize_bOM6tXw() != null;
                }
                case 6: {
                    File file = (File) ((FileProducer) payload).invoke();
                    String name = file.getName();
                    // These bare getClass() calls work as null checks: each throws
                    // NullPointerException on a null value.
                    name.getClass();
                    File result = null;
                    // Only the text after the last '.' counts: "settings.preferences_pb" passes,
                    // while "settings.pb" or a name with no dot (which gives the "" default) goes
                    // to Errors.illegalState with result still null.
                    if (StringUtils.substringAfterLast('.', name, "").equals("preferences_pb")) {
                        result = file.getAbsoluteFile();
                        result.getClass();
                    } else {
                        Errors.illegalState("File extension for file: ", file,
                                " does not match required extension for Preferences file: preferences_pb");
                    }
                    return result;
                }
                case 7: {
                    FragmentActivity activity = ((QuickGuideFragment) payload).requireActivity();
                    activity.getClass();
                    return activity;
                }
                case 8: {
                    FragmentActivity activity = ((QuickGuidePageFragment) payload).requireActivity();
                    activity.getClass();
                    return activity;
                }
                case 9: {
                    PositionedCallbackDispatcher dispatcher = (PositionedCallbackDispatcher) payload;
                    // The pending request is cleared before dispatching, so a request made during
                    // dispatch is not wiped out afterwards.
                    dispatcher.pendingRequest = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally block ends the trace section even if dispatch throws, keeping
                    // begin/end calls paired.
                    try {
                        dispatcher.dispatchOnPositioned();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
                case 10: {
                    FragmentActivity activity = ((ReminderRinseFragment) payload).requireActivity();
                    activity.getClass();
                    return activity;
                }
                case 11: {
                    // loadClass can throw the checked ClassNotFoundException, which reaches the
                    // caller through sneakyThrow.
                    Class providerClass = ((ClassLoaderResolver) payload).classLoader
                            .loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    providerClass.getClass();
                    return providerClass;
                }
                case 12: {
                    Lazy lazy = (Lazy) ((ConstructorResolver) payload).lazyModel;
                    ModelInfo value = (ModelInfo) lazy.getValue();
                    ModelInfo value1 = (ModelInfo) lazy.getValue();
                    value.getClass();
                    value1.getClass();
                    ModelBinding binding = new ModelBinding();
                    // Only value1 is stored, and value is just null-checked; the attributes get
                    // the shared empty map.
                    binding.model = value1;
                    binding.source = ModelSource.DEFAULT;
                    ContentType contentType = ContentType.SERVER;
                    binding.attributes = emptyMap;
                    // publish the fields before the object is handed out
                    VarHandle.storeStoreFence();
                    return binding;
                }
                case 13: {
                    String path = ((Context) payload).getFilesDir().getPath();
                    // StatFs reports on the file system that holds the app's internal files
                    // directory.
                    return new StatFs(path);
                }
                case 14:
                    return (StatePrivacyFragment) payload;
                case 15: {
                    NativeSymbolsLoader loader = (NativeSymbolsLoader) payload;
                    NativeSymbols symbols;
                    try {
                        // Any failure while reading, Base64-decoding (flag 0) or parsing the JSON
                        // is logged as INVALID_NATIVE_SYMBOLS and treated as having no symbols.
                        String base64SharedObjectFilesMap = loader.instrumentedConfig.getSymbols().getBase64SharedObjectFilesMap();
                        if (base64SharedObjectFilesMap != null) {
                            byte[] bytes = Base64.decode(base64SharedObjectFilesMap, 0);
                            String json = Utf8.decode(bytes);
                            symbols = (NativeSymbols) loader.serializer.fromJson(NativeSymbols.class, json);
                        } else {
                            symbols = null;
                        }
                    } catch (Exception e) {
                        ((InternalLoggerImpl) loader.logger).trackInternalError(CaptureFailure.INVALID_NATIVE_SYMBOLS, e);
                        symbols = null;
                    }
                    // Result is null when there are no symbols; otherwise the map for the device
                    // ABI, or emptyMap when none fits.
                    Object abiSymbols = null;
                    if (symbols != null) {
                        Map symbolsByAbi = symbols.a;
                        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the
                        // device's preferred one.
                        String abi = Build.SUPPORTED_ABIS[0];
                        abi.getClass();
                        // fall back to the 32-bit ABI when the primary one has no symbols
                        if (symbolsByAbi.containsKey(abi)) {
                            // Example: on an arm64-v8a device whose map lacks that key, the
                            // armeabi-v7a entry is used; if that is absent too, emptyMap is
                            // returned. Other ABIs get no fallback.
                            abiSymbols = (Map) symbolsByAbi.get(abi);
                        } else if (abi.equals("arm64-v8a")) {
                            abiSymbols = (Map) symbolsByAbi.get("armeabi-v7a");
                        } else if (abi.equals("x86_64")) {
                            abiSymbols = (Map) symbolsByAbi.get("x86");
                        }
                        abiSymbols = abiSymbols != null ? abiSymbols : emptyMap;
                    }
                    return abiSymbols;
                }
                case 16:
                    return (TermsAndDataUseFragment) payload;
                case 17: {
                    FragmentActivity activity = ((TestBluetoothFragment) payload).requireActivity();
                    activity.getClass();
                    return activity;
                }
                case 18: {
                    FragmentActivity activity = ((TrophyUnlockedFragment) payload).requireActivity();
                    activity.getClass();
                    return activity;
                }
                case 19: {
                    SemanticVersion version = (SemanticVersion) payload;
                    // Packs the version as major<<64 | minor<<32 | patch: 1.2.3 gives
                    // 18446744073709551616 + 8589934592 + 3 = 18446744082299486211. While minor
                    // and patch are non-negative and below 2^32, comparing results orders versions
                    // by major, then minor, then patch.
                    return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                            .or(BigInteger.valueOf(version.patch));
                }
                case 20: {
                    RemoteConfig remoteConfig = ((RemoteConfigHolder) payload).remoteConfig;
                    UiRemoteConfig uiConfig;
                    Integer limit;
                    int intValue;
                    // Falls back to 100 when the remote config, its UI section or its limit is
                    // absent.
                    if (remoteConfig != null && (uiConfig = remoteConfig.e) != null && (limit = uiConfig.d) != null) {
                        intValue = limit;
                    } else {
                        intValue = 100;
                    }
                    return intValue;
                }
                case 21: {
                    ContextWrapper wrapper = (InflaterContextWrapper) payload;
                    // The inflater comes from the wrapper's base context, while the wrapper itself
                    // is passed as the view's context argument.
                    return new DentitionView(Objects.requireNonNull(LayoutInflater.from(wrapper.getBaseContext())),
                            wrapper, false);
                }
                default:
                    // Allocates a FlowValue array as long as the DataFlow array, with every
                    // element null.
                    return new FlowValue[((DataFlow[]) payload).length];
            }
        } catch (Throwable thrown) {
            // Rethrowing the original object keeps its type and stack trace, which invoke could
            // not otherwise declare for checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from loadClass) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and so never checked at run time; the RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
