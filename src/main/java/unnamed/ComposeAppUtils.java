/*
 * Collects unrelated static helpers that the app calls directly. The fragment helpers each walk up
 * the parent-fragment chain to the nearest enclosing bottom-sheet host and then change its
 * behaviour or dialog window. The image composables work as a pair: AsyncImageContent builds or
 * reuses an image request and painter, then hands them to ImagePainterContent, which emits the
 * layout node. mapKotlinTypeToJvm recursively turns a Kotlin type into a JVM type, using
 * getJvmClassName for class names. The rest are small factories and converters for flows,
 * dispatchers, bitmaps, strings, numbers, UUIDs and JSON, plus one lazily created executor kept in
 * a static field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.compose.runtime.tooling.DiagnosticComposeException;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import coil.compose.ContentPainterElement;

import com.google.gson.JsonSyntaxException;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Declared abstract and has only static members, so callers use it through the class name rather
 * than an instance.
 */
public abstract class ComposeAppUtils {
    /**
     * Created on first use by getBackgroundExecutor under the class lock; because the field is
     * public, a direct write from elsewhere skips that lock.
     */
    public static ExecutorService backgroundExecutor;
    public static Boolean cachedBoolean;
    /**
     * A zero-length array has no slots to change, so this one instance can be handed out wherever
     * an empty continuation array is needed.
     */
    public static final kotlin.coroutines.Continuation[] EMPTY_ARRAY = new kotlin.coroutines.Continuation[0];
    /**
     * Both factories are built once when the class loads, each from a fixed integer key, a content
     * object and the flag false.
     */
    public static final ComposableLambda4 defaultFactory = new ComposableLambda4(882792848, new ComposeContentDispatcher(7), false);
    public static final ComposableLambda4 alternateFactory = new ComposableLambda4(-1014299015, new DevSettingsComposable(9), false);
    public static final SortComparator defaultSupplier = new SortComparator(6);
    /**
     * Marker objects, one instance per label, created at class load; each is built from its label
     * text and the constant 4.
     */
    public static final BleNoOpAction completingAlready = new BleNoOpAction("COMPLETING_ALREADY", 4);
    public static final BleNoOpAction completingWaitingChildren = new BleNoOpAction("COMPLETING_WAITING_CHILDREN", 4);
    public static final BleNoOpAction completingRetry = new BleNoOpAction("COMPLETING_RETRY", 4);
    public static final BleNoOpAction tooLateToCancel = new BleNoOpAction("TOO_LATE_TO_CANCEL", 4);
    public static final BleNoOpAction sealed = new BleNoOpAction("SEALED", 4);
    /**
     * Two prebuilt holders, one for each boolean value, so callers can reuse an instance instead
     * of constructing one per use.
     */
    public static final FlowHolder falseFlow = new FlowHolder(false);
    public static final FlowHolder trueFlow = new FlowHolder(true);
    public static final BleNoOpAction noValue = new BleNoOpAction("NO_VALUE", 4);

    /**
     * Throws if the annotation's d1 array is empty; otherwise returns that same array instance.
     */
    public static final String[] requireKotlinData1(Metadata metadata) {
        String[] data1 = metadata.d1();
        // An empty array is turned into null so that the single null check below rejects both
        // cases with one message.
        if (data1.length == 0) {
            data1 = null;
        }
        if (data1 != null) {
            return data1;
        }
        throw new InconsistentKotlinMetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
    }

    /**
     * The index is the low bits of j, so the array length must be a power of two. For example,
     * with length 8 and j = 10, the mask is 7 and 10 & 7 selects slot 2. A length that is not a
     * power of two leaves some slots unreachable. The long is narrowed to int before masking,
     * keeping only its low 32 bits. The write itself is a plain array store.
     */
    public static final void setVolatileElement(Object[] objArr, long j, Object obj) {
        objArr[(int) j & (objArr.length - 1)] = obj;
    }

    /**
     * Looks for the nearest bottom-sheet host above the fragment and turns off dragging on its
     * behaviour. With no such ancestor, nothing changes.
     */
    public static final void disableFragmentRecreate(Fragment fragment) {
        // getClass() here only forces a NullPointerException on a null fragment before any other
        // work.
        fragment.getClass();
        BottomSheetNavDialogFragment bottomSheetNavDialogFragmentFindParentHost = findParentHost(fragment);
        if (bottomSheetNavDialogFragmentFindParentHost != null) {
            bottomSheetNavDialogFragmentFindParentHost.getBottomSheetBehavior().setDraggable(false);
        }
    }

