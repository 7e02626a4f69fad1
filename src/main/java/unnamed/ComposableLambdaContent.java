/*
 * Renders one of two layouts into a Compose composer and returns Unit. Variant 0 draws an icon, a
 * title, body text and a button wired to onActivatePeriodTracking, each placed through a
 * constraint lambda remembered in the composer. Every other variant draws a dismiss button and a
 * nested constrained layout built from a remembered measurer, constraint set and state cells. Both
 * variants first reset tempHide through ComposeEffects.resetScope and take their constraint
 * references from the state held by theme. Each rememberedValue call reads the next remembered
 * slot, so the calls must keep the same order across recompositions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Two composable bodies, chosen by variant. The third constructor argument is the dismiss callback.
 */
public final class ComposableLambdaContent extends kotlin.jvm.internal.Lambda implements BinaryTransform {
    /**
     * 0 selects the icon, text and button layout; any other value selects the dismiss-button
     * layout.
     */
    public final int variant;
    /**
     * Passed with theme to ComposeEffects.resetScope at the start of each invocation that is not
     * skipped.
     */
    public final StateCell tempHide;
    public final LayoutScopeRef theme;
    public final ActionCallback onActivatePeriodTracking;
    private final ActionCallback onDismiss;

    public ComposableLambdaContent(int variant, LayoutScopeRef theme, ActionCallback onDismiss, ActionCallback onActivatePeriodTracking, StateCell tempHide) {
        super(2);
        this.variant = variant;
        this.tempHide = tempHide;
        this.theme = theme;
        this.onActivatePeriodTracking = onActivatePeriodTracking;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        EmptyMarker empty = ComposerHolder.EMPTY;
        EmptyModifier base = EmptyModifier.INSTANCE;
        StateCell tempHide = this.tempHide;
        LayoutScopeRef theme = this.theme;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    // The second argument carries change flags. When its low two bits equal 2 and
                    // the composer allows skipping, the whole body is skipped and Unit is
                    // returned. For example, flags 6 give 6 & 3 = 2, so skipping is possible,
                    // while flags 7 give 3 and always recompose.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeEffects.resetScope(tempHide, unit, theme);
                    ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                    // Opens a group that the endGroup before the return closes; an early exit
                    // between the two would leave the group unbalanced.
                    composer.startReplaceableGroup(1043670244);
                    // All four references are taken one by one from the layout scope held in
                    // theme's state.
                    LayoutScopeRef themeByState = (LayoutScopeRef) theme.getThemeByState().value;
                    ConstraintSetData iconRef = themeByState.getConstraintSet();
                    ConstraintSetData titleRef = themeByState.getConstraintSet();
                    ConstraintSetData bodyRef = themeByState.getConstraintSet();
                    ConstraintSetData buttonRef = themeByState.getConstraintSet();
                    ImageSource imageSource = AppUtils.painterResource(2131235243, composer, 6);
                    // Rebuilt when titleRef changes or when nothing is remembered yet; the stored
                    // AnchorConstraints captures titleRef, so the lambda is replaced when the
                    // reference it holds changes.
                    boolean iconChanged = composer.changed(titleRef);
                    Object iconBlock = composer.rememberedValue();
                    if (iconChanged || iconBlock == empty) {
                        AnchorConstraints anchor = new AnchorConstraints(13);
                        iconBlock = anchor;
                        anchor.reference = titleRef;
                        // The fence orders the write of reference before the store that hands the
                        // lambda to the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(iconBlock);
                    }
                    UiModifier iconModifier = androidx.compose.foundation.layout.d.m(LayoutScopeRef.constrainAs(base, iconRef, (ValueTransform) iconBlock), LayoutAlignments.CENTER);
                    SharedAppUtils.IconWithLabel(imageSource, null, iconModifier, null, ContentScales.FIT, 0.0F, null, composer, 24624, 104);
                    String title = SydalioStrings.getString(2132020181);
                    // Keyed on iconRef because the title's LinkConstraints captures iconRef.
                    boolean titleChanged = composer.changed(iconRef);
                    Object titleBlock = composer.rememberedValue();
                    if (titleChanged || titleBlock == empty) {
                        LinkConstraints link = new LinkConstraints(11);
                        titleBlock = link;
                        link.reference = iconRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(titleBlock);
                    }
                    UiModifier titleModifier = androidx.compose.foundation.layout.a.n(LayoutScopeRef.constrainAs(base, titleRef, (ValueTransform) titleBlock), 8.0F, 0.0F, 2);
                    TextStyleSpec titleStyle = AppTextStyles.TITLE;
                    long textColor = ColorValues.SMOKE;
                    SystemConfig.TextLayout(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                            131064);
                    String body = SydalioStrings.getString(2132020180);
                    // The body's AnchorConstraints also captures iconRef, so this block is keyed
                    // on iconRef rather than titleRef.
                    boolean bodyChanged = composer.changed(iconRef);
                    Object bodyBlock = composer.rememberedValue();
                    if (bodyChanged || bodyBlock == empty) {
                        AnchorConstraints anchor = new AnchorConstraints(14);
                        bodyBlock = anchor;
                        anchor.reference = iconRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(bodyBlock);
                    }
                    SystemConfig.TextLayout(body, androidx.compose.foundation.layout.a.n(LayoutScopeRef.constrainAs(base, bodyRef, (ValueTransform) bodyBlock), 0.0F, 8.0F, 1), textColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.BODY, composer, 0, 0, 131064);
                    String buttonText = SydalioStrings.getString(2132020179);
                    // The button's LinkConstraints captures bodyRef, so it is keyed on bodyRef.
                    boolean buttonChanged = composer.changed(bodyRef);
                    Object buttonBlock = composer.rememberedValue();
                    if (buttonChanged || buttonBlock == empty) {
                        LinkConstraints link = new LinkConstraints(12);
                        buttonBlock = link;
                        link.reference = bodyRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(buttonBlock);
                    }
                    UiModifier buttonModifier = LayoutScopeRef.constrainAs(base, buttonRef, (ValueTransform) buttonBlock);
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    // Both fields are set before the fence, which orders them ahead of passing the
                    // config to Button.
                    ButtonConfig buttonConfig = new ButtonConfig();
                    buttonConfig.style = buttonStyle;
                    buttonConfig.outlined = false;
                    VarHandle.storeStoreFence();
                    // The button's click goes to onActivatePeriodTracking.
                    ButtonComponents.Button(buttonText, onActivatePeriodTracking, buttonModifier, buttonConfig, false, composer, 0, 16);
                    // Closes group 1043670244 opened above.
                    composer.endGroup(false);
                    return unit;
                }
            default:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeEffects.resetScope(tempHide, unit, theme);
                    ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                    // Opened here and closed by the final endGroup before the return; the groups
                    // nested inside are each started and ended in pairs.
                    composer.startReplaceableGroup(1525513107);
                    LayoutScopeRef themeByState = (LayoutScopeRef) theme.getThemeByState().value;
                    ConstraintSetData closeRef = themeByState.getConstraintSet();
                    ConstraintSetData contentRef = themeByState.getConstraintSet();
                    themeByState.getConstraintSet();
                    themeByState.getConstraintSet();
                    themeByState.getConstraintSet();
                    themeByState.getConstraintSet();
                    BackgroundStyle background = BackgroundStyle.TRANSPARENT;
                    // Remembered once with no key, since BOOLEAN_CHECK is a shared constant; it
                    // anchors the start edge to the parent start and the bottom edge to the parent
                    // bottom with a 10.0F margin.
                    Object closeBlock = composer.rememberedValue();
                    if (closeBlock == empty) {
                        closeBlock = SelectorFunctions.BOOLEAN_CHECK;
                        composer.updateRememberedValue(closeBlock);
                    }
                    // The dismiss button calls the dismiss callback.
                    DismissButtons.DismissButton(LayoutScopeRef.constrainAs(base, closeRef, (ValueTransform) closeBlock), background, onDismiss, composer, 48, 0);
                    // Also remembered once without a key, as the shared LayoutConstraints.CONTENT
                    // lambda.
                    Object contentBlock = composer.rememberedValue();
                    if (contentBlock == empty) {
                        contentBlock = LayoutConstraints.CONTENT;
                        composer.updateRememberedValue(contentBlock);
                    }
                    UiModifier contentModifier = androidx.compose.foundation.layout.a.l(LayoutScopeRef.constrainAs(base, contentRef, (ValueTransform) contentBlock), 10.0F);
                    // Two groups open here: 212064437 is closed at once, and -1003410150 stays
                    // open until after ConstrainedLayout.
                    composer.startReplaceableGroup(-1003410150);
                    composer.startReplaceableGroup(212064437);
                    composer.endGroup(false);
                    // Density is read from the composition local and is used only when a new
                    // measurer has to be created.
                    DensityRef density = (DensityRef) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object measurerValue = composer.rememberedValue();
                    // This slot and the similar slots below fall back to a ComposeEffects factory
                    // only when nothing is remembered yet; otherwise the stored object is reused.
                    MeasurerRef measurer = (MeasurerRef) (measurerValue == empty ? ComposeEffects.rememberMeasurer(density, composer) : measurerValue);
                    Object scopeValue = composer.rememberedValue();
                    LayoutScopeRef layoutScope = (LayoutScopeRef) (scopeValue == empty ? ComposeEffects.rememberLayoutScope(composer) : scopeValue);
                    Object readyValue = composer.rememberedValue();
                    if (readyValue == empty) {
                        // ready starts as false and is shared by the measure policy and the reset
                        // lambda below.
                        readyValue = StateFactory.stateOf(Boolean.FALSE);
                        composer.updateRememberedValue(readyValue);
                    }
                    StateCell ready = (StateCell) readyValue;
                    Object constraintSetValue = composer.rememberedValue();
                    ConstraintSetRef constraintSet = (ConstraintSetRef) (constraintSetValue == empty ? ComposeEffects.rememberConstraintSet(layoutScope, composer) : constraintSetValue);
                    Object remeasureValue = composer.rememberedValue();
                    StateCell remeasure = (StateCell) (remeasureValue == empty ? ComposeEffects.rememberState(unit, SnapshotPolicies.NEVER_EQUAL, composer) : remeasureValue);
                    // The non-short-circuit | makes both change checks run every time, so each one
                    // consumes its slot; with || a true first result would skip changedInt and
                    // shift later reads.
                    boolean policyChanged = composer.changedInstance(measurer) | composer.changedInt(257);
                    Object policyValue = composer.rememberedValue();
                    if (policyChanged || policyValue == empty) {
                        // Rebuilt when either change check reports true or nothing is remembered;
                        // the policy captures remeasure, measurer, constraintSet and ready.
                        MeasurePolicyLambdas policy = new MeasurePolicyLambdas(17);
                        policyValue = policy;
                        policy.remeasureState = remeasure;
                        policy.measurer = measurer;
                        policy.constraintSet = constraintSet;
                        policy.ready = ready;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(policyValue);
                    }
                    MeasurePolicyRef measurePolicy = (MeasurePolicyRef) policyValue;
                    Object resetValue = composer.rememberedValue();
                    if (resetValue == empty) {
                        // Remembered once; the reset lambda holds ready and constraintSet.
                        resetValue = new ConstraintResetLambdas(ready, constraintSet, 17);
                        composer.updateRememberedValue(resetValue);
                    }
                    ActionCallback onReset = (ActionCallback) resetValue;
                    boolean measurerChanged = composer.changedInstance(measurer);
                    Object semanticsValue = composer.rememberedValue();
                    // The semantics lambda holds the measurer, so it is replaced whenever
                    // changedInstance reports a different measurer.
                    if (measurerChanged || semanticsValue == empty) {
                        semanticsValue = new SemanticsLambdas(measurer, 17);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    // The content lambda is registered under a fixed key and receives remeasure,
                    // layoutScope and onReset.
                    LayoutComponents.ConstrainedLayout(SemanticsModifiers.semantics(contentModifier, false, (ValueTransform) semanticsValue), ComposableLambdaFactory.composableLambda(1200550679, new LayoutContent(remeasure, layoutScope, onReset, 1), composer), measurePolicy, composer, 48);
                    composer.endGroup(false);
                    // The two groups opened below are closed right away; the last endGroup closes
                    // 1525513107.
                    composer.startReplaceableGroup(1528476705);
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1529704987);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    return unit;
                }
        }
    }
}
