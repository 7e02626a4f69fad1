/*
 * Implements a zero-argument function whose behavior is chosen by the integer passed to the
 * constructor. invoke() switches on that index, casts the target field to the type the chosen case
 * expects, and runs one small action. Most cases hand off to a fragment, view model or service,
 * emit an event or navigate, and then return kotlin.Unit; the rest return a built object or a
 * Boolean. Case 7 assembles a network client holder and stores in it a lazy value backed by a new
 * case 6 dispatcher, which later builds that holder's adapter and interceptor list. Case 11 reads
 * an image's bounds and orientation first, then decodes it into a drawable entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupNotListedFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSummaryFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupTypeFragment;
import com.pg.oralb.oralbapp.ui.brushing.ChallengeCelebrationFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDetailsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsFragment;
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.ChinaMarketGuestModeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.enterYourPhoneNumber.ChinaMarketProvidePhoneNumberFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each instance is a single closure, so the caller must set target to the object its case casts to
 * before invoke() runs. A mismatched target fails with a ClassCastException, which is rethrown
 * from invoke().
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Set after construction; cases 7 and others assign it right after building a dispatcher. Case
     * 28 casts it to String and case 10 accepts null.
     */
    public Object target;
    /**
     * Selects the switch branch; any value outside 0 to 28, negatives included, falls through to
     * the default account-fragment branch.
     */
    public final int caseIndex;

    public ActionDispatcher(int type) {
        this.caseIndex = type;
    }

    @Override
    public final Object invoke() {
        try {
            int caseIndex = this.caseIndex;
            kotlin.Unit value = kotlin.Unit.INSTANCE;
            DrawableEntry entry = null;
            // Cases that only cause side effects return kotlin.Unit.INSTANCE. Case 11 can also return null when a
            // branch logs an unexpected value or decoding yields no bitmap.
            switch (caseIndex) {
                case 0:
                    // Looks up the AppApi service through the factory held in the hub's primary
                    // field, so that field must already hold a ServiceFactory.
                    return (AppApi) ((ServiceFactory) ((ServiceHub) this.target).primary).getService(AppApi.class);
                case 1:
                    // Runs the node's click callback and reports the click as handled by returning
                    // TRUE.
                    AbstractPressableNode node = (AbstractPressableNode) this.target;
                    node.onClick.invoke();
                    return Boolean.TRUE;
                case 2:
                    AccessibilitySettingsFragment accessibilityFragment = (AccessibilitySettingsFragment) this.target;
                    ComposeAppUtils.setFragmentStatePaused(accessibilityFragment);
                    return value;
                case 3:
                    return ((UseCaseParams) this.target).build();
                case 4:
                    // Compares the packed value, with the mask applied, against a fixed constant
                    // and boxes the result of that comparison.
                    return Boolean.valueOf((((zp8) this.target).getPackedValue() & 9223372034707292159L) != 9205357640488583168L);
                case 5:
                    return ((ValueSource) this.target).resolve();
                case 6:
                    RepositoryHolder repository = (RepositoryHolder) this.target;
                    // Builds the ordered list that case 7 exposes lazily: the config's scope,
                    // context and adapter-factory lists, then one serializer entry, then the
                    // config's interceptors, and last the holder's cache wrapper.
                    d07 builder = AppUtils3.createDefaultBuilder();
                    // Reads the BleSessionState that case 7 stored in repository.config, so this
                    // case only works on a holder that case 7 has fully built.
                    BleSessionState state = repository.config;
                    builder.addAll((ArrayList) state.subscriptionScope);
                    builder.addAll((ArrayList) state.subscriptionContext);
                    builder.addAll((ArrayList) state.adapterFactories);
                    PreferencesSerializer serializer = PreferencesSerializer.modeTwelve;
                    SerializerEntry serializerEntry = new SerializerEntry();
                    serializerEntry.serializer = serializer;
                    // Makes sure the serializer field is stored before the entry is added to the
                    // list, so other code that reaches the entry through the list sees it
                    // initialized. The same fence appears after each object is built below.
                    VarHandle.storeStoreFence();
                    builder.add(serializerEntry);
                    builder.addAll((ArrayList) state.interceptors);
                    // cacheWrapper is set by case 7 before that case creates this lazy value, so
                    // by the time the lazy value is read the wrapper is not null.
                    builder.add(repository.cacheWrapper);
                    return AppUtils3.finishBuilder(builder);
                case 7:
                    TranslationEntry entry2 = (TranslationEntry) this.target;
                    // Builds a client holder from the translation entry's URL provider,
                    // interceptor and client info; these local collections start empty and are
                    // copied into the new config further down.
                    LinkedHashMap customScalarAdapters = new LinkedHashMap();
                    ArrayList subscriptionScope = new ArrayList();
                    ArrayList subscriptionContext = new ArrayList();
                    ArrayList adapterFactories = new ArrayList();
                    ArrayList params = new ArrayList();
                    ArrayList interceptors = new ArrayList();
                    InternalUtils urlProvider = (InternalUtils) entry2.urlProvider;
                    // The provider's description becomes the server URL stored in the config, and
                    // the getClass() call on the next line throws if it is null.
                    String apiKey = urlProvider.describe();
                    apiKey.getClass();
                    // Reads the interceptor out of the lazy value, which forces it to be created
                    // on first use; the list then holds it first and an operation-name interceptor
                    // second.
                    mp5 cacheInterceptor = (mp5) ((Lazy2) entry2.interceptorLazy).getValue();
                    cacheInterceptor.getClass();
                    interceptors.add(cacheInterceptor);
                    interceptors.add(new ApolloOperationNameInterceptor());
                    // Client name and version headers are attached only when the URL provider is a
                    // ClientAwareUtils. They are added as one interceptor carrying a two-element
                    // header list built from entry2.clientInfo.
                    if (urlProvider instanceof ClientAwareUtils) {
                        HeaderPair[] headerPairs = new HeaderPair[2];
                        SubscriptionCategory platform = (SubscriptionCategory) entry2.clientInfo;
                        String clientName = platform.name;
                        String clientVersion = platform.version;
                        ChainInterceptor headersInterceptor = new ChainInterceptor(0);
                        headerPairs[0] = new HeaderPair("apollographql-client-name", clientName);
                        headerPairs[1] = new HeaderPair("apollographql-client-version", clientVersion);
                        headersInterceptor.payload = AppUtils3.listOf(headerPairs);
                        VarHandle.storeStoreFence();
                        interceptors.add(headersInterceptor);
                    }
                    // The new config gets fresh lists and the default context, then receives
                    // copies of the still-empty local collections and the server URL.
                    BleSessionState bleSessionState = new BleSessionState();
                    LinkedHashMap customScalarAdapters2 = new LinkedHashMap();
                    ArrayList subscriptionScope2 = new ArrayList();
                    bleSessionState.subscriptionScope = subscriptionScope2;
                    ArrayList subscriptionContext2 = new ArrayList();
                    bleSessionState.subscriptionContext = subscriptionContext2;
                    ArrayList adapterFactories2 = new ArrayList();
                    bleSessionState.adapterFactories = adapterFactories2;
                    ArrayList interceptors2 = new ArrayList();
                    bleSessionState.interceptors = interceptors2;
                    ArrayList params2 = new ArrayList();
                    DefaultContext coroutineContext2 = (DefaultContext) (bleSessionState.coroutineContext = DefaultContext.INSTANCE);
                    VarHandle.storeStoreFence();
                    Object defaultAdapters = xt2.DEFAULT;
                    customScalarAdapters2.clear();
                    customScalarAdapters2.putAll(customScalarAdapters);
                    subscriptionScope2.addAll(subscriptionScope);
                    subscriptionContext2.addAll(subscriptionContext);
                    adapterFactories2.addAll(adapterFactories);
                    interceptors2.addAll(params);
                    bleSessionState.coroutineContext = coroutineContext2;
                    bleSessionState.serverUrl = apiKey;
                    params2.clear();
                    params2.addAll(interceptors);
                    // The holder is filled step by step: config, scalar adapters, execution
                    // context, request call, subscription transport, scope holder, cache wrapper,
                    // and finally the lazy interceptor list.
                    RepositoryHolder repositoryHelper = new RepositoryHolder();
                    repositoryHelper.config = bleSessionState;
                    ListUtils.concat(ListUtils.concat(ListUtils.concat(subscriptionScope2, subscriptionContext2), adapterFactories2), interceptors2);
                    repositoryHelper.scalarAdapters = new xt2(customScalarAdapters2, null, null, null);
                    repositoryHelper.initialized = true;
                    repositoryHelper.executionContext = (Context2) bleSessionState.coroutineContext;
                    ArrayList userInterceptors = new ArrayList();
                    ApiVersion version = ApiVersion.V0_1;
                    ArrayList deferInfo = new ArrayList();
                    // The server URL set above becomes the request options URL for the plain
                    // request call.
                    String str = (String) bleSessionState.serverUrl;
                    userInterceptors.clear();
                    userInterceptors.addAll(params2);
                    RequestOptions operationDataStore = new RequestOptions(3);
                    operationDataStore.url = str;
                    VarHandle.storeStoreFence();
                    // deferInfo is created empty just above, so no execution-options interceptor
                    // is added on this path.
                    if (!deferInfo.isEmpty()) {
                        ListWrapper executionOptionsInterceptor = new ListWrapper();
                        executionOptionsInterceptor.items = deferInfo;
                        VarHandle.storeStoreFence();
                        userInterceptors.add(executionOptionsInterceptor);
                    }
                    // The cache provider gets a factory and a lazy value whose listener points
                    // back at the same provider, so the provider must exist before the listener is
                    // built.
                    CacheFactory factory = new CacheFactory(13);
                    VarHandle.storeStoreFence();
                    CacheProvider provider = new CacheProvider();
                    provider.factory = factory;
                    StateChangeListener stateChangeListener = new StateChangeListener(17);
                    stateChangeListener.provider = provider;
                    VarHandle.storeStoreFence();
                    provider.lazyValue = new Lazy2(stateChangeListener);
                    VarHandle.storeStoreFence();
                    // This request call serves as the holder's requestCall, as the cache wrapper's
                    // delegate, and as the transport when there is no server URL. Its chain is the
                    // user interceptors followed by a chain interceptor carrying the call itself.
                    CacheHolder2 restSubscriptionCall = new CacheHolder2();
                    restSubscriptionCall.requestOptions = operationDataStore;
                    restSubscriptionCall.cacheProvider = provider;
                    restSubscriptionCall.interceptors = userInterceptors;
                    restSubscriptionCall.enabled = false;
                    ChainInterceptor realInterceptorChain = new ChainInterceptor(1);
                    realInterceptorChain.payload = restSubscriptionCall;
                    VarHandle.storeStoreFence();
                    restSubscriptionCall.versionContext = ContextHelper.forVersion(version);
                    restSubscriptionCall.chain = ListUtils.appendAll(userInterceptors, realInterceptorChain);
                    VarHandle.storeStoreFence();
                    repositoryHelper.requestCall = restSubscriptionCall;
                    String str2 = (String) bleSessionState.serverUrl;
                    CallTransport transport;
                    // A null server URL reuses the request call as the subscription transport; any
                    // other URL gets a separate hub that holds a version trigger and a pipeline to
                    // that URL.
                    if (str2 == null) {
                        transport = restSubscriptionCall;
                    } else {
                        l16 multipartSubscriptionCall = new l16(24);
                        CacheConfig cacheConfig = new CacheConfig();
                        ChallengeFetcher uriFactory = new ChallengeFetcher(21);
                        uriFactory.source = multipartSubscriptionCall;
                        VarHandle.storeStoreFence();
                        cacheConfig.lazyValue = new Lazy2(uriFactory);
                        VarHandle.storeStoreFence();
                        PreferencesSerializer toolUrlPath = TimeConstants.DEFAULT;
                        zv3 unit = zv3.SECONDS;
                        // Gives the pipeline a 60 second long timeout and, a few lines down, a 10
                        // second short timeout, both converted to milliseconds through
                        // Modifiers.toMillis.
                        long longTimeout = Modifiers.toMillis(60, unit);
                        bsc okHttpCallFactory = new bsc(1, null);
                        Dispatcher3 defaultHttpEngine = new Dispatcher3(12, false);
                        defaultHttpEngine.policy = okHttpCallFactory;
                        VarHandle.storeStoreFence();
                        long shortTimeout = Modifiers.toMillis(10, unit);
                        VersionContext toolUrlVersion = ContextHelper.forVersion(version);
                        Trigger trigger = new Trigger(25);
                        trigger.versionContext = toolUrlVersion;
                        VarHandle.storeStoreFence();
                        ServiceHub multipartSubscriptionCall2 = new ServiceHub(23, false);
                        transport = multipartSubscriptionCall2;
                        multipartSubscriptionCall2.primary = trigger;
                        Pipeline webSocketSubscriptionCall = new Pipeline();
                        webSocketSubscriptionCall.cacheConfig = cacheConfig;
                        webSocketSubscriptionCall.serverUrl = str2;
                        webSocketSubscriptionCall.engine = defaultHttpEngine;
                        webSocketSubscriptionCall.shortTimeout = shortTimeout;
                        webSocketSubscriptionCall.longTimeout = longTimeout;
                        // Each pipeline gets its own lock and entry map; they are created here and
                        // not shared with the request call.
                        webSocketSubscriptionCall.lock = new ReentrantLock();
                        webSocketSubscriptionCall.entries = new LinkedHashMap();
                        VarHandle.storeStoreFence();
                        multipartSubscriptionCall2.secondary = webSocketSubscriptionCall;
                        VarHandle.storeStoreFence();
                    }
                    repositoryHelper.subscriptionCall = transport;
                    CoroutineDispatcher2 coroutineScope = SharedDefaults.DEFAULT_CONFIG;
                    DefaultValues value2 = DefaultValues.DEFAULT;
                    Object defaultKey = KeyedHolder.defaultKey;
                    cm2 scope = CloseUtils.create(value2);
                    KeyedHolder preferenceDataStore = new KeyedHolder();
                    preferenceDataStore.first = value2;
                    preferenceDataStore.second = scope;
                    VarHandle.storeStoreFence();
                    repositoryHelper.scopeHolder = preferenceDataStore;
                    CacheWrapper value3 = new CacheWrapper();
                    value3.delegate = restSubscriptionCall;
                    VarHandle.storeStoreFence();
                    repositoryHelper.cacheWrapper = value3;
                    // The holder's interceptorList is a lazy value driven by a case 6 dispatcher
                    // that targets this same holder. The list is built on first read, after every
                    // field case 6 uses has been set here.
                    ActionDispatcher dispatcher = new ActionDispatcher(6);
                    dispatcher.target = repositoryHelper;
                    VarHandle.storeStoreFence();
                    repositoryHelper.interceptorList = new Lazy2(dispatcher);
                    VarHandle.storeStoreFence();
                    return repositoryHelper;
                case 8:
                    androidx.fragment.app.i dialogFragment = (ComposeFragment) this.target;
                    // Tells the listener under autoSetupRequestKey that the secondary button was
                    // pressed, then calls the fragment's c(false, false).
                    Bundle bundle = new Bundle();
                    bundle.putInt("buttonClickValue", ButtonClickType.SECONDARY.getButtonClickValue());
                    ComposableLambdaFactory.setFragmentResult(bundle, dialogFragment, "autoSetupRequestKey");
                    dialogFragment.c(false, false);
                    return value;
                case 9:
                    ((Dialog) this.target).dismiss();
                    return value;
                case 10:
                    // Returns true when the slot's own info equals the info of the entry currently
                    // selected in its state flow. A null slot gives false. A null model or entry
                    // compares the slot's info against null.
                    PagerHolder slot = (PagerHolder) this.target;
                    boolean matches;
                    if (slot != null) {
                        SliceInfo current = slot.slot;
                        SliceModel model = (SliceModel) slot.stateFlow.getValue();
                        SliceEntry selected;
                        SliceInfo selectedInfo;
                        if (model != null && (selected = model.entry) != null) {
                            selectedInfo = selected.info;
                        } else {
                            selectedInfo = null;
                        }
                        matches = CoroutineLauncher.equal(current, selectedInfo);
                    } else {
                        matches = false;
                    }
                    return matches;
                case 11:
                    // Decodes an image in three passes over one buffered source: a bounds-only
                    // decode, an optional EXIF orientation read, and then the full decode. The
                    // result is wrapped in a drawable entry, or is null if the policy or scale is
                    // unexpected or no bitmap comes back.
                    ImageDecodeRequest decodeRequest = (ImageDecodeRequest) this.target;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    ImageRequestParams params3 = decodeRequest.requestParams;
                    ImageSource inputSource = decodeRequest.source;
                    InnerSource innerSource = inputSource.open();
                    StreamHolder holder = new StreamHolder();
                    // Errors raised while the inner source is read are kept in holder.exception
                    // instead of escaping the decode call, so that field is checked and rethrown
                    // after each pass.
                    holder.delegate = innerSource;
                    ByteSearchSource readAheadSource = new ByteSearchSource(holder);
                    // With inJustDecodeBounds set, this first pass only fills outWidth, outHeight,
                    // outMimeType and outConfig. It reads from a copy so that readAheadSource is
                    // left for the later passes.
                    decodeOptions.inJustDecodeBounds = true;
                    ByteSearchSource decodeStream = readAheadSource.copy();
                    BitmapFactory.decodeStream(new SourceInputStream(decodeStream), null, decodeOptions);
                    Exception storedException = (Exception) holder.exception;
                    if (storedException != null) {
                        throw storedException;
                    }
                    decodeOptions.inJustDecodeBounds = false;
                    Paint transformPaint = PaintHolder.paint;
                    String outMimeType = decodeOptions.outMimeType;
                    PerformancePolicy performancePolicy = decodeRequest.performancePolicy;
                    Set jpegTypes = JpegMimeTypes.TYPES;
                    boolean readExif;
                    // RESPECT_PERFORMANCE reads EXIF only for MIME types in the JPEG set, IGNORE
                    // never reads it, and RESPECT_ALL always does. Any other value is logged and
                    // the decode returns null.
                    switch (performancePolicy) {
                        case RESPECT_PERFORMANCE:
                            readExif = outMimeType != null && JpegMimeTypes.TYPES.contains(outMimeType);
                            break;
                        case IGNORE:
                            readExif = false;
                            break;
                        case RESPECT_ALL:
                            readExif = true;
                            break;
                        default:
                            Logger2.logUnexpected();
                            return null;
                    }
                    OrientationResult orientation;
                    if (readExif) {
                        boolean unused = ExifReader.DEBUG;
                        ByteSearchSource decodeStream3 = readAheadSource.copy();
                        SourceInputStream decodeStream4 = new SourceInputStream(decodeStream3);
                        ExifReaderBuilder builder2 = new ExifReaderBuilder();
                        builder2.stream = decodeStream4;
                        // Lets the EXIF reader accept up to 1073741824 bytes, that is 1 GiB, from
                        // its own copy of the source.
                        builder2.maxSize = 1073741824;
                        VarHandle.storeStoreFence();
                        ExifReader exifReader = new ExifReader(builder2);
                        ExifTag tag = exifReader.getTag("Orientation");
                        // The EXIF Orientation tag defaults to 1 when it is missing or cannot be
                        // parsed. Values 2, 4, 5 and 7 include a horizontal mirror.
                        int orientation2 = 1;
                        if (tag != null) {
                            try {
                                orientation2 = tag.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                                // an unreadable tag counts as the default orientation
                            }
                        }
                        boolean mirrored = orientation2 == 2 || orientation2 == 7 || orientation2 == 4 || orientation2 == 5;
                        ExifTag tag2 = exifReader.getTag("Orientation");
                        int tag2Int = 1;
                        if (tag2 != null) {
                            try {
                                tag2Int = tag2.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                                // an unreadable tag counts as the default orientation
                            }
                        }
                        // Maps the EXIF Orientation tag to a clockwise rotation: 3 and 4 give 180,
                        // 5 and 6 give 90, 7 and 8 give 270, and anything else gives 0. For
                        // example, 6 yields rotation 90 with no mirror.
                        int rotation = tag2Int != 3 ? tag2Int != 4 ? tag2Int != 5 ? tag2Int != 6 ? tag2Int != 7 ? tag2Int != 8 ? 0 : 270 : 90 : 90 : 270 : 180 : 180;
                        orientation = new OrientationResult(mirrored, rotation);
                    } else {
                        orientation = OrientationResult.IDENTITY;
                    }
                    int dirForce = orientation.degrees;
                    boolean correctDir = orientation.flipped;
                    Exception exception = (Exception) holder.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    // The full decode asks for an immutable bitmap, and the color space,
                    // premultiplied alpha and config all come from the request parameters.
                    decodeOptions.inMutable = false;
                    ColorSpace colorSpace = params3.colorSpace;
                    Context context2 = params3.context;
                    ImageCallback scaleSize = params3.memoryCache;
                    if (colorSpace != null) {
                        decodeOptions.inPreferredColorSpace = colorSpace;
                    }
                    decodeOptions.inPremultiplied = params3.premultipliedAlpha;
                    Bitmap.Config config = params3.config;
                    // When a flip or rotation will be applied, a null or HARDWARE config is
                    // replaced by ARGB_8888. The transform step below creates a bitmap of the same
                    // config and draws into it with a Canvas, which a hardware bitmap cannot be.
                    if ((correctDir || dirForce > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG data has no alpha channel, so when the request allows it an ARGB_8888
                    // decode is reduced to RGB_565, which uses half the bytes per pixel.
                    if (params3.allowRgb565 && config == Bitmap.Config.ARGB_8888 && CoroutineLauncher.equal(decodeOptions.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config config2 = decodeOptions.outConfig;
                    // A source that reports RGBA_F16 keeps that config unless HARDWARE was
                    // requested; otherwise the config chosen above is used.
                    if (config2 != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) {
                        decodeOptions.inPreferredConfig = config;
                    } else {
                        decodeOptions.inPreferredConfig = Bitmap.Config.RGBA_F16;
                    }
                    MiscUtils imageSize = inputSource.metadata();
                    // A ScaledSource decoded at ORIGINAL size takes the else branch, which scales
                    // by the source density over the display density. Every other case sizes the
                    // image against the requested dimensions.
                    if (!(imageSize instanceof ScaledSource) || !CoroutineLauncher.equal(scaleSize, ImageCallback.ORIGINAL)) {
                        int decodedWidth = decodeOptions.outWidth;
                        // A bounds pass that reports a zero or negative width or height leaves
                        // sampling and scaling off, and the image decodes at its natural size.
                        if (decodedWidth > 0) {
                            int decodedHeight = decodeOptions.outHeight;
                            if (decodedHeight > 0) {
                                // width and height swap places for images rotated by a quarter turn
                                int checkOrientation = (dirForce == 90 || dirForce == 270) ? decodedHeight : decodedWidth;
                                int decodedHeightChecked = (dirForce == 90 || dirForce == 270) ? decodedWidth : decodedHeight;
                                ScaleMode scale = params3.diskCache;
                                ImageCallback point = ImageCallback.ORIGINAL;
                                int targetWidthLimit = CoroutineLauncher.equal(scaleSize, point) ? checkOrientation : ScaleUtils.scaleDimension(scaleSize.width, scale);
                                int targetHeightLimit = CoroutineLauncher.equal(scaleSize, point) ? decodedHeightChecked : ScaleUtils.scaleDimension(scaleSize.height, scale);
                                // Sample sizes are powers of two taken from the integer ratio of
                                // source to target. Example: 4000x3000 to 1000x1000 gives
                                // highestOneBit(4)=4 for width and highestOneBit(3)=2 for height.
                                int sampleSizeWidth = Integer.highestOneBit(checkOrientation / targetWidthLimit);
                                int sampleSizeHeight = Integer.highestOneBit(decodedHeightChecked / targetHeightLimit);
                                int sampleSize;
                                // FILL takes the smaller sample so both sides stay at least as
                                // large as the target, and FIT takes the larger. In the example,
                                // FILL gives 2 and FIT gives 4. Any other scale logs and returns
                                // null.
                                switch (scale) {
                                    case FILL:
                                        sampleSize = Math.min(sampleSizeWidth, sampleSizeHeight);
                                        break;
                                    case FIT:
                                        sampleSize = Math.max(sampleSizeWidth, sampleSizeHeight);
                                        break;
                                    default:
                                        Logger2.logUnexpected();
                                        return null;
                                }
                                decodeOptions.inSampleSize = Math.max(sampleSize, 1);
                                double sample = decodeOptions.inSampleSize;
                                // The ratios measure the target against the sampled size. In the
                                // example with sample 2, width is 1000/2000=0.5 and height is
                                // 1000/1500≈0.667, so FILL scales by the larger value, about
                                // 0.667.
                                double widthRatio = targetWidthLimit / (checkOrientation / sample);
                                double heightRatio = targetHeightLimit / (decodedHeightChecked / sample);
                                double scaleDown;
                                switch (scale) {
                                    case FILL:
                                        scaleDown = Math.max(widthRatio, heightRatio);
                                        break;
                                    case FIT:
                                        scaleDown = Math.min(widthRatio, heightRatio);
                                        break;
                                    default:
                                        Logger2.logUnexpected();
                                        return null;
                                }
                                // When allowHardware is set, the factor is capped at 1.0, so the
                                // decode never upscales.
                                if (params3.allowHardware && scaleDown > 1.0d) {
                                    scaleDown = 1.0d;
                                }
                                boolean isNoScaleNeeded = scaleDown == 1.0d;
                                decodeOptions.inScaled = !isNoScaleNeeded;
                                if (!isNoScaleNeeded) {
                                    if (scaleDown > 1.0d) {
                                        // BitmapFactory scales by inTargetDensity/inDensity.
                                        // Putting Integer.MAX_VALUE on one side lets the other
                                        // side express the factor finely. A factor of 0.5 gives
                                        // inDensity MAX_VALUE and inTargetDensity about
                                        // 1073741823.
                                        decodeOptions.inDensity = FocusAndUiUtils.toInt(2.147483647E9d / scaleDown);
                                        decodeOptions.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        decodeOptions.inDensity = Integer.MAX_VALUE;
                                        decodeOptions.inTargetDensity = FocusAndUiUtils.toInt(scaleDown * 2.147483647E9d);
                                    }
                                }
                            } else {
                                decodeOptions.inSampleSize = 1;
                                decodeOptions.inScaled = false;
                            }
                        } else {
                            decodeOptions.inSampleSize = 1;
                            decodeOptions.inScaled = false;
                        }
                    } else {
                        decodeOptions.inSampleSize = 1;
                        decodeOptions.inScaled = true;
                        decodeOptions.inDensity = ((ScaledSource) imageSize).density;
                        decodeOptions.inTargetDensity = context2.getResources().getDisplayMetrics().densityDpi;
                    }
                    Bitmap bitmap;
                    try {
                        // The final decode reads readAheadSource itself. If decoding throws, the
                        // source is closed with the error attached and the error is rethrown;
                        // otherwise it is closed normally right after.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(readAheadSource), null, decodeOptions);
                    } catch (Throwable decodeError) {
                        CloseUtils.closeFinally(readAheadSource, decodeError);
                        throw decodeError;
                    }
                    readAheadSource.close();
                    Exception error = (Exception) holder.exception;
                    if (error != null) {
                        throw error;
                    }
                    // A null bitmap is reported as an error and makes case 11 return null instead
                    // of an entry.
                    if (bitmap == null) {
                        CoroutineErrors.reportError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                    bitmap.setDensity(context2.getResources().getDisplayMetrics().densityDpi);
                    // The mirror is applied about the bitmap's center first, then the rotation.
                    // The mapped bounds are translated back to the origin, so the drawn image
                    // fills a new bitmap whose width and height are swapped for 90 or 270 degrees.
                    if (correctDir || dirForce > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0f;
                        float centerY = bitmap.getHeight() / 2.0f;
                        if (correctDir) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (dirForce > 0) {
                            matrix.postRotate((float) dirForce, centerX, centerY);
                        }
                        // Example: rotating a 400x300 bitmap by 90 degrees about (200,150) maps
                        // its bounds to x 50..350 and y -50..350. Translating by (-50, 50) places
                        // it in the new 300x400 bitmap.
                        RectF bounds = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        if (dirForce == 90 || dirForce == 270) {
                            transformed = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                        } else {
                            transformed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, transformPaint);
                        // The source bitmap is recycled once it has been drawn, and only the
                        // transformed copy is kept.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    BitmapDrawable module = new BitmapDrawable(context2.getResources(), bitmap);
                    // The entry records whether the bitmap was subsampled or density-scaled,
                    // meaning it is not at its natural size.
                    boolean isDrawableDpScaled = decodeOptions.inSampleSize > 1 || decodeOptions.inScaled;
                    entry = new DrawableEntry();
                    entry.drawable = module;
                    entry.visible = isDrawableDpScaled;
                    VarHandle.storeStoreFence();
                    return entry;
                case 12:
                    // Wraps the registry's component in a new resolver on each call; nothing is
                    // cached here.
                    return new ConstructorResolver(((BleDeviceRegistry) this.target).bleComponent);
                case 13:
                    PermissionRationaleHandler viewModel = ((BluetoothPermissionDialogFragment) this.target).getViewModel();
                    // A user cancel first emits the dialog state to the rationale flow and then a
                    // USER_CANCELLED cancel event to the dismiss flow, in that order.
                    viewModel.rationaleDisplay.emit(DialogState.INSTANCE);
                    viewModel.dismissCallback.emit(new CancelEvent(CancelReason.USER_CANCELLED));
                    return value;
                case 14:
                    return (FloatRect) this.target;
                case 15:
                    BrushConnectFragment connectFragment = (BrushConnectFragment) this.target;
                    // Starts the connect step in the fragment's lifecycle scope, so it is tied to
                    // that lifecycle.
                    CoroutineLauncher.launch(ContextHelper.lifecycleScope(connectFragment), null, null, new CoroutineStep(connectFragment, null, 8), 3);
                    return value;
                case 16:
                    // requireParentFragment throws IllegalStateException when the fragment has no
                    // parent. Cases 16 to 19 each return the parent of a different setup-step
                    // fragment.
                    Fragment parentFragment = ((BrushHeadTrackerSetupCompleteFragment) this.target).requireParentFragment();
                    parentFragment.getClass();
                    return parentFragment;
                case 17:
                    Fragment parentFragment2 = ((BrushHeadTrackerSetupNotListedFragment) this.target).requireParentFragment();
                    parentFragment2.getClass();
                    return parentFragment2;
                case 18:
                    Fragment parentFragment3 = ((BrushHeadTrackerSetupSummaryFragment) this.target).requireParentFragment();
                    parentFragment3.getClass();
                    return parentFragment3;
                case 19:
                    Fragment parentFragment4 = ((BrushHeadTrackerSetupTypeFragment) this.target).requireParentFragment();
                    parentFragment4.getClass();
                    return parentFragment4;
                case 20:
                    CacheRequest cacheRequest2 = (CacheRequest) this.target;
                    ef1 control = ef1.n;
                    // Builds its result from the request key alone.
                    return ContextHelper.fromValue(cacheRequest2.key);
                case 21:
                    UseCaseRequest fragment = ((ChallengeCelebrationFragment) this.target).getChallengeViewModel();
                    List list = (List) fragment.state.progress.getValue();
                    // A null progress list counts as empty, which emits ChallengeHidden. Any
                    // non-empty list emits ChallengeShown.
                    boolean empty = ((Collection) (list == null ? EmptyList2.EMPTY : list)).isEmpty();
                    if (!empty) {
                        fragment.events.emit(ChallengeShown.INSTANCE);
                    } else {
                        fragment.events.emit(ChallengeHidden.INSTANCE);
                    }
                    return value;
                case 22:
                    ChallengeDetailsFragment detailsFragment = (ChallengeDetailsFragment) this.target;
                    return ChallengeDetailsFragment.launchSurvey(detailsFragment);
                case 23:
                    ChallengeProgress challengeProgress = (ChallengeProgress) this.target;
                    return ChallengeProgressFormatter.format(challengeProgress.daysCompleted);
                case 24:
                    ChallengeRequirementsFragment requirementsFragment = (ChallengeRequirementsFragment) this.target;
                    return ChallengeRequirementsFragment.finishFlow(requirementsFragment);
                case 25:
                    // Stopping a scan sends STOP to the sensor reporter, passes TRUE to the start
                    // timer and FALSE to the error timer, and posts null to the pause timer, in
                    // that order.
                    ScanSessionState scanSessionState = (ScanSessionState) this.target;
                    EmbraceAnalyticsReporter embraceAnalyticsReporter = scanSessionState.sensorSource;
                    embraceAnalyticsReporter.getClass();
                    embraceAnalyticsReporter.handleEvent(ScanEvents.STOP);
                    nbb startTimer = scanSessionState.startTimer;
                    Boolean bool = Boolean.TRUE;
                    startTimer.getClass();
                    startTimer.k(null, bool);
                    nbb errorTimer = scanSessionState.errorTimer;
                    Boolean bool2 = Boolean.FALSE;
                    errorTimer.getClass();
                    errorTimer.k(null, bool2);
                    scanSessionState.pauseTimer.post(null);
                    return value;
                case 26:
                    BaseAppFragment guestFragment = (ChinaMarketGuestModeFragment) this.target;
                    // Navigates with the default guest phase only when the nav controller is not
                    // at its root; at the root, nothing happens.
                    if (!ComposeUtils.findNavController(guestFragment).isAtRoot()) {
                        AnimationChoreographer guestCoordinator = guestFragment.findNavCoordinator();
                        GuestModePhase guestPhase = GuestModePhase.DEFAULT;
                        AnimationOptions guestOptions = new AnimationOptions(0);
                        guestOptions.phase = guestPhase;
                        guestCoordinator.navigate(guestOptions);
                    }
                    return value;
                case 27:
                    AnimationChoreographer animationChoreographer = ((ChinaMarketProvidePhoneNumberFragment) this.target).findNavCoordinator();
                    ViewAnimationPhase mode = ViewAnimationPhase.DEFAULT;
                    AnimationOptions options = new AnimationOptions(0);
                    options.phase = mode;
                    animationChoreographer.navigate(options);
                    return value;
                case 28:
                    // target must be a String here, and the resolved string is returned as it
                    // comes back.
                    return ContextHelper.resolveString((String) this.target);
                default:
                    // Every index not matched above lands here. It launches the password task in
                    // the view model's scope, using the view model's logger, with the fragment's
                    // context.
                    ChinaMoreAccountFragment accountFragment = (ChinaMoreAccountFragment) this.target;
                    PasswordViewModel viewModel2 = accountFragment.getViewModel();
                    Context context3 = accountFragment.requireContext();
                    context3.getClass();
                    viewModel2.getClass();
                    CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel2), viewModel2.logger, null, new PasswordTask(viewModel2, context3, null), 2);
                    return value;
            }
        } catch (Throwable x) {
            // Checked exceptions, such as the ones rethrown from holder.exception in case 11,
            // leave invoke() unchanged and unwrapped.
            throw sneakyThrow(x);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