    /**
     * Recolours the enclosing bottom-sheet dialog's status bar and clears its light-status-bar
     * appearance. A missing host, dialog or window at any step ends the method silently.
     */
    public static void configureDialogWindow(BaseAppFragment baseAppFragment) {
        androidx.fragment.app.i dialogFragment = findParentHost(baseAppFragment);
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.m;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // The colour comes from a fixed resource id, resolved against the window's own
                    // context so the theme in effect for the window applies.
                    window.setStatusBarColor(ContextCompat.getColor(window.getContext(), 2131100651));
                    View decorView = window.getDecorView();
                    AutofillWrapper autofillWrapper = new AutofillWrapper(decorView);
                    WindowInsetsControllerImpl controller;
                    // SDK level 35 and above gets its own controller subclass; both kinds wrap the
                    // same window and decor-view wrapper and expose the parts read below.
                    if (Build.VERSION.SDK_INT >= 35) {
                        controller = new WindowInsetsControllerImpl35(window, autofillWrapper);
                    } else {
                        controller = new WindowInsetsControllerImpl(window, autofillWrapper);
                    }
                    WindowInsetsController windowInsetsController = (WindowInsetsController) controller.primary;
                    Window window2 = (Window) controller.tertiary;
                    if (window2 != null) {
                        View controllerDecorView = window2.getDecorView();
                        // Clear the light status bar flag
                        controllerDecorView.setSystemUiVisibility(controllerDecorView.getSystemUiVisibility() & ~0x2000);
                    }
                    // With appearance 0 and mask 8, every appearance bit covered by the mask is
                    // cleared and bits outside it keep their values. This does on the newer API
                    // what the flag change above does on the legacy visibility flags.
                    windowInsetsController.setSystemBarsAppearance(0, 8);
                }
            }
        }
    }

    /**
     * Fills the fields of a new flow object and then publishes it.
     */
    public static final AbortableFlow createPairedFlow(DataFlow dataFlow, Function2 transform) {
        AbortableFlow abortableFlow = new AbortableFlow(1);
        abortableFlow.flow = dataFlow;
        abortableFlow.transform = transform;
        // The fence orders the two field stores before the returned reference can be seen by
        // another thread, so no reader finds the object with unset fields. The same pattern
        // follows every field initialisation in this class.
        VarHandle.storeStoreFence();
        return abortableFlow;
    }

    /**
     * Codes 0 to 4 each select one config. Any other code, including negative ones, falls back to
     * ARGB_8888, the same result as 0.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Alpha is scaled from 0–255 to 0–1 with three decimals. For example, 0x80FF0000 gives red
     * 255, green 0, blue 0 and alpha 128/255 ≈ 0.502, so the result is "rgba(255,0,0,0.502)".
     * Locale.US keeps the decimal separator a dot whatever the device locale is.
     */
    public static String colorToRgbaString(int i) {
        int iRed = Color.red(i);
        int iGreen = Color.green(i);
        int iBlue = Color.blue(i);
        Object[] objArr = {Integer.valueOf(iRed), Integer.valueOf(iGreen), Integer.valueOf(iBlue), Double.valueOf(Color.alpha(i) / 255.0d)};
        String str = Constants2.value;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", objArr);
    }

    /**
     * Returns a shared empty list for size 0, a singleton list for size 1 and an unmodifiable copy
     * otherwise. In the last two cases the result does not track later changes to the argument.
     */
    public static final List toImmutableList(ArrayList arrayList) {
        int size = arrayList.size();
        List list = EmptyList2.INSTANCE;
        if (size != 0) {
            if (size != 1) {
                // The copy is taken first, so the unmodifiable wrapper holds a list that only this
                // wrapper can reach.
                return Collections.unmodifiableList(new ArrayList<>(arrayList));
            }
            list = Collections.singletonList(ListUtils.single(arrayList));
        }
        return list;
    }

    /**
     * Works like toImmutableList but for maps. The multi-entry copy is a LinkedHashMap, so
     * iteration order matches the source map's order at the time of the call.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        Map map2 = EmptyMaps.INSTANCE;
        if (size != 0) {
            if (size != 1) {
                map2 = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                // For a one-entry map, the single entry's key and value are copied into an
                // immutable singleton map.
                Map.Entry entry = (Map.Entry) ListUtils.first((Iterable) map.entrySet());
                map2 = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        }
        return map2;
    }

    /**
     * Lowercases only ASCII capitals and leaves every other character as it was. For example,
     * "Hello ÉA" becomes "hello Éa".
     */
    public static final String toLowerAscii(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // '[' is the character right after 'Z', so this range is exactly 'A' to 'Z'.
            if ('A' <= cCharAt && cCharAt < '[') {
                cCharAt = Character.toLowerCase(cCharAt);
            }
            sb.append(cCharAt);
        }
        return sb.toString();
    }

    /**
     * The long packs two float bit patterns, with x in the high 32 bits and y in the low 32 bits.
     * Equal halves print as circular with one value; otherwise both values print as elliptical. A
     * NaN half never compares equal, so NaN radii always take the elliptical form.
     */
    public static String cornerRadiusToString(long j) {
        if (Float.intBitsToFloat((int) (j >> 32)) == Float.intBitsToFloat((int) (j & 4294967295L))) {
            return "CornerRadius.circular(" + CloseUtils.formatDecimal(Float.intBitsToFloat((int) (j >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + CloseUtils.formatDecimal(Float.intBitsToFloat((int) (j >> 32))) + ", " + CloseUtils.formatDecimal(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
    }

    /**
     * Attaches a DiagnosticComposeException, carrying the list from function0, to th as a
     * suppressed exception. It returns true only when that list is non-empty. If th already has
     * such a suppressed exception, it returns false without calling function0. If function0
     * throws, that throwable is attached instead and the result is false. Anything thrown by the
     * reflection path is rethrown unchanged through rethrow.
     */
    public static final boolean addDiagnosticSuppressed(Throwable th, Function0 function0) {
        try {
            th.getClass();
            Integer majorVersion = JvmVersion.majorVersion;
            Throwable invocationTargetException = null;
            List listAsList;
            // When the recorded runtime major version is below 19, getSuppressed is reached
            // through a cached reflective Method; a missing method or null result counts as no
            // suppressed exceptions. An unknown (null) version takes the direct call.
            if (majorVersion != null && majorVersion.intValue() < 19) {
                // Older runtimes: read the suppressed list reflectively
                Method getSuppressedMethod = SuppressedReflection.getSuppressedMethod;
                if (getSuppressedMethod != null) {
                    Object suppressedResult = getSuppressedMethod.invoke(th, (Object[]) null);
                    if (suppressedResult != null) {
                        listAsList = Arrays.asList((Throwable[]) suppressedResult);
                    } else {
                        listAsList = EmptyList2.INSTANCE;
                    }
                } else {
                    listAsList = EmptyList2.INSTANCE;
                }
            } else {
                Throwable[] suppressed = th.getSuppressed();
                listAsList = Arrays.asList(suppressed);
            }
            Iterable iterable = (Iterable) listAsList;
            boolean z = iterable instanceof Collection;
            boolean z2 = false;
            // Collections known to be empty skip the scan; any other iterable is walked element by
            // element.
            if (!z || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((Throwable) it.next()) instanceof DiagnosticComposeException) {
                        // Returning here keeps repeated calls on the same throwable from stacking
                        // several diagnostic exceptions.
                        return false;
                    }
                }
            }
            try {
                List list = (List) function0.invoke();
                boolean empty = ((Collection) list).isEmpty();
                z2 = !empty;
                if (!empty) {
                    DiagnosticComposeException dec = new DiagnosticComposeException();
                    invocationTargetException = dec;
                    dec.a = list;
                    // The list is stored on the new exception before the fence, so a reader that
                    // obtains the exception also sees the list.
                    VarHandle.storeStoreFence();
                }
            } catch (Throwable th2) {
                invocationTargetException = th2;
            }
            // Null here means function0 returned an empty list, so there is nothing to attach.
            if (invocationTargetException != null) {
                ThrowableUtils.addSuppressedSafely(th, invocationTargetException);
            }
            return z2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the value inside a Box, and any other object, including null, unchanged.
     */
    public static final Object unwrapBox(Object obj) {
        Box box = obj instanceof Box ? (Box) obj : null;
        return box != null ? box.value : obj;
    }

    /**
     * Image composable. Parameters left unchanged or set to a constant are probed in i2 and i3,
     * one 3-bit slot per probed value. The model's data becomes an image request with a size
     * resolver. A painter is kept across passes, refreshed each pass, and drawn by
     * ImagePainterContent. Null, 1.0F, 1 and true are probed in their own slots even though they
     * are not parameters of this method.
     */
    public static final void AsyncImageContent(ResourceCacheKey resourceCacheKey, Modifier2 modifier2, ValueTransform valueTransform, ValueTransform valueTransform2, ContentScaleHolder contentScaleHolder, Alignment2 alignment2, ComposeScope composeScope, int i2, int i3) {
        ga2 composer = (ga2) composeScope;
        composer.Y(-421592773);
        int i5;
        // A slot left at zero by the caller is filled here with 4 or 2, depending on the
        // composer's answer for that value. Slots the caller already set are kept as passed.
        if ((i2 & 14) == 0) {
            i5 = (composer.f(resourceCacheKey) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 112) == 0) {
            i5 |= composer.f(null) ? 32 : 16;
        }
        if ((i2 & 896) == 0) {
            i5 |= composer.f(modifier2) ? 256 : 128;
        }
        if ((i2 & 7168) == 0) {
            i5 |= composer.h(valueTransform) ? 2048 : 1024;
        }
        if ((57344 & i2) == 0) {
            i5 |= composer.h(valueTransform2) ? 16384 : 8192;
        }
        if ((458752 & i2) == 0) {
            i5 |= composer.f(contentScaleHolder) ? 131072 : 65536;
        }
        if ((3670016 & i2) == 0) {
            i5 |= composer.f(alignment2) ? 1048576 : 524288;
        }
        if ((i2 & 29360128) == 0) {
            i5 |= composer.c(1.0F) ? 8388608 : 4194304;
        }
        if ((234881024 & i2) == 0) {
            i5 |= composer.f(null) ? 67108864 : 33554432;
        }
        if ((1879048192 & i2) == 0) {
            i5 |= composer.d(1) ? 536870912 : 268435456;
        }
        int i4;
        if ((i3 & 14) == 0) {
            i4 = (composer.g(true) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        // The body is skipped only when the masked flags match one fixed pattern, the masked i4
        // bits equal 2, and composer.z() returns true. In every other case the request and painter
        // are rebuilt or refreshed below.
        if ((i5 & 1533916891) == 306783378 && (i4 & 11) == 2 && composer.z()) {
            composer.Q();
        } else {
            Object obj = resourceCacheKey.value;
            OriginalImageSizeResolver originalResolver = ImageRequests.ORIGINAL_SIZE_RESOLVER;
            composer.X(1677680258);
            boolean isRequest = obj instanceof ImageRequestConfig;
            CompositionEmpty empty = ServiceFactory.EMPTY;
            ImageRequestConfig imageRequestConfig;
            // A request without its own size resolver gets one derived from the content scale
            if (isRequest && (imageRequestConfig = (ImageRequestConfig) obj).parameters.sizeResolver != null) {
                composer.p(false);
            } else {
                // With alignment NONE the original-size resolver is used. Any other alignment gets
                // a MeasureAdapter that is created once, when K() returns EMPTY, handed to h0, and
                // then reused on later passes.
                composer.X(408306591);
                Alignment2.COMPANION.getClass();
                ImageSizeResolver sizeResolver;
                if (Intrinsics.areEqual(alignment2, Alignments.NONE)) {
                    sizeResolver = ImageRequests.ORIGINAL_SIZE_RESOLVER;
                } else {
                    composer.X(408309406);
                    Object objK2 = composer.K();
                    if (objK2 == empty) {
                        MeasureAdapter measureAdapter = new MeasureAdapter();
                        objK2 = measureAdapter;
                        // The adapter starts from the zero-constraints value, wrapped in a state
                        // flow.
                        measureAdapter.constraintsFlow = CloseUtils.mutableStateFlowOf(ConstraintsBox.box(ImageRequests.ZERO_CONSTRAINTS));
                        VarHandle.storeStoreFence();
                        composer.h0(objK2);
                    }
                    sizeResolver = (MeasureAdapter) objK2;
                    composer.p(false);
                }
                composer.p(false);
                if (isRequest) {
                    composer.X(-227230258);
                    ImageRequestConfig imageRequestConfig2 = (ImageRequestConfig) obj;
                    composer.X(408312509);
                    // The request is rebuilt when either the request or the resolver reports a
                    // change, or when nothing has been stored yet. Otherwise the stored request is
                    // reused.
                    boolean zF = composer.f(imageRequestConfig2) | composer.f(sizeResolver);
                    Object objK3 = composer.K();
                    if (zF || objK3 == empty) {
                        // A copy of the caller's request gets the chosen resolver, and its
                        // resolved values are reset before build so the result is not built from
                        // values resolved earlier.
                        ImageRequestBuilder builder = ImageRequestConfig.toBuilder(imageRequestConfig2);
                        builder.sizeResolver = sizeResolver;
                        builder.resetResolvedValues();
                        objK3 = builder.build();
                        composer.h0(objK3);
                    }
                    imageRequestConfig = (ImageRequestConfig) objK3;
                    ComposeHelpers.endGroups(composer, false, false, false);
                } else {
                    composer.X(-227066702);
                    // A model that is not already a request is treated as raw data: a fresh
                    // builder is created from the composition's Context, and a rebuild happens
                    // when the context, the data or the resolver changes.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    composer.X(408319118);
                    boolean zF2 = composer.f(context) | composer.f(obj) | composer.f(sizeResolver);
                    Object objK4 = composer.K();
                    if (zF2 || objK4 == empty) {
                        ImageRequestBuilder builder = new ImageRequestBuilder(context);
                        builder.data = obj;
                        builder.sizeResolver = sizeResolver;
                        builder.resetResolvedValues();
                        objK4 = builder.build();
                        composer.h0(objK4);
                    }
                    imageRequestConfig = (ImageRequestConfig) objK4;
                    ComposeHelpers.endGroups(composer, false, false, false);
                }
            }
            ImageState imageState = resourceCacheKey.options;
            // Shifting right by 6 moves every 3-bit slot down two positions. This lines this
            // call's scale, alignment and probed-value flags up with the slot order
            // ImagePainterContent uses.
            int i7 = i5 >> 6;
            int i8 = i7 & 57344;
            composer.X(1645646697);
            composer.X(952940650);
            // The section is closed in the finally block, so an exception from resolving or
            // validating the request still leaves the trace balanced.
            Trace.beginSection("rememberAsyncImagePainter");
            AsyncImagePainter asyncImagePainter;
            try {
                ImageRequestConfig resolvedRequest = ImageRequests.resolveRequest(imageRequestConfig, composer);
                RequestValidator.validateRequest(resolvedRequest);
                composer.X(1094691773);
                Object objK5 = composer.K();
                // The painter is created once for this position. The assignments after it run on
                // every pass, so its callbacks, alignment, preview flag, state and request always
                // reflect the current arguments before update() runs.
                if (objK5 == empty) {
                    objK5 = new AsyncImagePainter(resolvedRequest, imageState);
                    composer.h0(objK5);
                }
                asyncImagePainter = (AsyncImagePainter) objK5;
                composer.p(false);
                asyncImagePainter.transform = valueTransform;
                asyncImagePainter.onState = valueTransform2;
                asyncImagePainter.alignment = alignment2;
                asyncImagePainter.isPreview = (Boolean) composer.j(PreviewLocals.inspectionMode);
                asyncImagePainter.imageStateHolder.setValue(imageState);
                asyncImagePainter.requestHolder.setValue(resolvedRequest);
                asyncImagePainter.update();
                composer.p(false);
            } finally {
                Trace.endSection();
            }
            composer.p(false);
            // When this resolver is a MeasureAdapter, it is also a modifier, and it is chained
            // onto modifier2 so that it can take part in measuring the image's node.
            ImageSizeResolver requestSizeResolver = imageRequestConfig.transformations;
            // Worked mapping of flags: i7 & 7168 carries contentScale from slot 5 to slot 3; i8
            // carries alignment from slot 6 to slot 4; i7 & 458752 and i7 & 3670016 carry the 1.0F
            // and null probes; i5 << 3 & 896 moves the slot-1 null probe to slot 2; i4 << 21
            // places the true probe in slot 7. Slot 0 is left zero, so the callee probes the
            // possibly wrapped modifier itself.
            ImagePainterContent(requestSizeResolver instanceof MeasureAdapter ? modifier2.then((Modifier2) requestSizeResolver) : modifier2, asyncImagePainter, contentScaleHolder, alignment2, composer,
                    i7 & 3670016 | (i8 | (i5 << 3 & 896 | i7 & 7168) | i7 & 458752) | i4 << 21 & 29360128);
        }
        // When the composer returns an execution key, the restarter records every argument and
        // both original flag words. A restart then reruns this function with exactly the inputs of
        // this pass.
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            AsyncImageRestarter restarter = new AsyncImageRestarter(0);
            restarter.model = resourceCacheKey;
            restarter.modifier = modifier2;
            restarter.transform = valueTransform;
            restarter.onState = valueTransform2;
            restarter.contentScale = contentScaleHolder;
            restarter.alignment = alignment2;
            restarter.changed = i2;
            restarter.changedDefault = i3;
            VarHandle.storeStoreFence();
            executionKeyR.restartBlock = restarter;
        }
    }

    /**
     * Emits one layout node whose modifier chain draws the painter with the given scale and
     * alignment. The flag word works as in AsyncImageContent: a slot is filled only when the
     * caller left it at zero, and null, 1.0F, null and true are probed in fixed slots.
     */
    public static final void ImagePainterContent(Modifier2 modifier2, AsyncImagePainter asyncImagePainter, ContentScaleHolder contentScaleHolder, Alignment2 alignment2, ComposeScope composeScope, int i) {
        int i2;
        ga2 composer = (ga2) composeScope;
        composer.Y(777774312);
        if ((i & 14) == 0) {
            i2 = (composer.f(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.f(asyncImagePainter) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.f(null) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composer.f(contentScaleHolder) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= composer.f(alignment2) ? 16384 : 8192;
        }
        if ((i & 458752) == 0) {
            i2 |= composer.c(1.0F) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i2 |= composer.f(null) ? 1048576 : 524288;
        }
        if ((29360128 & i) == 0) {
            i2 |= composer.g(true) ? 8388608 : 4194304;
        }
        // Unless the masked flags match the fixed pattern and composer.z() returns true, the node
        // is built or updated; otherwise Q() is called instead.
        if ((i2 & 23967451) != 4793490 || !composer.z()) {
            OriginalImageSizeResolver originalResolver = ImageRequests.ORIGINAL_SIZE_RESOLVER;
            // The painter element is appended after clearColorFilter's result, so it comes later
            // in the modifier chain than anything modifier2 already held.
            Modifier2 modifier2ClearColorFilter = AppUtils4.clearColorFilter(modifier2);
            ContentPainterElement contentPainterElement = new ContentPainterElement();
            contentPainterElement.a = asyncImagePainter;
            contentPainterElement.b = contentScaleHolder;
            contentPainterElement.c = alignment2;
            contentPainterElement.d = 1.0F;
            VarHandle.storeStoreFence();
            Modifier2 modifier2WithPainter = modifier2ClearColorFilter.then(contentPainterElement);
            LayoutPolicy layoutPolicy = LayoutPolicy.DEFAULT;
            composer.X(544976794);
            int compositeKeyHash = ComposeUtils4.currentCompositeKeyHash(composer);
            Modifier2 modifier2N = Modifiers.materialize(composer, modifier2WithPainter);
            PersistentHashMap2 persistentHashMap2L = composer.l();
            ComposeNode.COMPANION.getClass();
            FallbackLambda fallbackLambda = ComposeNodeKeys.CONSTRUCTOR;
            composer.X(1405779621);
            composer.a0();
            // When S is set, a new node is created with the factory wrapping the constructor
            // lambda; otherwise k0() is called on the existing node.
            if (composer.S) {
                composer.k(new ComponentFactory(7, fallbackLambda));
            } else {
                composer.k0();
            }
            // Measure policy, composition locals and modifier are passed to updateNode on every
            // pass, in this order.
            ViewUtilsKt.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, layoutPolicy);
            ViewUtilsKt.updateNode(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, persistentHashMap2L);
            ViewUtilsKt.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, modifier2N);
            CommonConstants setCompositeKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only for a new node, or when the value K() returns
            // differs from the current hash, which avoids a redundant update.
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                SqlStrings.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.endGroups(composer, true, false, false);
        } else {
            composer.Q();
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            ImageContentRestarter restarter = new ImageContentRestarter(0);
            restarter.modifier = modifier2;
            restarter.painter = asyncImagePainter;
            restarter.contentScale = contentScaleHolder;
            restarter.alignment = alignment2;
            restarter.changed = i;
            VarHandle.storeStoreFence();
            executionKeyR.restartBlock = restarter;
        }
    }

    /**
     * Bits of i2 select defaults: bit 1 sets replay to 0 (otherwise replay is 1), bit 2 sets the
     * extra capacity to 0, and bit 4 sets the policy to SUSPEND. Validation failures go to the
     * error helpers, which leave batchProcessor null.
     */
    public static BatchProcessor createSharedFlow(int i, int i2, BufferOverflowPolicy bufferOverflowPolicy) {
        int replay;
        if ((i2 & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            bufferOverflowPolicy = BufferOverflowPolicy.SUSPEND;
        }
        BatchProcessor batchProcessor = null;
        if (i < 0) {
            CoroutineErrors.illegalArgument(ComposeHelpers.concatInt("extraBufferCapacity cannot be negative, but was ", i));
        } else {
            // A policy other than SUSPEND needs some buffer, so it is rejected when both replay
            // and the extra capacity are zero.
            if (replay <= 0 && i <= 0 && bufferOverflowPolicy != BufferOverflowPolicy.SUSPEND) {
                MultiRoleHelper.failWithValue(bufferOverflowPolicy, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            } else {
                int i4 = i + replay;
                // The sum can overflow. For example, an extra capacity of Integer.MAX_VALUE plus
                // replay 1 wraps negative, so the capacity is clamped to Integer.MAX_VALUE.
                int bufferCapacity = i4 < 0 ? Integer.MAX_VALUE : i4;
                batchProcessor = new BatchProcessor(replay, bufferCapacity, bufferOverflowPolicy);
            }
        }
        return batchProcessor;
    }

    /**
     * Full-width surface whose content lambda captures the click callback and the enabled flag.
     * Slot 0 of the flag word is forced to 6, and only z and function0 are probed.
     */
    public static final void ScaffoldSection(int i, ComposeScope composeScope, Function0 function0, Modifier2 modifier2, boolean z) {
        ga2 composer = (ga2) composeScope;
        composer.Y(1470994928);
        int i2 = i | 6 | (composer.g(z) ? 32 : 16) | (composer.h(function0) ? 256 : 128);
        // N receives the lowest flag bit and whether the masked flags differ from 146, and its
        // answer decides between composing the surface and calling Q().
        if (composer.N(i2 & 1, (i2 & 147) != 146)) {
            // The incoming modifier is replaced with the empty companion before use, and that
            // replaced value is also what the restarter stores below.
            modifier2 = ModifierCompanion.INSTANCE;
            Modifier2 modifier2D = androidx.compose.foundation.layout.d.d(modifier2, 1.0f);
            long j = ShapeUtils.DEFAULT_COLOR;
            ComposeLambdaWrapper composeLambdaWrapper = new ComposeLambdaWrapper(2);
            composeLambdaWrapper.onClick = function0;
            composeLambdaWrapper.enabled = z;
            VarHandle.storeStoreFence();
            ComposeSurfaces.surface(modifier2D, null, j, 0L, 0.0f, null, ComposableLambdaFactory.composableLambda(240754891, composeLambdaWrapper, composer), composer, 12583296, 122);
        } else {
            composer.Q();
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            ZeroWrapper zeroWrapperA = new ZeroWrapper(3);
            zeroWrapperA.modifier = modifier2;
            zeroWrapperA.enabled = z;
            zeroWrapperA.onClick = function0;
            VarHandle.storeStoreFence();
            executionKeyR.restartBlock = zeroWrapperA;
        }
    }

    /**
     * Returns the bitmap held by the result. A null argument fails the instanceof test and reaches
     * the failure call.
     */
    public static final Bitmap getBitmapFromResult(BitmapResult bitmapResult) {
        if (bitmapResult instanceof BitmapResult) {
            return bitmapResult.bitmap;
        }
        Log2.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Returns the position of an alignment line in this owner's coordinates, with
     * Integer.MIN_VALUE meaning the line is not defined. A line already present in the owner's own
     * measure result wins. Otherwise the child is asked for it, and the child's offset is added.
     */
    public static final int getAlignmentLine(LayoutOwner layoutOwner, AlignmentKey alignmentKey) {
        int iS;
        LayoutOwner layoutOwnerX0 = layoutOwner.getChild();
        if (layoutOwnerX0 == null) {
            // A missing child is reported as an illegal state, since the fallback path below needs
            // the child.
            Preconditions.illegalState("Child of " + layoutOwner + " cannot be null when calculating alignment line");
        }
        if (layoutOwner.getMeasureResult().getAlignmentLines().containsKey(alignmentKey)) {
            Integer num = (Integer) layoutOwner.getMeasureResult().getAlignmentLines().get(alignmentKey);
            // A key that is present but mapped to null is treated the same as an undefined line.
            iS = num != null ? num.intValue() : Integer.MIN_VALUE;
        } else {
            iS = layoutOwnerX0.calculateAlignmentLine(alignmentKey);
            if (iS != Integer.MIN_VALUE) {
                // The flags are raised only around placeChildren() and lowered right after it.
                // This refreshes the child's position so its offset can be read, while marking
                // that placement as done for alignment only.
                layoutOwnerX0.placingForAlignment = true;
                layoutOwner.shallowPlacing = true;
                layoutOwner.placeChildren();
                layoutOwnerX0.placingForAlignment = false;
                layoutOwner.shallowPlacing = false;
                // The position packs x in the high 32 bits and y in the low 32 bits; LineMarker
                // keys use y and all others use x. For example, a child line at 10 with the child
                // at y = 20 gives 30 for a LineMarker key.
                iS += (int) (alignmentKey instanceof LineMarker ? layoutOwnerX0.getPosition() & 4294967295L : layoutOwnerX0.getPosition() >> 32);
            }
        }
        return iS;
    }

    /**
     * Uppercases the first character only when it is an ASCII lowercase letter, so "hello" becomes
     * "Hello" while "éa" and "" are returned unchanged.
     */
    public static final String capitalize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char cCharAt = str.charAt(0);
        // '{' is the character right after 'z', so this range is exactly 'a' to 'z'.
        if ('a' <= cCharAt && cCharAt < '{') {
            StringBuilder sb = new StringBuilder(str.length());
            sb.append(Character.toUpperCase(cCharAt));
            sb.append((CharSequence) str, 1, str.length());
            str = sb.toString();
        }
        return str;
    }

    /**
     * Adds in 64-bit arithmetic and checks whether narrowing changes the value. For example,
     * Integer.MAX_VALUE + 1 gives 2147483648L, which narrows to a different int, so the method
     * throws.
     */
    public static int checkedAdd2(int i, int i2) {
        long sum = (long) i + i2;
        int i3 = (int) sum;
        if (sum != i3) {
            throw new ArithmeticException(ComposeHelpers.concatInts("overflow: checkedAdd(", i, ", ", i2, ")"));
        }
        return i3;
    }

    /**
     * Builds a slash-separated JVM internal class name. A top-level class in package a.b named C
     * gives "a/b/C". A class in the root package gives just "C". A nested class gets its parent's
     * name through recursion, so Inner inside a/b/Outer gives "a/b/Outer$Inner".
     */
    public static final String getJvmClassName(SessionDescriptor sessionDescriptor, TypeMapper typeMapper) {
        typeMapper.getClass();
        pz2 container = sessionDescriptor.getContainingDeclaration();
        container.getClass();
        SimpleName name = sessionDescriptor.getName();
        SimpleName noName = p6b.a;
        // A null or special name is replaced by the substitute name from p6b before conversion to
        // text.
        String strC = (name == null || name.isSpecial ? p6b.c : name).asString();
        if (container instanceof PackageFragment) {
            ClassIdentifier classIdentifier = ((AbstractPackageFragment) (PackageFragment) container).fqName;
            if (classIdentifier.fqName.isRoot()) {
                return strC;
            }
            // The package's dotted name is turned into slashes before the simple name is appended.
            return new StringBuilder(RegionMatcher.replace(classIdentifier.fqName.value, '.', '/')).append('/').append(strC).toString();
        }
        SessionDescriptor parentDescriptor = container instanceof SessionDescriptor ? (SessionDescriptor) container : null;
        if (parentDescriptor != null) {
            String parentName = getJvmClassName(parentDescriptor, typeMapper);
            return new StringBuilder(parentName).append('$').append(strC).toString();
        }
        // A container that is neither a package nor a class is reported as unexpected, and null is
        // returned if the report call returns.
        Assertions.failConcat("Unexpected container: ", container, " for ", sessionDescriptor);
        return null;
    }

    /**
     * Converts a drawable to a bitmap of the requested config. It reuses a BitmapDrawable's bitmap
     * when possible and otherwise draws into a new bitmap sized by the scale multiplier. A null or
     * HARDWARE config is treated as ARGB_8888 throughout.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ImageCallback imageCallback, ScaleResolver scaleResolver, boolean z) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The existing bitmap is returned only when its config already matches the effective
            // config. Beyond that, either z must be set or the computed multiplier must be exactly
            // 1.0, meaning no resize would happen.
            if (bitmap.getConfig() == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (z) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                boolean zT = Intrinsics.areEqual(imageCallback, ImageCallback.ORIGINAL);
                if (ContextHelper.computeSizeMultiplier(width, height, zT ? bitmap.getWidth() : ImageDefaults.toPx(imageCallback.width, scaleResolver), Intrinsics.areEqual(imageCallback, ImageCallback.ORIGINAL) ? bitmap.getHeight() : ImageDefaults.toPx(imageCallback.height, scaleResolver), scaleResolver) == 1.0d) {
                    return bitmap;
                }
            }
        }
        // mutate() gives this drawable its own state, so the temporary setBounds below is not seen
        // through state shared with other copies.
        Drawable drawableMutate = drawable.mutate();
        Bitmap.Config[] configArr = ImageDefaults.SUPPORTED_CONFIGS;
        BitmapDrawable bitmapDrawable = drawableMutate instanceof BitmapDrawable ? (BitmapDrawable) drawableMutate : null;
        Bitmap sourceBitmap;
        int intrinsicWidth = bitmapDrawable != null && (sourceBitmap = bitmapDrawable.getBitmap()) != null ? sourceBitmap.getWidth() : drawableMutate.getIntrinsicWidth();
        int iH = 512;
        // Drawables without a positive intrinsic size fall back to 512 pixels on that side.
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        Bitmap sourceBitmap2;
        int height2 = bitmapDrawable != null && (sourceBitmap2 = bitmapDrawable.getBitmap()) != null ? sourceBitmap2.getHeight() : drawableMutate.getIntrinsicHeight();
        if (height2 > 0) {
            iH = height2;
        }
        boolean zT2 = Intrinsics.areEqual(imageCallback, ImageCallback.ORIGINAL);
        boolean zT3 = Intrinsics.areEqual(imageCallback, ImageCallback.ORIGINAL);
        // With the ORIGINAL size, the target equals the source, so the multiplier is computed
        // against the drawable's own size. For example, an intrinsic 100×50 with a multiplier of
        // 2.0 yields a 200×100 bitmap after rounding.
        double dU = ContextHelper.computeSizeMultiplier(intrinsicWidth, iH, zT2 ? intrinsicWidth : ImageDefaults.toPx(imageCallback.width, scaleResolver), zT3 ? iH : ImageDefaults.toPx(imageCallback.height, scaleResolver), scaleResolver);
        int iH2 = KeyHolder.roundToInt(intrinsicWidth * dU);
        int iH3 = KeyHolder.roundToInt(dU * iH);
        if (config == null || config == Bitmap.Config.HARDWARE) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iH2, iH3, config);
        int i = drawableMutate.getBounds().left;
        int i2 = drawableMutate.getBounds().top;
        int i3 = drawableMutate.getBounds().right;
        int i4 = drawableMutate.getBounds().bottom;
        // The original bounds are saved before drawing and restored after it, so the caller's
        // drawable keeps its layout bounds.
        drawableMutate.setBounds(0, 0, iH2, iH3);
        drawableMutate.draw(new Canvas(bitmapCreateBitmap));
        drawableMutate.setBounds(i, i2, i3, i4);
        return bitmapCreateBitmap;
    }

    /**
     * Bits 4 and 8 of i replace the passed time source and scheduler with defaults; other bits
     * have no effect. The two middle flags are always true, and the refiner is always zn6.f.
     */
    public static TaskQueueHolder createDefaultOptions(boolean z, sq8 timeSource, ResultCallbackScheduler resultCallbackScheduler, int i) {
        zn6 kotlinTypeRefiner = zn6.f;
        if ((i & 4) != 0) {
            timeSource = sq8.m;
        }
        if ((i & 8) != 0) {
            resultCallbackScheduler = ResultCallbackScheduler.DEFAULT;
        }
        return new TaskQueueHolder(z, true, true, timeSource, resultCallbackScheduler, kotlinTypeRefiner);
    }

    /**
     * Calls K(5) on the behaviour of the nearest bottom-sheet host above the fragment. With no
     * such host, nothing happens.
     */
    public static final void setFragmentStatePaused(Fragment fragment) {
        fragment.getClass();
        BottomSheetNavDialogFragment bottomSheetNavDialogFragmentFindParentHost = findParentHost(fragment);
        if (bottomSheetNavDialogFragmentFindParentHost != null) {
            bottomSheetNavDialogFragmentFindParentHost.getBottomSheetBehavior().K(5);
        }
    }

    /**
     * Same upward walk as findParentHost, but matching NavDialogFragment. The loop stops at the
     * first match, so the nearest such ancestor receives K(5).
     */
    public static final void moveParentToPaused(Fragment fragment) {
        fragment.getClass();
        Fragment parentFragment = fragment.getParentFragment();
        NavDialogFragment navDialogFragment = null;
        for (; parentFragment != null && navDialogFragment == null; parentFragment = parentFragment.getParentFragment()) {
            if (parentFragment instanceof NavDialogFragment) {
                navDialogFragment = (NavDialogFragment) parentFragment;
            }
        }
        if (navDialogFragment != null) {
            navDialogFragment.getBottomSheetBehavior().K(5);
        }
    }

    public static final boolean equalsLong(long j, long j2) {
        return j == j2;
    }

    /**
     * Always returns a list other than the caller's own. A null input gives the shared empty list,
     * ALL gives a full mutable copy, and other modes keep only matching items. Null elements are
     * dropped in that last case because matchesGuidance rejects null.
     */
    public static final List filterByGuide(List list, GuidanceMode guidanceMode) {
        if (list == null) {
            return EmptyList2.INSTANCE;
        }
        if (guidanceMode == GuidanceMode.ALL) {
            return ListUtils.toMutableList((Iterable) list);
        }
        ArrayList arrayListV0 = ListUtils.toMutableList((Iterable) list);
        ArrayList arrayList = new ArrayList<>();
        Iterator it = arrayListV0.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (matchesGuidance((SessionData) next, guidanceMode)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Returns the closest BottomSheetNavDialogFragment strictly above the fragment, or null. The
     * fragment itself is never tested, only its parents.
     */
    public static final BottomSheetNavDialogFragment findParentHost(Fragment fragment) {
        fragment.getClass();
        Fragment parentFragment = fragment.getParentFragment();
        BottomSheetNavDialogFragment bottomSheetNavDialogFragment = null;
        for (; parentFragment != null && bottomSheetNavDialogFragment == null; parentFragment = parentFragment.getParentFragment()) {
            if (parentFragment instanceof BottomSheetNavDialogFragment) {
                bottomSheetNavDialogFragment = (BottomSheetNavDialogFragment) parentFragment;
            }
        }
        return bottomSheetNavDialogFragment;
    }

    /**
     * An executor that already wraps a dispatcher gives that dispatcher back, so converting round
     * trip does not stack wrappers. Any other executor gets a new ExecutorDispatcher.
     */
    public static final CoroutineDispatcher3 asCoroutineDispatcher(Executor executor) {
        DispatchingExecutor dispatchingExecutor = executor instanceof DispatchingExecutor ? (DispatchingExecutor) executor : null;
        if (dispatchingExecutor != null) {
            return dispatchingExecutor.dispatcher;
        }
        return new ExecutorDispatcher(executor);
    }

    /**
     * With capacity 0 or -3 and the SUSPEND policy, the source is returned as is; any other
     * combination is wrapped in a ChannelFlowImpl carrying the context, capacity and policy.
     */
    public static final DataFlow createChannelFlow(OtaObserver otaObserver, ContextChain contextChain, int i, BufferOverflowPolicy bufferOverflowPolicy) {
        return ((i == 0 || i == -3) && bufferOverflowPolicy == BufferOverflowPolicy.SUSPEND) ? otaObserver : new ChannelFlowImpl(otaObserver, contextChain, i, bufferOverflowPolicy);
    }

    /**
     * Derives a UUID that depends only on its inputs. The name is built from the trimmed string
     * with a fixed literal prefix ensured, the low 16 bits of i in hex, and the seconds from j
     * minus a fixed offset, masked to 32 bits in hex, all joined with "-". For example, i =
     * 0x12345 contributes "2345". Equal inputs always give the same UUID.
     */
    public static String generateDeterministicUuid(long j, String str, int i) {
        try {
            str.getClass();
            // j is read as epoch milliseconds; getEpochSecond drops the sub-second part before the
            // fixed offset is subtracted.
            long epochSecond = new Date(j).toInstant().getEpochSecond() - 946684800L;
            UUID namespaceUuid = ServiceIds.NAMESPACE_UUID;
            String prefixed = StringUtils.ensurePrefix("okta_", StringUtils.trim(str).toString());
            MathUtils.checkRadix(16);
            String hexString = Integer.toString(i & 65535, 16);
            hexString.getClass();
            String strZ = StringUtils.padStart(2, hexString);
            MathUtils.checkRadix(16);
            String hexString2 = Long.toString(epochSecond & 4294967295L, 16);
            hexString2.getClass();
            String strE0 = ListUtils.joinToString((Iterable) AppUtils3.listOf(prefixed, strZ, StringUtils.padStart(4, hexString2)), "-", null, null, null, 62);
            // Name-based UUID (version 5): SHA-1 over the namespace UUID and the joined name
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            UUID serviceUuid = ServiceIds.NAMESPACE_UUID;
            serviceUuid.getClass();
            byte[] bArr = new byte[16];
            // The namespace UUID is written as 16 big-endian bytes, most significant half first,
            // and hashed before the name bytes.
            ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr);
            byteBufferWrap.putLong(serviceUuid.getMostSignificantBits());
            byteBufferWrap.putLong(serviceUuid.getLeastSignificantBits());
            byte[] bArrArray = byteBufferWrap.array();
            bArrArray.getClass();
            messageDigest.update(bArrArray);
            Charset charsetUTF_8 = StandardCharsets.UTF_8;
            charsetUTF_8.getClass();
            byte[] bytes = strE0.getBytes(charsetUTF_8);
            bytes.getClass();
            messageDigest.update(bytes);
            byte[] bArrDigest = messageDigest.digest();
            bArrDigest.getClass();
            // Only the first 16 of the 20 digest bytes are used, the size of one UUID.
            byte[] bArrQ0 = ArrayUtil.copyOfRange(bArrDigest, 0, 16);
            // Keeps the low nibble and sets the high nibble to 0101, marking the version.
            bArrQ0[6] = (byte) ((bArrQ0[6] & 15) | 80);
            // Keeps the low six bits and sets the top two to 10, marking the variant.
            bArrQ0[8] = (byte) ((bArrQ0[8] & 63) | 128);
            ByteBuffer byteBufferWrap2 = ByteBuffer.wrap(bArrQ0);
            String string = new UUID(byteBufferWrap2.getLong(), byteBufferWrap2.getLong()).toString();
            string.getClass();
            return string;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The executor is created on the first call and the same one is returned afterwards. The
     * method is synchronized on the class, so two first callers cannot create two executors. It
     * runs tasks one at a time on a single thread with a fixed name.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executorService;
        if (backgroundExecutor == null) {
            String str = Constants2.value;
            NamedThreadFactory namedThreadFactory = new NamedThreadFactory(1);
            namedThreadFactory.threadName = "ExoPlayer:BackgroundExecutor";
            VarHandle.storeStoreFence();
            ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor(namedThreadFactory);
            backgroundExecutor = executorServiceNewSingleThreadExecutor;
            executorService = executorServiceNewSingleThreadExecutor;
        } else {
            executorService = backgroundExecutor;
        }
        return executorService;
    }

    /**
     * Returns the last value reached when stepping from i toward i2 by i3 without passing i2. For
     * example, from 1 to 9 with step 3 gives 7, from 1 to 10 gives 10, and from 10 down to 1 with
     * step -3 gives 1. A start already past the end returns the end itself. A zero step is
     * reported and 0 is returned.
     */
    public static final int alignProgression(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i >= i2) {
                return i2;
            }
            // Java's % can be negative for negative operands, so each remainder is shifted into
            // 0..step-1 before the difference is taken.
            int i4 = i2 % i3;
            if (i4 < 0) {
                i4 += i3;
            }
            int i5 = i % i3;
            if (i5 < 0) {
                i5 += i3;
            }
            // Worked case: i = 1, i2 = 9, i3 = 3 gives 0 and 1 as remainders; (0 - 1) % 3 = -1
            // normalises to 2, and 9 - 2 = 7.
            int i6 = (i4 - i5) % i3;
            return i2 - (i6 < 0 ? i6 + i3 : i6);
        }
        if (i3 >= 0) {
            Logger2.illegalArgument("Step is zero.");
            return 0;
        }
        if (i <= i2) {
            return i2;
        }
        // For a negative step, the same arithmetic runs with the step's magnitude and the
        // difference taken in the other order, so the result is at or above the end.
        int i7 = -i3;
        int i8 = i % i7;
        if (i8 < 0) {
            i8 += i7;
        }
        int i9 = i2 % i7;
        if (i9 < 0) {
            i9 += i7;
        }
        int i10 = (i8 - i9) % i7;
        return i2 + (i10 < 0 ? i10 + i7 : i10);
    }

    /**
     * NaN counts as near zero. The bound is strict, so 0.49 passes and 0.5 does not.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    public static final boolean matchesGuidance(SessionData sessionData, GuidanceMode guidanceMode) {
        // A missing session never matches any mode, including ALL.
        if (sessionData == null) {
            return false;
        }
        boolean z = sessionData.guided;
        switch (guidanceMode) {
            case GUIDED:
                return z;
            case UNGUIDED:
                return !z;
            case ALL:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Tests for an ASCII capital at index i; an index outside the string throws from charAt.
     */
    public static final boolean isUpperAsciiAt(int i, String str) {
        char cCharAt = str.charAt(i);
        return 'A' <= cCharAt && cCharAt < '[';
    }

    /**
     * Parses a JSON object into a Map. Null or blank input, malformed JSON, and a result that is
     * not a Map all give the shared empty map instead of an exception. Other exceptions still
     * propagate.
     */
    public static Map parseJsonMap(String str) {
        try {
            if (str != null) {
                if (!StringUtils.isBlank(str)) {
                    Object objC = new com.google.gson.a().c(Map.class, str);
                    objC.getClass();
                    return (Map) objC;
                }
            }
            return EmptyMaps.INSTANCE;
        } catch (JsonSyntaxException unused) {
            return EmptyMaps.INSTANCE;
        } catch (ClassCastException unused2) {
            return EmptyMaps.INSTANCE;
        }
    }

    /**
     * Maps a Kotlin type to a JVM type, checking cases in this order: suspend rewrite, primitive,
     * primitive array, built-in mapped Kotlin classes, intersections, error types, arrays, inline
     * classes, classes, type parameters and expanded aliases. Most cases recurse into a smaller or
     * rewritten type. Only some successful paths call function3 with the type, the result and the
     * mode.
     */
    public static final Object mapKotlinTypeToJvm(MappedItem type, f6c typeMappingMode, Function3 function3) {
        TypeMapper typeMapper = TypeMapper.INSTANCE;
        type.getClass();
        function3.getClass();
        if (Modifiers.isSuspendFunctionType(type)) {
            // Suspend function types are rewritten as ordinary function types with a trailing continuation parameter
            ContinuationDescriptor continuationDescriptor = FakeDescriptors.CONTINUATION;
            Modifiers.isSuspendFunctionType(type);
            DescriptorUtils descriptorUtilsL = TypeConverters.getBuiltIns(type);
            AnnotationList annotations = type.getAnnotations();
            MappedItem mappedItemE = Modifiers.getReceiverType(type);
            List listB = Modifiers.getContextReceiverTypes(type);
            Iterable iterableF = (Iterable) Modifiers.getValueParameterTypes(type);
            ArrayList arrayList = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(iterableF, 10));
            for (p6c projection : (Iterable<p6c>) iterableF) {
                arrayList.add(projection.b());
            }
            AnnotationSet.COMPANION.getClass();
            AnnotationSet annotationSet = AnnotationSet.EMPTY;
            n5c continuationConstructor = FakeDescriptors.CONTINUATION.getTypeConstructor();
            Modifiers.checkFunctionType(type);
            // The last type argument of the function type is its return type; it becomes the
            // argument of the added continuation parameter, and the rewritten function returns
            // nullable Any.
            MappedItem type2 = ((p6c) ListUtils.last(type.getArguments())).b();
            type2.getClass();
            ArrayList arrayListQ0 = ListUtils.plus(arrayList, fjd.L(annotationSet, continuationConstructor, AppUtils3.listOfSingle(new ProjectionWrapper(type2)), false));
            StateSnapshot stateSnapshotP = TypeConverters.getBuiltIns(type).getNullableAnyType();
            stateSnapshotP.getClass();
            // Nullability of the original type is kept on the rewritten function type before the
            // recursive call maps it normally.
            return mapKotlinTypeToJvm(Modifiers.createFunctionType(descriptorUtilsL, annotations, mappedItemE, listB, arrayListQ0, stateSnapshotP, false).makeNullableAsSpecified(type.isMarkedNullable()), typeMappingMode, function3);
        }
        // A flexible type is mapped through its lower bound; anything else must already be a
        // simple type, and getClass() enforces that.
        StateSnapshot simpleType = Dimensions.asSimpleType(type);
        if (simpleType == null) {
            ObjectHolder flexibleType = Dimensions.asFlexibleType(type);
            if (flexibleType != null) {
                simpleType = Dimensions.lowerBound(flexibleType);
                if (simpleType == null) {
                    simpleType = Dimensions.asSimpleType(type);
                    simpleType.getClass();
                }
            } else {
                simpleType = Dimensions.asSimpleType(type);
                simpleType.getClass();
            }
        }
        n5c constructor = Dimensions.typeConstructor(simpleType);
        Object mapped;
        if (Dimensions.isClassTypeConstructor(constructor)) {
            constructor.getClass();
            PrimitiveKind primitiveKind;
            if (constructor instanceof n5c) {
                ClassifierRef classifier = ((n5c) constructor).p();
                classifier.getClass();
                primitiveKind = DescriptorUtils.getPrimitiveType((SessionDescriptor) classifier);
            } else {
                StringBuilder builder = SqlStrings.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                Class constructorClass = constructor.getClass();
                CoroutineErrors.illegalArgument(ComposeHelpers.appendClassName(ReflectionHolder.factory, constructorClass, builder));
                primitiveKind = null;
            }
            if (primitiveKind != null) {
                VoidType type3;
                switch (primitiveKind) {
                    case BOOLEAN:
                        type3 = Type2.BOOLEAN;
                        break;
                    case CHAR:
                        type3 = Type2.CHAR;
                        break;
                    case BYTE:
                        type3 = Type2.BYTE;
                        break;
                    case SHORT:
                        type3 = Type2.SHORT;
                        break;
                    case INT:
                        type3 = Type2.INT;
                        break;
                    case FLOAT:
                        type3 = Type2.FLOAT;
                        break;
                    case LONG:
                        type3 = Type2.LONG;
                        break;
                    case DOUBLE:
                        type3 = Type2.DOUBLE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A primitive is mapped as nullable when the type is marked nullable or carries
                // the enhanced-nullability annotation, and boxTypeIfNeeded then receives that
                // flag.
                boolean nullable;
                if (!Dimensions.isNullableType(type)) {
                    ClassIdentifier classIdentifier = ValueParamFilter.ENHANCED_NULLABILITY;
                    classIdentifier.getClass();
                    nullable = Dimensions.hasAnnotation(type, classIdentifier);
                } else {
                    nullable = true;
                }
                mapped = DecimalFormatter.boxTypeIfNeeded(type3, nullable);
            } else {
                constructor.getClass();
                PrimitiveKind primitiveArrayKind;
                if (constructor instanceof n5c) {
                    ClassifierRef classifier = ((n5c) constructor).p();
                    classifier.getClass();
                    primitiveArrayKind = DescriptorUtils.getPrimitiveArrayType((SessionDescriptor) classifier);
                } else {
                    StringBuilder builder = SqlStrings.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                    Class constructorClass = constructor.getClass();
                    CoroutineErrors.illegalArgument(ComposeHelpers.appendClassName(ReflectionHolder.factory, constructorClass, builder));
                    primitiveArrayKind = null;
                }
                if (primitiveArrayKind != null) {
                    // A primitive array becomes "[" followed by the element kind's descriptor.
                    mapped = PreferencesSerializer.modeEleven("[" + we6.get(primitiveArrayKind).getDesc());
                } else {
                    constructor.getClass();
                    boolean underKotlinPackage;
                    if (constructor instanceof n5c) {
                        ClassifierRef classifier = ((n5c) constructor).p();
                        underKotlinPackage = classifier != null && DescriptorUtils.isUnderKotlinPackage(classifier);
                    } else {
                        StringBuilder builder = SqlStrings.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                        Class constructorClass = constructor.getClass();
                        CoroutineErrors.illegalArgument(ComposeHelpers.appendClassName(ReflectionHolder.factory, constructorClass, builder));
                        underKotlinPackage = false;
                    }
                    if (underKotlinPackage) {
                        constructor.getClass();
                        UnsafeName fqName;
                        if (constructor instanceof n5c) {
                            ClassifierRef classifier = ((n5c) constructor).p();
                            classifier.getClass();
                            SessionDescriptor classDescriptor = (SessionDescriptor) classifier;
                            int descriptorConstant = DescriptorConstants.value;
                            fqName = DescriptorNames.fqNameUnsafe(classDescriptor);
                            fqName.getClass();
                        } else {
                            StringBuilder builder = SqlStrings.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                            Class constructorClass = constructor.getClass();
                            CoroutineErrors.illegalArgument(ComposeHelpers.appendClassName(ReflectionHolder.factory, constructorClass, builder));
                            fqName = null;
                        }
                        String mappingsPrefix = ClassMappings.prefix;
                        ClassRef javaClassRef = ClassMappings.mapKotlinToJava(fqName);
                        if (javaClassRef != null) {
                            // Read-only/mutable collection pairs are not mapped here unless the mode allows it
                            boolean isMutabilityMapped = false;
                            // When flag d of the mode is false, a Java class that appears in the
                            // mutability mappings is not mapped here, so mapped stays null and the
                            // general class path below handles the type.
                            if (!typeMappingMode.d) {
                                Iterable mappings = (Iterable) ClassMappings.mutabilityMappings;
                                if (!(mappings instanceof Collection) || !((Collection) mappings).isEmpty()) {
                                    Iterator iterator = mappings.iterator();
                                    while (iterator.hasNext()) {
                                        if (((MutabilityMapping) iterator.next()).javaClass.equals(javaClassRef)) {
                                            isMutabilityMapped = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            mapped = isMutabilityMapped ? null : PreferencesSerializer.createObjectType(InternalNames.internalNameOf(javaClassRef));
                        } else {
                            mapped = null;
                        }
                    } else {
                        mapped = null;
                    }
                }
            }
        } else {
            mapped = null;
        }
        if (mapped != null) {
            // Every early mapping is passed through boxTypeIfNeeded with flag a of the mode and
            // reported to function3 before it is returned.
            Object boxed = DecimalFormatter.boxTypeIfNeeded(mapped, typeMappingMode.a);
            function3.invoke(type, boxed, typeMappingMode);
            return boxed;
        }
        n5c typeConstructor = type.getConstructor();
        if (typeConstructor instanceof IntersectionConstructor) {
            IntersectionConstructor intersection = (IntersectionConstructor) typeConstructor;
            MappedItem alternativeType = intersection.alternativeType;
            // An intersection is mapped through its alternative type with arguments replaced by
            // star projections; one without an alternative is reported as an illegal state.
            if (alternativeType != null) {
                return mapKotlinTypeToJvm(TypeConverters.replaceArgumentsWithStarProjections(alternativeType), typeMappingMode, function3);
            }
            Logger2.illegalState("There should be no intersection type in existing descriptors, but found: "
                    .concat(ListUtils.joinToString(intersection.supertypes, null, null, null, null, 63)));
            return null;
        }
        ClassifierRef classifier = typeConstructor.p();
        if (classifier != null) {
            if (ErrorTypes.isError(classifier)) {
                // Error types map to a fixed placeholder class name and do not reach function3.
                ObjectType errorType = PreferencesSerializer.createObjectType("error/NonExistentClass");
                SessionDescriptor errorClass = (SessionDescriptor) classifier;
                return errorType;
            }
            boolean isClass = classifier instanceof SessionDescriptor;
            if (isClass && DescriptorUtils.isArray(type)) {
                if (type.getArguments().size() == 1) {
                    p6c argument = (p6c) type.getArguments().get(0);
                    MappedItem elementType = argument.b();
                    elementType.getClass();
                    Object elementMapped;
                    // Array elements with in-variance map to Object. Otherwise a sub-mode is
                    // chosen by variance; a null sub-mode keeps the current mode for the element.
                    if (argument.a() == VarianceKind.IN_VARIANCE) {
                        elementMapped = PreferencesSerializer.createObjectType("java/lang/Object");
                    } else {
                        VarianceKind variance = argument.a();
                        variance.getClass();
                        f6c argumentMode;
                        switch (variance) {
                            case IN_VARIANCE:
                                argumentMode = typeMappingMode.e;
                                break;
                            case INVARIANT:
                                argumentMode = typeMappingMode.f;
                                break;
                            default:
                                argumentMode = typeMappingMode.c;
                                break;
                        }
                        if (argumentMode != null) {
                            typeMappingMode = argumentMode;
                        }
                        elementMapped = mapKotlinTypeToJvm(elementType, typeMappingMode, function3);
                    }
                    return PreferencesSerializer.modeEleven("[".concat(PreferencesSerializer.toDescriptor((Type2) elementMapped)));
                }
                Log2.fail("arrays must have one type argument");
                return null;
            }
            if (isClass) {
                // Unless flag b is set, an inline class is mapped as its underlying type. The
                // recursive call uses a new mode built from the current fields with true passed in
                // the second position.
                if (InlineClasses.isInlineClass(classifier) && !typeMappingMode.b) {
                    MappedItem underlyingType = (MappedItem) Modifiers.computeUnderlyingType(type, new HashSet<>());
                    if (underlyingType != null) {
                        return mapKotlinTypeToJvm(underlyingType, new f6c(typeMappingMode.a, true, typeMappingMode.c, typeMappingMode.d, typeMappingMode.e, typeMappingMode.f, typeMappingMode.g, typeMappingMode.h), function3);
                    }
                }
                SessionDescriptor classDescriptor = (SessionDescriptor) classifier;
                classDescriptor.getOriginal().getClass();
                // An enum entry is replaced by its containing declaration, so it maps to the enum
                // class's name.
                if (classDescriptor.getKind() == ClassKindType.ENUM_ENTRY) {
                    pz2 container = classDescriptor.getContainingDeclaration();
                    container.getClass();
                    classDescriptor = (SessionDescriptor) container;
                }
                SessionDescriptor original = classDescriptor.getOriginal();
                original.getClass();
                ObjectType objectType = PreferencesSerializer.createObjectType(getJvmClassName(original, typeMapper));
                function3.invoke(type, objectType, typeMappingMode);
                return objectType;
            }
            if (classifier instanceof TypeParameterRef) {
                MappedItem upperBound = TypeConverters.representativeUpperBound((TypeParameterRef) classifier);
                // A type parameter maps as its representative upper bound, made nullable when the
                // parameter use is nullable, and the no-op callback replaces function3 for that
                // nested mapping.
                return mapKotlinTypeToJvm(type.isMarkedNullable() ? TypeConverters.makeNullable(upperBound) : upperBound, typeMappingMode, NoOpCallbacks.DO_NOTHING);
            }
            // Type aliases are expanded only when flag g of the mode is set; otherwise they fall
            // through to the unknown-type report.
            if (classifier instanceof TypeAliasRef && typeMappingMode.g) {
                return mapKotlinTypeToJvm(((TypeAliasRef) classifier).getExpandedType(), typeMappingMode, function3);
            }
            Assertions.failWithPrefix(type, "Unknown type ");
            return null;
        }
        Assertions.failWithPrefix(type, "no descriptor for type constructor of ");
        return null;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is
     * without wrapping. The RuntimeException return type lets callers write "throw rethrow(t)" so
     * the compiler sees that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
