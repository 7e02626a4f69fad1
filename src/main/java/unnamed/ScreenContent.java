/*
 * Compose content lambda that lays out four boxes, each placed with a constraint reference taken
 * from themeProvider. The leading box shows the enabled content based on isEnabled, and the
 * content box holds the chip row. The badge box shows a count badge or an animated progress view,
 * and the trailing box holds a toggle row and click content. Each box follows the same steps:
 * remember a constraint lambda keyed on its inputs, build a modifier, open a node, set the measure
 * policy, composition locals, key hash and modifier, emit the children, then close the node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public final class ScreenContent extends kotlin.jvm.internal.Lambda
        implements Function2 {

    public final MutableValue2 scope;

    public final kh2 themeProvider;

    public final DispatcherHolder item;

    public final boolean isEnabled;

    public final ModeHolder status;

    public final BrushingProgress actions;

    public final ParamE colors;

    public final int style;

    public final ToothbrushState animationSpec;

    public final Double progress;

    public final boolean isLoading;

    public final Function0 onClick;

    public ScreenContent(MutableValue2 scope, kh2 themeProvider, Function0 callback, DispatcherHolder item, boolean isEnabled, ModeHolder status, BrushingProgress actions, ParamE colors, int style, ToothbrushState animationSpec, Double progress, boolean isLoading, Function0 onClick) {
        super(2);
        this.scope = scope;
        this.themeProvider = themeProvider;
        this.item = item;
        this.isEnabled = isEnabled;
        this.status = status;
        this.actions = actions;
        this.colors = colors;
        this.style = style;
        this.animationSpec = animationSpec;
        this.progress = progress;
        this.isLoading = isLoading;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        // Only the low two bits are tested. A value of 2 with z() true is the skip path for an
        // unchanged call: Q() is called and nothing is emitted.
        int changed = ((Number) changedArg).intValue() & 3;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (changed == 2) {
            ga2 skippingComposer = (ga2) composeScope;
            if (skippingComposer.z()) {
                skippingComposer.Q();
                return unit;
            }
        }

        MutableValue2 modifier = this.scope;
        kh2 themeProvider = this.themeProvider;
        AppUtils.prepareScope(modifier, unit, themeProvider);
        ga2 composer = (ga2) composeScope;
        // In this method each W(key) group is closed by a later p(false) and each a0() node by
        // p(true). Keep these pairs balanced when editing.
        composer.W(-1332221016);
        // Four references are made in this order, and each box below uses one of them.
        kh2 themeHolder = (kh2) themeProvider.c().b;
        ug2 contentRef = themeHolder.b();
        ug2 leadingRef = themeHolder.b();
        ug2 trailingRef = themeHolder.b();
        ug2 badgeRef = themeHolder.b();
        // The constraint lambda is rebuilt only when contentRef changed or nothing is stored yet
        // (K() returns the empty marker). Otherwise the stored one is reused.
        boolean contentRefChanged = composer.f(contentRef);
        Object leadingBlock = composer.K();
        ServiceFactory empty = x92.a;
        if (contentRefChanged || leadingBlock == empty) {
            ConstraintLambda constraintLambda = new ConstraintLambda(9);
            leadingBlock = constraintLambda;
            constraintLambda.constraints = contentRef;
            VarHandle.storeStoreFence();
            composer.h0(leadingBlock);
        }

        Function1 leadingConstraints = (Function1) leadingBlock;
        FieldFormatter modifierCompanion = FieldFormatter.INSTANCE;
        Modifier2 leadingModifier = androidx.compose.foundation.layout.d.h(kh2.a(modifierCompanion, leadingRef, leadingConstraints), 44.0F, 0.0F, 2);
        br0 topStart = ev9.b;
        BoxMeasure measurePolicy = BoxLayouts.measurePolicy(topStart, false);
        // The composer's long key T is hashed to an int for this node's composite key hash.
        int hash = Long.hashCode(composer.T);
        PersistentHashMap2 localMap = composer.l();
        Modifier2 materialized = Modifiers.materialize(composer, leadingModifier);
        ComposeNodes.companion.getClass();
        FallbackLambda factory = ComposeNodeKeys.nodeFactory;

        composer.a0();
        // When S is set the node is created through the factory. Otherwise k0() is called instead.
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.k0();
        }

        ViewLambda setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        ComposerSetter.setIfChanged(composer, setMeasurePolicy, measurePolicy);
        ViewLambda setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
        ComposerSetter.setIfChanged(composer, setCompositionLocals, localMap);
        SetterLambda setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
        // The key hash is written only when S is set or the stored value differs from hash, which
        // avoids a needless write.
        if (composer.S || !CoroutineLauncher.matchesHash(composer.K(), hash)) {
            SqlStrings.reconcileKey(hash, composer, hash, setCompositeKeyHash);
        }

        SetterLambda setModifier = ComposeNodeKeys.setModifier;
        ComposerSetter.setIfChanged(composer, setModifier, materialized);
        q82 enabledContent = ColorMath.enabledContent;
        // Leading box: the enabled content is shown based on isEnabled.
        ScreenComposables.visibleContent(this.isEnabled, enabledContent, null, 0, composer, 48);
        composer.p(true);

        Object contentBlock = composer.K();
        // This block has no keys, so it is stored once and reused on later passes.
        if (contentBlock == empty) {
            contentBlock = ResultSupplierHolder.constraintBlock;
            composer.h0(contentBlock);
        }

        Modifier2 contentModifier = kh2.a(modifierCompanion, contentRef, (Function1) contentBlock);
        BoxMeasure contentPolicy = BoxLayouts.measurePolicy(topStart, false);
        int contentHash = Long.hashCode(composer.T);
        PersistentHashMap2 contentLocalMap = composer.l();
        Modifier2 contentMaterialized = Modifiers.materialize(composer, contentModifier);
        composer.a0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.k0();
        }

        ComposerSetter.setIfChanged(composer, setMeasurePolicy, contentPolicy);
        ComposerSetter.setIfChanged(composer, setCompositionLocals, contentLocalMap);
        if (composer.S || !CoroutineLauncher.matchesHash(composer.K(), contentHash)) {
            SqlStrings.reconcileKey(contentHash, composer, contentHash, setCompositeKeyHash);
        }

        ComposerSetter.setIfChanged(composer, setModifier, contentMaterialized);
        boolean enabled = this.isEnabled;
        ModeHolder status = this.status;
        BrushingProgress actions = this.actions;
        ParamE colors = this.colors;
        DispatcherHolder item = this.item;
        // Content box: the chip row gets status, actions, colors, item, style and animationSpec,
        // with a literal true and the enabled flag.
        ScreenComposables.chipRow(status, actions, colors, item, this.style, this.animationSpec, true, enabled, composer, 1573384);
        composer.p(true);

        // The bitwise | runs both f() checks on every pass, so the second is not skipped when the
        // first reports a change.
        boolean badgeChanged = composer.f(contentRef) | composer.f(item);
        Object badgeBlock = composer.K();
        if (badgeChanged || badgeBlock == empty) {
            SwitchableCallback badgeCallback = new SwitchableCallback(4);
            badgeBlock = badgeCallback;
            badgeCallback.stateA = contentRef;
            badgeCallback.stateB = item;
            VarHandle.storeStoreFence();
            composer.h0(badgeBlock);
        }

        Modifier2 badgeModifier = kh2.a(modifierCompanion, badgeRef, (Function1) badgeBlock);
        BoxMeasure badgePolicy = BoxLayouts.measurePolicy(topStart, false);
        int badgeHash = Long.hashCode(composer.T);
        PersistentHashMap2 badgeLocalMap = composer.l();
        Modifier2 badgeMaterialized = Modifiers.materialize(composer, badgeModifier);
        composer.a0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.k0();
        }

        ComposerSetter.setIfChanged(composer, setMeasurePolicy, badgePolicy);
        ComposerSetter.setIfChanged(composer, setCompositionLocals, badgeLocalMap);
        if (composer.S || !CoroutineLauncher.matchesHash(composer.K(), badgeHash)) {
            SqlStrings.reconcileKey(badgeHash, composer, badgeHash, setCompositeKeyHash);
        }

        ComposerSetter.setIfChanged(composer, setModifier, badgeMaterialized);
        ModeHolder currentStatus = this.status;
        // Count mode shows item.count with the cleaning mode's name and description. Otherwise an
        // animated transition keyed on isEnabled shows item with progress. The two branches open
        // groups with different keys, so switching modes replaces the badge content instead of
        // reusing its slots.
        boolean countMode = BrushStateResolver.isCountMode(currentStatus);
        boolean enabledNow = this.isEnabled;
        if (countMode) {
            composer.W(1190741757);
            int count = item.count;
            CleaningMode cleaningMode = item.cleaningMode;
            ScreenComposables.countBadge(count, ScreenComposables.modeName(cleaningMode), ScreenComposables.modeDescription(cleaningMode), null, false, composer, 0, 24);
            composer.p(false);
        } else {
            composer.W(1191089267);
            Boolean targetState = enabledNow;
            Object transition = composer.K();
            if (transition == empty) {
                // The transition spec has no keys and is remembered once.
                transition = ResultSupplierHolder.transitionSpec;
                composer.h0(transition);
            }

            Function1 transitionSpec = (Function1) transition;
            // item and progress are captured for the animated content lambda, which is created
            // with the fixed key 608033335.
            ComposeLambdaContent content = new ComposeLambdaContent(0);
            content.state = item;
            content.extra = this.progress;
            VarHandle.storeStoreFence();
            androidx.compose.animation.a.b(targetState, null, transitionSpec, null, null, null, ComposableLambdaFactory.create(608033335, content, composer), composer, 1573248, 58);
            composer.p(false);
        }

        composer.p(true);
        // The trailing box centres its content, unlike the topStart alignment of the other three.
        br0 center = ev9.f;
        boolean trailingChanged = composer.f(contentRef);
        Object trailingBlock = composer.K();
        if (trailingChanged || trailingBlock == empty) {
            PositionAnimator positionLambda = new PositionAnimator(9);
            trailingBlock = positionLambda;
            positionLambda.layout = contentRef;
            VarHandle.storeStoreFence();
            composer.h0(trailingBlock);
        }

        Modifier2 trailingBase = kh2.a(modifierCompanion, trailingRef, (Function1) trailingBlock);
        WeakHashMap insetsCache = ResourceCache.cache;
        // The trailing modifier adds insets padding, worked out from the current insets with 32,
        // before the same h call with 44.0F as the leading box.
        Modifier2 trailingModifier = androidx.compose.foundation.layout.d.h(ModifierHelper.insetsPadding(trailingBase, InsetsUtils.dpToPx(MutableStateKt.current(composer).insets, 32)), 44.0F, 0.0F, 2);
        BoxMeasure trailingPolicy = BoxLayouts.measurePolicy(center, false);
        int trailingHash = Long.hashCode(composer.T);
        PersistentHashMap2 trailingLocalMap = composer.l();
        Modifier2 trailingMaterialized = Modifiers.materialize(composer, trailingModifier);
        composer.a0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.k0();
        }

        ComposerSetter.setIfChanged(composer, setMeasurePolicy, trailingPolicy);
        ComposerSetter.setIfChanged(composer, setCompositionLocals, trailingLocalMap);
        if (composer.S || !CoroutineLauncher.matchesHash(composer.K(), trailingHash)) {
            SqlStrings.reconcileKey(trailingHash, composer, trailingHash, setCompositeKeyHash);
        }

        ComposerSetter.setIfChanged(composer, setModifier, trailingMaterialized);
        // The toggle row is active only when status is not EmptyState.DEFAULT and the row is
        // neither enabled nor loading. Example: a non-default status with isEnabled false and
        // isLoading false gives true, and isEnabled true always gives false.
        ScreenComposables.toggleRow(!currentStatus.equals(EmptyState.DEFAULT) && !enabledNow && !this.isLoading, colors.primaryColor, colors.secondaryColor, null, composer, 0, 8);
        ContentBlockLambda toggleContent = new ContentBlockLambda(1);
        toggleContent.contentLambda = item;
        toggleContent.state = this.onClick;
        VarHandle.storeStoreFence();
        q82 trailingContent = ComposableLambdaFactory.create(173696069, toggleContent, composer);
        // The click content holds item and onClick. Like the leading box, it is shown based on
        // isEnabled.
        ScreenComposables.visibleContent(this.isEnabled, trailingContent, null, 0, composer, 48);
        // Closes the trailing node, then the group opened with key -1332221016.
        composer.p(true);
        composer.p(false);
        return unit;
    }
}
