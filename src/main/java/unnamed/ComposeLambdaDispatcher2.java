/*
 * Implements a two-argument function whose body is chosen by an integer fixed at construction, so
 * one class serves many call sites. Most of the low identifiers render small Compose UI pieces and
 * follow the composer's skip protocol. Cases 16, 17 and 20 combine context chains, and 22 to 25
 * are small predicates and mappers. Cases 26 to 28 and every other value build view models: each
 * resolves its dependencies from a scope by type token, wires lambdas that capture the view model,
 * and sets the initial state before returning it. Callers must pass argument types that match the
 * identifier, because each case casts both arguments without checking them.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.os.Handler;
import android.os.Looper;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ComposableSingletons$ChallengeRequirementsScreenKt;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.data.UserKt;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Locale;

/**
 * Two-argument lambda whose behaviour is selected by {@link #lambdaId}: composable content blocks,
 * coroutine context folding and view model factories.
 */
public final class ComposeLambdaDispatcher2 implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Because the field is final, an instance always performs the
     * same operation. Values 0 to 28 have their own case, and any other value, negatives included,
     * runs the password view model factory in the default branch.
     */
    public final int lambdaId;

    /**
     * No range check happens here, so an identifier outside 0 to 28 only shows its effect at call
     * time, by falling into the default branch.
     */
    public ComposeLambdaDispatcher2(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * A wrong argument type fails with ClassCastException, and a null where an Integer is unboxed
     * fails with NullPointerException. Composable cases return the shared unit result; the other
     * cases return a computed value or a newly built view model.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int lambdaId = this.lambdaId;
        // This shared empty modifier is the starting point for the size modifiers built in several
        // cases below.
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (lambdaId) {
            case 0:
                {
                    int size = (Integer) first;
                    // With left-to-right the factor is 1 - 1 = 0, so the result is 0. With any
                    // other direction it is (1 + 1) * size / 2, which gives back the size. For
                    // size 101 that is round(2 * 50.5) = 101; dividing in float keeps odd sizes
                    // from being truncated before they are doubled.
                    return Math.round((1.0F + ((LayoutDir) second == LayoutDir.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
                }
            case 1:
                {
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    // The getClass call above only null-checks the caller's flags. Fixed flags
                    // from changedFlags(1) are passed on instead of the caller's value.
                    ChargerScreens.HeaderContent(scope, BindingAdapterUtil.changedFlags(1));
                    return unit;
                }
            case 2:
                {
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    // This follows the same forwarding pattern as case 1, but targets the image
                    // preview.
                    ChargerScreens.ImagePreview(scope, BindingAdapterUtil.changedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    // dirty is false only when the low two bits equal 2. For example, changed = 6
                    // gives 6 & 3 = 2, so dirty is false, while changed = 1 gives dirty true.
                    // Together with the lowest bit, this lets the composer decide whether the
                    // group may be skipped.
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    // When the composer reports there is nothing to do, the else branch must call
                    // skipToGroupEnd so that the composer's group position matches what a rendered
                    // call would leave.
                    if (composer.shouldExecute(changedBit, dirty)) {
                        Painter3 painter = DiffCallbackBase.painterResource(2131235358, composer, 6);
                        long color = ColorResources.colorResource(composer, 2131100670);
                        int argb = MathUtils2.toArgb(color);
                        // Blend mode code 5 is converted here for the platform filter and also
                        // stored raw in blendMode below, so the two representations of the same
                        // filter agree.
                        BlendMode mode = ComposeUtils.toBlendMode(5);
                        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        // The wrapper carries the platform filter together with the source colour
                        // and the mode code. All three are written before the fence, so they are
                        // ordered before the wrapper is passed to the icon.
                        BlendModeColorFilterValue colorFilter = new BlendModeColorFilterValue();
                        colorFilter.nativeFilter = filter;
                        colorFilter.color = color;
                        colorFilter.blendMode = 5;
                        // The store-store fence orders the field writes above before any later
                        // store of the wrapper reference.
                        VarHandle.storeStoreFence();
                        AppUtils2.IconWithLabel(painter, null, androidx.compose.foundation.layout.d.m(modifier, 160.0F),
                                null, null, 0.0F, colorFilter, composer, 432, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        // Only the resource text and the default text style are supplied; every
                        // other parameter is left at its zero or null value.
                        ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132017409), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, CollectionUtils.defaultTextStyle(),
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                // Delegates entirely to the challenge requirements content and returns whatever
                // that call returns.
                return ComposableSingletons$ChallengeRequirementsScreenKt.requirementsContent((ComposeScope) first,
                        (Integer) second);
            case 6:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        IconBox.Render(DiffCallbackBase.painterResource(2131235136, composer, 6),
                                SydalioStrings.getString(2132017836), null, ColorValues.IconTint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        // Uses the same preview as case 2, but runs inside the skip check and
                        // passes flags of 0 rather than changedFlags(1).
                        ChargerScreens.ImagePreview(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        // The 24-unit size modifier is built only when the content actually
                        // renders.
                        UiModifier sized = androidx.compose.foundation.layout.d.m(modifier, 24.0F);
                        IconBox.Render(DiffCallbackBase.painterResource(2131235361, composer, 6),
                                SydalioStrings.getString(2132017309), sized, ShapeUtils.Primary, composer, 3456, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        IconBox.Render(DiffCallbackBase.painterResource(2131235140, composer, 6), "Delete", null,
                                ColorValues.AccentColor, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        // Cases 10 to 13 differ only in their literal label text. Unlike most
                        // cases here, they pass fixed strings rather than string resources.
                        ComposeHelpersKt.renderLayout("Network Name (SSID)", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        ComposeHelpersKt.renderLayout("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        ComposeHelpersKt.renderLayout("Domain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        ComposeHelpersKt.renderLayout("Logout Callback URL", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        String text = SydalioStrings.getString(2132019878);
                        TextStyleValue style = MaterialTheme2.textStyle;
                        long color = ColorValues.AccentColor;
                        // Unlike the plain labels, this text sets an accent colour, a padding
                        // modifier and a theme text style.
                        ComposeHelpersKt.renderLayout(text,
                                androidx.compose.foundation.layout.a.p(EmptyUiModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 6.0F,
                                        7),
                                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ComposeScope scope = (ComposeScope) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(changedBit, dirty)) {
                        AlignmentValue alignment = MediaDecoderFactory.HORIZONTAL_CENTER;
                        // The measure policy is remembered, so it is created once for this call
                        // site and reused on recomposition.
                        BoxState measurePolicy = RememberedValues.remember(MiscUtils2.centerAlignment, alignment,
                                composer, 48);
                        // The key hash, the current local map and the materialised modifier are
                        // computed before the node starts, because the setters inside the node
                        // need them.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap2 locals = composer.currentLocalMap();
                        UiModifier materialized = Modifiers.materialize(composer, modifier);
                        ComposeNode.COMPANION.getClass();
                        FallbackLambda constructor = ComposeNodeKeys.Constructor;
                        // The order must stay as written: start the reusable node, create it only
                        // while inserting or otherwise reuse it, set its properties, emit its
                        // children, then close it with endNode(true). Breaking this order would
                        // misalign the node group.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // setIfChanged updates the node only when the new value differs from the
                        // one the composer remembers.
                        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetDensity, locals);
                        CommonConstants setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        // The composite key hash is written on first insertion, and again whenever
                        // the remembered value no longer equals the current hash.
                        if (composer.inserting || !CoroutineLauncher.valuesEqual(composer.rememberedValue(), hashCode)) {
                            SqlStrings.setHashKey(hashCode, composer, hashCode, setKeyHash);
                        }
                        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetModifier, materialized);
                        // Upper-casing with Locale.ROOT gives the same result on every device
                        // locale and avoids locale-specific rules such as the Turkish dotted i.
                        String title = SydalioStrings.getString(2132018052).toUpperCase(Locale.ROOT);
                        title.getClass();
                        ComposeHelpersKt.renderLayout(title, null, ColorValues.TextColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        // The node's children are emitted in order: the upper-cased title, a
                        // 10-unit spacer, then the icon.
                        ComposeRuntime.Spacer(composer, androidx.compose.foundation.layout.d.m(modifier, 10.0F));
                        AppUtils2.IconWithLabel(DiffCallbackBase.painterResource(2131235181, composer, 6), null, null,
                                null, null, 0.0F, null, composer, 48, 124);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Folds one element into a context. Removing the element's key first makes the
                    // element replace any existing entry with the same key.
                    ContextChain context = (ContextChain) first;
                    MapEntry element = (MapEntry) second;
                    ContextChain result = element;
                    context.getClass();
                    result.getClass();
                    ContextChain remaining = context.minusKey(element.getKey());
                    EmptyContext empty = EmptyContext.INSTANCE;
                    // If nothing else remains after the removal, the result stays the element
                    // itself.
                    if (remaining != empty) {
                        // Keep the interceptor as the outermost element of the combined context
                        InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                        // If the element itself had the interceptor key, it was removed above, so
                        // this lookup returns null and the element is combined like any other.
                        CoroutineDispatcher3 interceptor = (CoroutineDispatcher3) remaining.get(interceptorKey);
                        if (interceptor == null) {
                            result = new EntryChain(element, remaining);
                        } else {
                            ContextChain rest = remaining.minusKey(interceptorKey);
                            // For example, if remaining is just the interceptor, rest is empty and
                            // the result is (interceptor, element). If remaining is {A,
                            // interceptor}, the result is (interceptor, (element, A)).
                            if (rest == empty) {
                                result = new EntryChain(interceptor, result);
                            } else {
                                EntryChain chain = new EntryChain(element, rest);
                                result = new EntryChain(interceptor, chain);
                            }
                        }
                    }
                    return result;
                }
            case 17:
                return ((ContextChain) first).plus((MapEntry) second);
            case 18:
                {
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    DiffCallbackBase.Section(scope, BindingAdapterUtil.changedFlags(1));
                    return unit;
                }
            case 19:
                {
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    // Unlike the other forwarding cases, this one passes changedFlags(7).
                    ListComposables.showEmptyMessage(scope, BindingAdapterUtil.changedFlags(7));
                    return unit;
                }
            case 20:
                {
                    Context2 context = (Context2) first;
                    Element element = (Element) second;
                    Object fallback = element;
                    context.getClass();
                    fallback.getClass();
                    Context2 remaining = context.minusKey(element.getKey());
                    // Any entry with the element's key is removed first. The element is returned
                    // alone when nothing else remains; otherwise the result is a ChainedContext of
                    // the remainder and the element. Unlike case 16, no interceptor is moved.
                    return remaining != EmptyContext2.INSTANCE ? new ChainedContext(remaining, element) : fallback;
                }
            case 21:
                {
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    CollectionUtils.ShowPlaceholder(scope, BindingAdapterUtil.changedFlags(1));
                    return unit;
                }
            case 22:
                {
                    Journey journey = (Journey) first;
                    Challenge challenge = (Challenge) second;
                    // && binds tighter than ||, so any non-null journey gives true regardless of
                    // the challenge. With no journey, the result is true only for a challenge that
                    // is active or pending. Two nulls give false.
                    return journey != null || challenge != null && challenge.isActiveOrPending();
                }
            case 23:
                {
                    Boolean left = (Boolean) first;
                    Boolean right = (Boolean) second;
                    // Null counts as false on both sides, so the result is true only for (true,
                    // false) or (true, null).
                    boolean leftValue = left != null ? left.booleanValue() : false;
                    boolean rightValue = right != null ? right.booleanValue() : false;
                    return leftValue && !rightValue;
                }
            case 24:
                {
                    int index = (Integer) first;
                    HistorySessionDisplay display = (HistorySessionDisplay) second;
                    // A null display fails with NullPointerException before concatenation. The key
                    // uses the display's string form; for example, index 3 produces that text
                    // followed by .uuid-3.
                    display.getClass();
                    return display + ".uuid-" + index;
                }
            case 25:
                {
                    ScopeMarker marker = (ScopeMarker) first;
                    Integer[] bounds = new Integer[2];
                    RetryPolicy2 policy = (RetryPolicy2) second;
                    // Each bound is unboxed through its value wrapper, and the list holds the
                    // lower bound first and the upper bound second.
                    bounds[0] = ((BoundValue) policy.bounds.lower).getValue();
                    bounds[1] = ((BoundValue) policy.bounds.upper).getValue();
                    return AppUtils3.listOf(bounds);
                }
            case 26:
                {
                    Scope2 scope = (Scope2) first;
                    CreationContext parameters = (CreationContext) second;
                    scope.getClass();
                    parameters.getClass();
                    // Each dependency is resolved from the scope by its class type token, with
                    // null passed for the other two lookup arguments.
                    ClassTokenFactory tokens = ClassTokens.FACTORY;
                    AppPreferenceStore preferenceStore = (AppPreferenceStore) scope.get(null,
                            tokens.typeTokenOf(AppPreferenceStore.class), null);
                    BrushSyncManager syncManager = (BrushSyncManager) scope.get(null,
                            tokens.typeTokenOf(BrushSyncManager.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.get(null,
                            tokens.typeTokenOf(BrushAnalytics.class), null);
                    FirmwareUpdater firmwareUpdater = (FirmwareUpdater) scope.get(null,
                            tokens.typeTokenOf(FirmwareUpdater.class), null);
                    SessionCardBuilder cardBuilder = (SessionCardBuilder) scope.get(null,
                            tokens.typeTokenOf(SessionCardBuilder.class), null);
                    FeatureFlagsAndValues values = (FeatureFlagsAndValues) scope.get(null,
                            tokens.typeTokenOf(FeatureFlagsAndValues.class), null);
                    BrushSyncRepository syncRepository = (BrushSyncRepository) scope.get(null,
                            tokens.typeTokenOf(BrushSyncRepository.class), null);
                    ContentRepository contentRepository = (ContentRepository) scope.get(null,
                            tokens.typeTokenOf(ContentRepository.class), null);
                    // Later fields read state from preferenceStore and syncManager, so both must
                    // be resolved before any of these assignments.
                    BrushModeViewModel viewModel = new BrushModeViewModel();
                    viewModel.preferenceStore = preferenceStore;
                    viewModel.syncManager = syncManager;
                    viewModel.analytics = analytics;
                    viewModel.firmwareUpdater = firmwareUpdater;
                    viewModel.cardBuilder = cardBuilder;
                    viewModel.syncRepository = syncRepository;
                    viewModel.contentRepository = contentRepository;
                    viewModel.userSettings = preferenceStore.userSettings;
                    viewModel.connectionState = syncManager.connectionState;
                    viewModel.navigationEvents = new EventChannel();
                    // currentValue reads the metadata as it is right now, so the images are chosen
                    // from the state at construction time.
                    SonosMetadata metadata = (SonosMetadata) syncManager.sonosMetadata.currentValue();
                    ModeImageSet images;
                    // Pick the mode images for the brush model and colour; unknown colours use the model's standard set
                    resolved: {
                        // Missing metadata leaves modeImages null after a log entry.
                        if (metadata == null) {
                            AppLog.TREE.log("Sonos metadata is null, cannot get mode image resource");
                            images = null;
                        } else {
                            SonosMetadata.Model model = metadata.getModel();
                            SonosMetadata.Color color = metadata.getColor();
                            // getClass throws NullPointerException if the model or the colour is
                            // null, before either switch runs.
                            model.getClass();
                            color.getClass();
                            ModeImageSet standard;
                            // Each known model records its standard set first. A matched colour
                            // sets images and exits through break resolved, while break
                            // useStandard jumps to the assignment of standard after the switch.
                            useStandard: switch (model) {
                                case M10:
                                    standard = M10Images.STANDARD;
                                    switch (color) {
                                        case ONYX:
                                            images = M10Images.ONYX;
                                            break;
                                        case SPECKLED_WHITE:
                                            images = M10Images.SPECKLED_WHITE;
                                            break;
                                        case SPECKLED_BLACK:
                                            images = M10Images.SPECKLED_BLACK;
                                            break;
                                        case AURORA_GOLD:
                                            images = M10Images.AURORA_GOLD;
                                            break;
                                        case ROSE_GOLD:
                                            images = M10Images.ROSE_GOLD;
                                            break;
                                        default:
                                            break useStandard;
                                    }
                                    break resolved;
                                case M9:
                                    standard = M9Images.STANDARD;
                                    switch (color) {
                                        case ONYX:
                                            images = M9Images.ONYX;
                                            break;
                                        case ROSE_GOLD:
                                            images = M9Images.ROSE_GOLD;
                                            break;
                                        case DARK_BLUE:
                                            images = M9Images.DARK_BLUE;
                                            break;
                                        case AURORA_GOLD:
                                            images = M9Images.AURORA_GOLD;
                                            break;
                                        default:
                                            break useStandard;
                                    }
                                    break resolved;
                                case M6:
                                    standard = M6Images.STANDARD;
                                    switch (color) {
                                        case ONYX:
                                            images = M6Images.ONYX;
                                            break;
                                        case LIGHT_ROSE:
                                            images = M6Images.LIGHT_ROSE;
                                            break;
                                        case STORMY_GREY:
                                            images = M6Images.STORMY_GREY;
                                            break;
                                        default:
                                            break useStandard;
                                    }
                                    break resolved;
                                case M5:
                                    // The M5 fallback differs from the other models. ONYX and
                                    // LEOPARD_PRINT break to useStandard and get M5Images.ONYX,
                                    // while colours with no case keep the preset M5Images.STANDARD
                                    // through the default branch. For example, SPECKLED_WHITE on
                                    // an M5 yields M5Images.STANDARD.
                                    standard = M5Images.ONYX;
                                    images = M5Images.STANDARD;
                                    switch (color) {
                                        case OCEAN_BLUE:
                                            images = M5Images.OCEAN_BLUE;
                                            break;
                                        case ONYX:
                                        case LEOPARD_PRINT:
                                            break useStandard;
                                        case LIGHT_ROSE:
                                            images = M5Images.LIGHT_ROSE;
                                            break;
                                        case FOREST_GREEN:
                                            images = M5Images.FOREST_GREEN;
                                            break;
                                        default:
                                            break;
                                    }
                                    break resolved;
                                default:
                                    // An unrecognised model gets an empty image set rather than
                                    // null, which sets it apart from the missing-metadata case.
                                    images = new ModeImageSet(null, null, null);
                                    break resolved;
                            }
                            // This line is reached only through break useStandard.
                            images = standard;
                        }
                    }
                    viewModel.modeImages = images;
                    viewModel.uiEvents = new EventChannel();
                    // Each lambda gets the view model as its receiver. The following fence orders
                    // that write before the lambda is stored into the view model's field. The
                    // numeric argument picks the lambda's variant and is passed as is.
                    ModeActionLambda modeAction = new ModeActionLambda(0);
                    modeAction.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.modeAction = modeAction;
                    ModeStateLambda modeState = new ModeStateLambda(0);
                    modeState.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.modeState = modeState;
                    viewModel.brushModes = syncManager.brushModes;
                    ModeActionLambda secondaryAction = new ModeActionLambda(1);
                    secondaryAction.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.secondaryAction = secondaryAction;
                    viewModel.brushStatus = syncManager.brushStatus;
                    ModeStateLambda secondaryState = new ModeStateLambda(1);
                    secondaryState.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.secondaryState = secondaryState;
                    viewModel.sessionCards = cardBuilder.build(null);
                    ModeActionLambda tertiaryAction = new ModeActionLambda(2);
                    tertiaryAction.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.tertiaryAction = tertiaryAction;
                    // hasProfile is true whenever a profile value is present at construction.
                    viewModel.hasProfile = preferenceStore.profile.currentValue() != null;
                    Brush brush = (Brush) syncManager.connectedBrush.currentValue();
                    // With no connected brush, the smart ring flag defaults to true.
                    viewModel.hasSmartRing = brush != null ? brush.hasSmartRing() : true;
                    Boolean no = Boolean.FALSE;
                    // expanded and expandedView refer to one state object, so a change made
                    // through one is visible through the other.
                    viewModel.expandedView = viewModel.expanded = StateFactory.mutableStateOf(no);
                    viewModel.connectionInfo = syncManager.connectionInfo();
                    Brush currentBrush = syncManager.currentBrush();
                    if (currentBrush == null || currentBrush.getDeviceType() == null) {
                        Brush.Type type = Brush.Type.UNKNOWN;
                    }
                    viewModel.nameText = new MutableValue("");
                    viewModel.loading = new MutableValue(no);
                    Brush platformBrush = syncManager.currentBrush();
                    Boolean isEplatform = platformBrush != null && platformBrush.isEplatform();
                    new MutableValue(isEplatform);
                    viewModel.showDialog = new MutableValue(no);
                    Brush illuminationBrush = syncManager.currentBrush();
                    // A missing current brush counts as not supporting charge illumination.
                    Boolean chargeIllumination = illuminationBrush != null
                            ? illuminationBrush.supportsChargeIllumination() : Boolean.FALSE;
                    // chargeIllumination and chargeIlluminationView share one value holder, in the
                    // same way as the expanded pair.
                    viewModel.chargeIlluminationView = viewModel.chargeIllumination = new MutableValue(
                            chargeIllumination);
                    viewModel.appSettings = preferenceStore.appSettings;
                    Integer imageRes = 2131235363;
                    viewModel.imageRes = new MutableValue(imageRes);
                    // The final fence orders all the field writes above before the view model is
                    // returned to the caller.
                    VarHandle.storeStoreFence();
                    return viewModel;
                }
            case 27:
                {
                    Scope2 scope = (Scope2) first;
                    CreationContext parameters = (CreationContext) second;
                    scope.getClass();
                    parameters.getClass();
                    ClassTokenFactory tokens = ClassTokens.FACTORY;
                    BrushSyncManager syncManager = (BrushSyncManager) scope.get(null,
                            tokens.typeTokenOf(BrushSyncManager.class), null);
                    BrushSyncRepository syncRepository = (BrushSyncRepository) scope.get(null,
                            tokens.typeTokenOf(BrushSyncRepository.class), null);
                    // This view model needs only the sync manager and repository. Its action
                    // lambda follows the same receiver-then-fence pattern as case 26.
                    BrushSessionViewModel viewModel = new BrushSessionViewModel();
                    viewModel.syncManager = syncManager;
                    viewModel.syncRepository = syncRepository;
                    viewModel.events = new EventChannel();
                    viewModel.category = DeviceCategory.BRUSH;
                    ReceiverLambda action = new ReceiverLambda(10);
                    action.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.action = action;
                    viewModel.brushStatus = syncManager.brushStatus;
                    VarHandle.storeStoreFence();
                    return viewModel;
                }
            case 28:
                {
                    Scope2 scope = (Scope2) first;
                    CreationContext parameters = (CreationContext) second;
                    scope.getClass();
                    parameters.getClass();
                    ClassTokenFactory tokens = ClassTokens.FACTORY;
                    BrushSyncManager syncManager = (BrushSyncManager) scope.get(null,
                            tokens.typeTokenOf(BrushSyncManager.class), null);
                    FirmwareUpdater firmwareUpdater = (FirmwareUpdater) scope.get(null,
                            tokens.typeTokenOf(FirmwareUpdater.class), null);
                    AppPreferenceStore preferenceStore = (AppPreferenceStore) scope.get(null,
                            tokens.typeTokenOf(AppPreferenceStore.class), null);
                    ProgressTracker2 progressTracker = (ProgressTracker2) scope.get(null,
                            tokens.typeTokenOf(ProgressTracker2.class), null);
                    // The four dependencies are resolved before construction and stored unchanged.
                    OtaUpdateViewModel viewModel = new OtaUpdateViewModel();
                    viewModel.syncManager = syncManager;
                    viewModel.firmwareUpdater = firmwareUpdater;
                    viewModel.preferenceStore = preferenceStore;
                    viewModel.progressTracker = progressTracker;
                    viewModel.events = new EventChannel();
                    ReceiverLambda action = new ReceiverLambda(4);
                    action.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.action = action;
                    UploadLambda uploadAction = new UploadLambda(1);
                    uploadAction.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.uploadAction = uploadAction;
                    // The upload starts in the Uploading state showing 0% before any progress is
                    // reported.
                    viewModel.state = UploadState.Uploading;
                    viewModel.progressText = "0%";
                    Looper looper = Looper.myLooper();
                    // Looper.myLooper returns null on a thread without a looper, so the handler
                    // falls back to the main looper and construction works from any thread.
                    Looper handlerLooper = looper == null ? Looper.getMainLooper() : looper;
                    viewModel.handler = new Handler(handlerLooper);
                    // The progress runnable captures the view model and is published through a
                    // fence like the lambdas above.
                    ProgressRunnable progressRunnable = new ProgressRunnable(6);
                    progressRunnable.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    viewModel.progressRunnable = progressRunnable;
                    VarHandle.storeStoreFence();
                    return viewModel;
                }
            default:
                {
                    // Any identifier without its own case builds the password view model. All
                    // eight dependencies are resolved before the view model is created.
                    Scope2 scope = (Scope2) first;
                    CreationContext parameters = (CreationContext) second;
                    scope.getClass();
                    parameters.getClass();
                    ClassTokenFactory tokens = ClassTokens.FACTORY;
                    UserManagementInteractor userInteractor = (UserManagementInteractor) scope.get(null,
                            tokens.typeTokenOf(UserManagementInteractor.class), null);
                    SessionSyncManager sessionSync = (SessionSyncManager) scope.get(null,
                            tokens.typeTokenOf(SessionSyncManager.class), null);
                    AppPreferenceStore preferenceStore = (AppPreferenceStore) scope.get(null,
                            tokens.typeTokenOf(AppPreferenceStore.class), null);
                    BrushAnalytics analytics = (BrushAnalytics) scope.get(null,
                            tokens.typeTokenOf(BrushAnalytics.class), null);
                    LocalizedDateFormatter dateFormatter = (LocalizedDateFormatter) scope.get(null,
                            tokens.typeTokenOf(LocalizedDateFormatter.class), null);
                    FeatureFlagsAndValues values = (FeatureFlagsAndValues) scope.get(null,
                            tokens.typeTokenOf(FeatureFlagsAndValues.class), null);
                    BrushSyncRepository syncRepository = (BrushSyncRepository) scope.get(null,
                            tokens.typeTokenOf(BrushSyncRepository.class), null);
                    LegalTextBuilder legalTextBuilder = (LegalTextBuilder) scope.get(null,
                            tokens.typeTokenOf(LegalTextBuilder.class), null);
                    CoroutineDispatcher2 defaultDispatcher = AppDispatchers.DEFAULT;
                    // This background dispatcher is both stored on the view model and used for two
                    // of the coroutines launched at the end.
                    BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
                    PasswordViewModel viewModel = new PasswordViewModel();
                    viewModel.userInteractor = userInteractor;
                    viewModel.analytics = analytics;
                    viewModel.dateFormatter = dateFormatter;
                    viewModel.syncRepository = syncRepository;
                    viewModel.legalTextBuilder = legalTextBuilder;
                    viewModel.dispatcher = dispatcher;
                    viewModel.events = new EventChannel();
                    // input is a new mutable live value, and inputState is its mapping through
                    // MapperLambda(4); both are assigned in one expression.
                    viewModel.inputState = LiveMapping.map(viewModel.input = new MutableLiveValue(),
                            new MapperLambda(4));
                    UserStateFlow userFlow = userInteractor.userFlow;
                    // userStream is the distinct form of the user flow, and the summary and
                    // details states below are both mapped from it.
                    FlowValue userStream = FlowAdapters.distinct(userFlow);
                    viewModel.userStream = userStream;
                    Boolean no = Boolean.FALSE;
                    // Each paired assignment in this block shares a single state object that
                    // starts false.
                    viewModel.loading = viewModel.loadingState = new MutableValue(no);
                    FormState form = new FormState(false, 7);
                    viewModel.form = viewModel.formState = new MutableValue(form);
                    viewModel.navigationFlow = EventFlows.create();
                    viewModel.dialog = viewModel.dialogState = new MutableValue(no);
                    viewModel.error = viewModel.errorState = new MutableValue(no);
                    viewModel.success = viewModel.successState = new MutableValue(no);
                    viewModel.messageFlow = EventFlows.create();
                    boolean profilingConsent = viewModel.profilingConsentEnabled = values.isProfilingConsentEnabled();
                    boolean emailMarketing = viewModel.emailMarketingEnabled = values.isEmailMarketingEnabled();
                    // The condition !a && !b ? false : true is the same as a || b, so the consent
                    // section shows when either flag is enabled and hides only when both are off.
                    viewModel.consentSectionVisible = !profilingConsent && !emailMarketing ? false : true;
                    viewModel.userSummary = FlowTransforms.mapState(userStream, new FlowMapperLambda(29));
                    viewModel.userDetails = FlowTransforms.mapState(userStream, new MapperLambda(5));
                    Object value = userFlow.state.getValue();
                    // A user that fails the exists check is treated as no user, so the creation
                    // time falls back below.
                    User user = (User) (!UserKt.exists((User) value) ? null : value);
                    Long createdAt;
                    long createdMillis;
                    // Fall back to the current time when there is no existing user or no creation date
                    if (user != null && (createdAt = user.getCreatedAt()) != null) {
                        createdMillis = createdAt;
                    } else {
                        createdMillis = System.currentTimeMillis();
                    }
                    viewModel.createdAt = createdMillis;
                    // Integer division truncates: 125 seconds gives 2 minutes, and anything under
                    // 60 seconds gives 0.
                    viewModel.durationMinutes = ((Number) sessionSync.durationSeconds.currentValue()).intValue() / 60;
                    viewModel.sessionCountText = String.valueOf(
                            ((Number) sessionSync.sessionCount.currentValue()).intValue());
                    InputField passwordField = viewModel.passwordField = new InputField();
                    InputField confirmField = viewModel.confirmField = new InputField();
                    Boolean yes = Boolean.TRUE;
                    viewModel.enabled = new MutableValue(yes);
                    viewModel.errorMessage = new MutableValue(null);
                    viewModel.showCurrent = new MutableValue(no);
                    viewModel.showNew = new MutableValue(no);
                    viewModel.showConfirm = new MutableValue(no);
                    // formValid merges the password and confirm field values. Each source gets its
                    // own observer that captures both formValid and the view model, wrapped in an
                    // adapter.
                    MergedValue formValid = new MergedValue();
                    DualCaptureLambda passwordObserver = new DualCaptureLambda(27);
                    passwordObserver.first = formValid;
                    passwordObserver.second = viewModel;
                    VarHandle.storeStoreFence();
                    ObserverAdapter passwordAdapter = new ObserverAdapter(4);
                    passwordAdapter.delegate = passwordObserver;
                    VarHandle.storeStoreFence();
                    // Each source is added only after its observer and adapter are fully set and
                    // fenced.
                    formValid.addSource(passwordField.value, passwordAdapter);
                    TwinCaptureLambda confirmObserver = new TwinCaptureLambda(25);
                    confirmObserver.first = formValid;
                    confirmObserver.second = viewModel;
                    VarHandle.storeStoreFence();
                    ObserverAdapter confirmAdapter = new ObserverAdapter(4);
                    confirmAdapter.delegate = confirmObserver;
                    VarHandle.storeStoreFence();
                    formValid.addSource(confirmField.value, confirmAdapter);
                    viewModel.formValid = formValid;
                    // The menu holds a single item whose action calls back into this view model
                    // through menuAction.
                    ViewModelLambda menuAction = new ViewModelLambda(15);
                    menuAction.receiver = viewModel;
                    VarHandle.storeStoreFence();
                    MenuItem item = new MenuItem();
                    item.titleRes = 2132017767;
                    item.action = menuAction;
                    List items = AppUtils3.listOfOne(item);
                    MenuModel menu = new MenuModel();
                    menu.items = items;
                    viewModel.menu = menu;
                    // The three coroutines start in the view model scope as the last step, after
                    // every field is assigned. The first two run on the background dispatcher; the
                    // third passes no dispatcher.
                    CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), dispatcher, null,
                            new SuspendBlock(viewModel, null, 11), 2);
                    CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), dispatcher, null,
                            new CoroutineBlock(viewModel, null, 20), 2);
                    CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), null, null,
                            new PasswordLaunchBlock(viewModel, null, 0), 3);
                    VarHandle.storeStoreFence();
                    return viewModel;
                }
        }
    }
}
