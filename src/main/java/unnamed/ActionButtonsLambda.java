/*
 * Renders one of several button layouts for a pair of callbacks, choosing the body by variant each
 * time invoke runs. invoke treats its first argument as the composer and, in the inline cases, its
 * second as the Integer change flags; every path returns UnitResult.INSTANCE. Variants 0, 2, 3 and
 * 4 hand both callbacks to another composable. Variants 1, 5 and any other value emit column nodes
 * directly: open a node, set its measure policy, locals, key hash and modifier, emit its children,
 * then close it. Both callback fields are read at invoke time, so they must be assigned before the
 * lambda first runs.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;

import java.lang.invoke.VarHandle;

public final class ActionButtonsLambda implements Lambda2 {
    /**
     * Callback passed first to every body; the inline layouts of variants 1 and 5 attach it to
     * their first button, and the default layout wraps it in a remembered handler before use.
     */
    public Lambda0 $primaryAction;
    /**
     * Second callback, passed alongside $primaryAction everywhere; variants 1 and 5 bind it to
     * their second button, styled SECONDARY and NEUTRAL respectively.
     */
    public Lambda0 $secondaryAction;
    // Selects which composable body this lambda renders.
    public final int variant;

    /**
     * Only the variant is fixed here; the two callback fields stay null until a caller assigns
     * them.
     */
    public ActionButtonsLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Values 0 to 5 each pick a case, and any other value, negative ones included, falls to the
     * default layout; scope must be a UiComposer or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object flags) {
        int variant = this.variant;
        // Every modifier chain below starts from this empty modifier, so each layout's sizing
        // comes only from the calls wrapped around it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    // The delegating cases ignore the flags argument and pass a fixed value
                    // through ComposeFlags.updateChangedFlags instead of the caller's flags.
                    SectionFlowKt.showSectionWithText(primaryAction, secondaryAction, composer, ComposeFlags.updateChangedFlags(3511));
                    return unit;
                }
            case 1:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    // The inline cases require flags to be an Integer; any other type fails this
                    // cast.
                    int changed = (Integer) flags;
                    // shouldRun is false only when the low two bits equal 2: changed = 2 or 6
                    // gives false, while 0, 1 or 3 gives true; it goes to shouldExecute together
                    // with the lowest bit.
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd, so
                    // no nodes are opened and the layout emitted earlier stays as it was.
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        UiModifier outerModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                                0.0F, 32.0F, 1);
                        HorizontalAlignValue centerHorizontally = AlignmentValues.centerHorizontally;
                        VerticalArrangement top = ArrangementValues.top;
                        // The outer column arranges its children from the top and centers them
                        // horizontally.
                        ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                        // The key hash, locals and materialized modifier are all computed before
                        // the node is opened and are then written into it below.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        UiModifier outerMaterialized = ModifierMaterializer.materialize(composerImpl, outerModifier);
                        NodeConstructor factory = ComposeNodeKeys.factory;
                        // Each startReusableNode must be matched by an endNode later in this case;
                        // two are opened here, the outer column now and the inner column further
                        // down.
                        composerImpl.startReusableNode();
                        // While the composer is inserting, a fresh node is built from the shared
                        // factory; otherwise the existing node is reused and only changed
                        // properties are rewritten.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        PropertySetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        ViewUtilsKt.setIfChanged(composerImpl, setMeasurePolicy, outerPolicy);
                        PropertySetter setLocals = ComposeNodeKeys.setLocals;
                        ViewUtilsKt.setIfChanged(composerImpl, setLocals, locals);
                        PropertyUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from it, which skips the write on passes where the hash is
                        // unchanged.
                        if (composerImpl.inserting || !CoroutineLauncher.equalsNullable(composerImpl.rememberedValue(), hashCode)) {
                            SqlStrings.setNodeWithKey(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                        }
                        PropertyUpdater setModifier = ComposeNodeKeys.setModifier;
                        ViewUtilsKt.setIfChanged(composerImpl, setModifier, outerMaterialized);
                        // The inner column lines its children up at the start edge, and its
                        // modifier is built from IntrinsicSizing.Max applied to the empty base.
                        UiModifier innerModifier = androidx.compose.foundation.layout.a.r(modifier, IntrinsicSizing.Max);
                        ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(top, AlignmentValues.startHorizontally, composerImpl, 0);
                        int innerHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals innerLocals = composerImpl.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ViewUtilsKt.setIfChanged(composerImpl, setMeasurePolicy, innerPolicy);
                        ViewUtilsKt.setIfChanged(composerImpl, setLocals, innerLocals);
                        if (composerImpl.inserting || !CoroutineLauncher.equalsNullable(composerImpl.rememberedValue(), innerHashCode)) {
                            SqlStrings.setNodeWithKey(innerHashCode, composerImpl, innerHashCode, setCompositeKeyHash);
                        }
                        ViewUtilsKt.setIfChanged(composerImpl, setModifier, innerMaterialized);
                        // Button labels are looked up by resource id on each execution of this
                        // body.
                        String primaryText = SydalioStrings.getString(2132019067);
                        UiModifier primaryModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                        ButtonVariant primaryVariant = ButtonVariant.PRIMARY;
                        // A new ButtonStyle is built on every execution; the fence after its
                        // fields are set orders those writes before any later store that hands the
                        // style on.
                        ButtonStyle primaryStyle = new ButtonStyle();
                        primaryStyle.variant = primaryVariant;
                        primaryStyle.inverted = false;
                        VarHandle.storeStoreFence();
                        ButtonFlowKt.actionButton(primaryText, primaryAction, primaryModifier, primaryStyle, false, composerImpl, 384, 16);
                        // A fixed spacer separates the two stacked buttons, both of which sit in
                        // the inner column.
                        ComposeRuntime.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
                        String secondaryText = SydalioStrings.getString(2132017945);
                        UiModifier secondaryModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                        ButtonVariant secondaryVariant = ButtonVariant.SECONDARY;
                        ButtonStyle secondaryStyle = new ButtonStyle();
                        secondaryStyle.variant = secondaryVariant;
                        secondaryStyle.inverted = false;
                        VarHandle.storeStoreFence();
                        ButtonFlowKt.actionButton(secondaryText, secondaryAction, secondaryModifier, secondaryStyle, false, composerImpl, 384, 16);
                        // The first endNode closes the inner column and the second closes the
                        // outer one; dropping either leaves the composer's node nesting
                        // unbalanced.
                        composerImpl.endNode(true);
                        composerImpl.endNode(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    // Variants 2 and 3 differ only in the callee, actionButtonRow versus
                    // actionButtonColumn, and pass the callbacks in the same order.
                    ButtonFlowKt.actionButtonRow(primaryAction, secondaryAction, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    ButtonFlowKt.actionButtonColumn(primaryAction, secondaryAction, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    // Variant 4 hands the same pair to ValueAdapter.showDialogButtons with the
                    // same fixed flags as variants 2 and 3.
                    ValueAdapter.showDialogButtons(primaryAction, secondaryAction, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    int changed = (Integer) flags;
                    boolean shouldRun = (changed & 3) != 2;
                    // This case uses the same gating as variant 1: it skips only when the low two
                    // bits equal 2 and shouldExecute declines.
                    int skipBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        HorizontalAlignValue centerHorizontally = AlignmentValues.centerHorizontally;
                        // The single column's modifier passes the base through
                        // ComposeUtils2.verticalScroll with a state from rememberScrollState,
                        // which is called on every execution of this body.
                        UiModifier outerModifier = androidx.compose.foundation.layout.a.o(ComposeUtils2.verticalScroll(androidx.compose.foundation.layout.d.d(modifier,
                                1.0F), ComposeUtils2.rememberScrollState(composerImpl), 14), 20.0F, 64.0F, 20.0F, 32.0F);
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.top, centerHorizontally, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composerImpl, outerModifier);
                        NodeConstructor factory = ComposeNodeKeys.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ViewUtilsKt.setIfChanged(composerImpl, ComposeNodeKeys.setMeasurePolicy, policy);
                        ViewUtilsKt.setIfChanged(composerImpl, ComposeNodeKeys.setLocals, locals);
                        PropertyUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composerImpl.inserting || !CoroutineLauncher.equalsNullable(composerImpl.rememberedValue(), hashCode)) {
                            SqlStrings.setNodeWithKey(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                        }
                        ViewUtilsKt.setIfChanged(composerImpl, ComposeNodeKeys.setModifier, materialized);
                        // Spacers from ColumnWeights.fill appear before the title, before the
                        // image and before the buttons, splitting the content into those groups.
                        ComposeRuntime.spacer(composerImpl, ColumnWeights.fill(modifier));
                        String title = SydalioStrings.getString(2132017413);
                        TextStyleSpec titleStyle = MaterialTheme2.bodyStyle;
                        long textColor = ColorValues.textPrimary;
                        // Title and message share textPrimary as their color and differ only in
                        // text style; the remaining zero and null arguments are the same in both
                        // calls.
                        ComposeHelpersKt.renderLayout(title, null, textColor, 0L, null, null, null, 0L, null, LineHeightSpec.of(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                                0, 130042);
                        ComposeRuntime.spacer(composerImpl, androidx.compose.foundation.layout.a.l(modifier, 6.0F));
                        String message = SydalioStrings.getString(2132017410);
                        TextStyleSpec messageStyle = MaterialTheme2.captionStyle;
                        ComposeHelpersKt.renderLayout(message, null, textColor, 0L, null, null, null, 0L, null, LineHeightSpec.of(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0,
                                0, 130042);
                        ComposeRuntime.spacer(composerImpl, ColumnWeights.fill(modifier));
                        AppUtils2.image(DiffCallbackBase.painterResource(2131235597, composerImpl, 6), null,
                                androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.e(modifier,
                                1.0F), false), 20.0F, 0.0F, 2), null, null, 0.0F, null, composerImpl, 48, 120);
                        ComposeRuntime.spacer(composerImpl, ColumnWeights.fill(modifier));
                        String continueText = SydalioStrings.getString(2132017412);
                        ButtonVariant primaryVariant = ButtonVariant.PRIMARY;
                        ButtonStyle primaryStyle = new ButtonStyle();
                        primaryStyle.variant = primaryVariant;
                        primaryStyle.inverted = false;
                        VarHandle.storeStoreFence();
                        // Both outlined buttons use the same 0.4 modifier on the base; the first
                        // is styled PRIMARY and runs $primaryAction, the second NEUTRAL and runs
                        // $secondaryAction.
                        ButtonFlowKt.outlinedActionButton(continueText, primaryAction, androidx.compose.foundation.layout.d.d(modifier, 0.4F), primaryStyle, false, composerImpl, 384, 16);
                        ComposeRuntime.spacer(composerImpl, androidx.compose.foundation.layout.a.l(modifier, 10.0F));
                        String declineText = SydalioStrings.getString(2132017411);
                        ButtonVariant neutralVariant = ButtonVariant.NEUTRAL;
                        ButtonStyle neutralStyle = new ButtonStyle();
                        neutralStyle.variant = neutralVariant;
                        neutralStyle.inverted = false;
                        VarHandle.storeStoreFence();
                        ButtonFlowKt.outlinedActionButton(declineText, secondaryAction, androidx.compose.foundation.layout.d.d(modifier, 0.4F), neutralStyle, false, composerImpl, 384, 16);
                        // Only one node was opened in this case, so a single endNode closes it.
                        composerImpl.endNode(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Lambda0 primaryAction = this.$primaryAction;
                    Lambda0 secondaryAction = this.$secondaryAction;
                    UiComposer composer = (UiComposer) scope;
                    int changed = (Integer) flags;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // The scroll state is obtained before the modifier chain is built and then
                        // passed to verticalScroll; unlike variant 5, this column lines its
                        // children up at the start edge.
                        ScrollStateHolder scrollState = ComposeUtils2.rememberScrollState(composerImpl);
                        UiModifier outerModifier = ComposeUtils2.verticalScroll(androidx.compose.foundation.layout.a.l(modifier, 32.0F), scrollState, 14);
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.top, AlignmentValues.startHorizontally, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composerImpl, outerModifier);
                        NodeConstructor factory = ComposeNodeKeys.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ViewUtilsKt.setIfChanged(composerImpl, ComposeNodeKeys.setMeasurePolicy, policy);
                        ViewUtilsKt.setIfChanged(composerImpl, ComposeNodeKeys.setLocals, locals);
                        PropertyUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composerImpl.inserting || !CoroutineLauncher.equalsNullable(composerImpl.rememberedValue(), hashCode)) {
                            SqlStrings.setNodeWithKey(hashCode, composerImpl, hashCode, setCompositeKeyHash);
                        }
                        ViewUtilsKt.setIfChanged(composerImpl, ComposeNodeKeys.setModifier, materialized);
                        String heading = SydalioStrings.getString(2132017950);
                        TextStyleSpec headingStyle = MaterialTheme2.headingStyle;
                        // The heading color is resolved from a color resource through the
                        // composer, and the centering element lets this one text sit centered even
                        // though the column aligns its children at the start.
                        long headingColor = ButtonFlowKt.colorResource(composerImpl, 2131100628);
                        HorizontalAlignValue centerHorizontally = AlignmentValues.centerHorizontally;
                        HorizontalAlignElement headingAlign = new HorizontalAlignElement();
                        headingAlign.a = centerHorizontally;
                        VarHandle.storeStoreFence();
                        ComposeHelpersKt.renderLayout(heading, headingAlign, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 0,
                                0, 131064);
                        PainterHandle painter = DiffCallbackBase.painterResource(2131235358, composerImpl, 6);
                        long tintColor = ButtonFlowKt.colorResource(composerImpl, 2131100670);
                        // The Compose color is converted to an ARGB int for the platform
                        // BlendModeColorFilter, and TintFilter stores that filter with the source
                        // color and the same mode value 5 passed to toBlendMode, so its three
                        // fields describe one tint.
                        int tintArgb = ColorConversions.toArgb(tintColor);
                        BlendMode mode = ComposeBridge.toBlendMode(5);
                        BlendModeColorFilter filter = new BlendModeColorFilter(tintArgb, mode);
                        TintFilter tint = new TintFilter();
                        tint.filter = filter;
                        tint.color = tintColor;
                        tint.blendMode = 5;
                        VarHandle.storeStoreFence();
                        AlignmentValue center = AlignmentValues.center;
                        // The image modifier is built from the base by two layout helpers and then
                        // combined with a centering element through then, which centers the image
                        // inside the start-aligned column.
                        UiModifier imageModifier = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.n(modifier,
                                0.0F, 32.0F, 1), 90.0F);
                        HorizontalAlignElement imageAlign = new HorizontalAlignElement();
                        imageAlign.a = centerHorizontally;
                        VarHandle.storeStoreFence();
                        AppUtils2.image(painter, null, imageModifier.then(imageAlign), center, null, 0.0F, tint, composerImpl, 3120, 48);
                        MarkdownTextKt.MarkdownText(SydalioStrings.getString(2132017949), 2131100628, 2132084123, null, null, composerImpl, 432, 24);
                        // Each callback is wrapped once and remembered: a new wrapper is built
                        // only when changed reports a different callback or the slot still holds
                        // ComposerEmpty.EMPTY, so passes with the same callback reuse the stored
                        // wrapper. The changed and rememberedValue calls run on every execution,
                        // so the composer reads its slots in the same order each time.
                        boolean primaryChanged = composerImpl.changed(primaryAction);
                        Object primaryHandler = composerImpl.rememberedValue();
                        EmptySentinel empty = ComposerEmpty.EMPTY;
                        if (primaryChanged || primaryHandler == empty) {
                            RunnableLambda handler = new RunnableLambda(8);
                            primaryHandler = handler;
                            handler.target = primaryAction;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(primaryHandler);
                        }
                        Lambda0 onPrimary = (Lambda0) primaryHandler;
                        boolean secondaryChanged = composerImpl.changed(secondaryAction);
                        Object secondaryHandler = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryHandler == empty) {
                            // The second wrapper is a CallbackLambda rather than a RunnableLambda,
                            // but it is remembered the same way and cast back to Lambda0 for the
                            // footer.
                            CallbackLambda handler = new CallbackLambda(12);
                            secondaryHandler = handler;
                            handler.target = secondaryAction;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(secondaryHandler);
                        }
                        // The footer receives the remembered wrappers rather than the raw
                        // callbacks, so it sees the same objects across passes while the callbacks
                        // stay unchanged.
                        ComposeBridge.actionButtonsFooter(onPrimary, (Lambda0) secondaryHandler, null, composerImpl, 0);
                        composerImpl.endNode(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
