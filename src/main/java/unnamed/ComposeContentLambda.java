/*
 * A two-argument composable body that, depending on kind, draws one of three pieces of UI from
 * values captured at construction. Kind 0 shows one entry of a transition with enter and exit
 * effects. Kind 1 lays out a title, subtitle and a settings message in a constraint scope. Kind 2
 * draws a setting row with a popup menu, a title, an optional subtitle and a control chosen by the
 * setting's type. Each invoke receives a composer and a changed bitmask, caches derived objects in
 * the composer's remembered slots and returns unit, except for an unexpected setting type.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda extends kotlin.jvm.internal.Lambda implements PairTransform {
    /**
     * Selects the branch in invoke and is fixed by the constructor used: the transition
     * constructor sets 0, the constructor taking an ArrayList sets 1, and the one taking a
     * DevSetting sets 2.
     */
    public final int kind;
    /**
     * The six captured values are untyped because their meaning depends on kind; invoke casts each
     * one back to the type its constructor received, so a mismatch fails with a
     * ClassCastException.
     */
    public final Object state;
    public final Object key;
    public final Object items;
    public final Object extra;
    public final Object content;
    public final ValueTransform callback;

    /**
     * Builds the kind 1 form: state and key feed the layout step, items is the settings list,
     * extra the selection supplier, content the holder of the selected type, and callback the
     * selection handler.
     */
    public ComposeContentLambda(MutableValue2 mutableValue2, ConstraintScope constraintScope, NoArgFunction function, ArrayList arrayList, ValueSupplier3 valueSupplier3, ValueTransform valueTransform, MutableValue2 mutableValue22) {
        super(2);
        this.kind = 1;
        this.state = mutableValue2;
        this.key = constraintScope;
        this.items = arrayList;
        this.extra = valueSupplier3;
        this.callback = valueTransform;
        this.content = mutableValue22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ValueTransform callback = this.callback;
        // Shared by all branches; the empty sentinel is what rememberedValue returns for a slot
        // that has never been written, and each "if empty, compute and update" step below relies
        // on it.
        ServiceFactory empty = ComposerHolder.EMPTY;
        Object state = this.state;
        Object items = this.items;
        Object key = this.key;
        Object content = this.content;
        Object extra = this.extra;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int changed = ((Number) obj2).intValue();
                    TransitionEntry entry = (TransitionEntry) items;
                    Transition2 transition = (Transition2) state;
                    // shouldCompose is false only when the low two bits of changed equal 2, e.g.
                    // changed 6 gives 6 & 3 = 2 and so false, while changed 5 gives 1 and so true;
                    // force is bit 0 alone, and shouldRun decides from both whether to run the
                    // body.
                    boolean shouldCompose = (changed & 3) != 2;
                    int force = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldRun(force, shouldCompose)) {
                        // Each rememberedValue call reads the next remembered slot, so the calls
                        // in this branch must run in the same order on every composition; the spec
                        // is computed from callback once and then reused even if entry later
                        // differs.
                        Object rememberedSpec = composer.rememberedValue();
                        if (rememberedSpec == empty) {
                            rememberedSpec = (TransitionSpec2) callback.invoke(entry);
                            composer.updateRememberedValue(rememberedSpec);
                        }
                        TransitionSpec2 spec = (TransitionSpec2) rememberedSpec;
                        TransitionSegment segment = transition.currentSegment();
                        ObservableState targetState = transition.targetState;
                        // changedBoolean records whether this key is the current segment's target;
                        // when that flips, or on first run, the exit effect is recomputed: NONE
                        // while this key is the target, otherwise the exit of a fresh spec from
                        // callback.
                        boolean targetChanged = composer.changedBoolean(Intrinsics.areEqual(segment.getTargetState(), key));
                        Object rememberedExit = composer.rememberedValue();
                        if (targetChanged || rememberedExit == empty) {
                            rememberedExit = Intrinsics.areEqual(transition.currentSegment().getTargetState(), key) ? ExitEffect.NONE : ((TransitionSpec2) callback.invoke(entry)).exit;
                            composer.updateRememberedValue(rememberedExit);
                        }
                        ExitEffect exit = (ExitEffect) rememberedExit;
                        Object rememberedElement = composer.rememberedValue();
                        // The visibility element is created once with a boolean state seeded from
                        // whether key matches the target state's value; the fence makes its field
                        // write visible before the element is stored in the composer.
                        if (rememberedElement == empty) {
                            boolean initiallyVisible = Intrinsics.areEqual(key, targetState.getValue());
                            VisibilityElement newElement = new VisibilityElement();
                            rememberedElement = newElement;
                            newElement.visible = StateFactory.booleanState(initiallyVisible);
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedElement);
                        }
                        VisibilityElement element = (VisibilityElement) rememberedElement;
                        EnterEffect enter = spec.enter;
                        // The transform layout is rebuilt whenever the spec instance changes and
                        // otherwise reused from its slot.
                        boolean specChanged = composer.changedInstance(spec);
                        Object rememberedLayout = composer.rememberedValue();
                        if (specChanged || rememberedLayout == empty) {
                            rememberedLayout = new TransformLayout(spec);
                            composer.updateRememberedValue(rememberedLayout);
                        }
                        Modifier2 layoutModifier = androidx.compose.ui.layout.a.b(modifierCompanion, (TriTransform) rememberedLayout);
                        // The visible flag is rewritten on every run, so the remembered element
                        // follows the target state as it changes without being rebuilt.
                        boolean visible = Intrinsics.areEqual(key, targetState.getValue());
                        element.visible.setValue(visible);
                        Modifier2 contentModifier = layoutModifier.then(element);
                        // A new StateMatcher for key is made whenever key changes, and a new
                        // ExitProvider whenever the exit effect changes, so both stay in step with
                        // the values above.
                        boolean keyChanged = composer.changedInstance(key);
                        Object rememberedMatcher = composer.rememberedValue();
                        if (keyChanged || rememberedMatcher == empty) {
                            rememberedMatcher = new StateMatcher(2, key);
                            composer.updateRememberedValue(rememberedMatcher);
                        }
                        ValueTransform matcher = (ValueTransform) rememberedMatcher;
                        boolean exitChanged = composer.changed(exit);
                        Object rememberedExitProvider = composer.rememberedValue();
                        if (exitChanged || rememberedExitProvider == empty) {
                            rememberedExitProvider = new ExitProvider(1, exit);
                            composer.updateRememberedValue(rememberedExitProvider);
                        }
                        PairTransform exitProvider = (PairTransform) rememberedExitProvider;
                        SharedScope sharedScope = (SharedScope) extra;
                        ItemContent itemContent = (ItemContent) content;
                        // The item's own content is wrapped as a composable lambda capturing the
                        // shared scope, key, entry and item content, and handed over together with
                        // the matcher, modifier, enter and exit effects and exit provider.
                        androidx.compose.animation.a.c(transition, matcher, contentModifier, enter, exit, exitProvider,
                                ComposableLambdaFactory.create(-143346359, new TransitionItemLambda(sharedScope, key, entry, itemContent), composer), composer, 12582912);
                    } else {
                        // Skipping keeps the previous output and leaves the remembered slots
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int changed = ((Number) obj2).intValue();
                    ValueSupplier3 selectedType = (MutableValue2) content;
                    ConstraintScope constraintScope = (ConstraintScope) key;
                    // When the low two bits equal 2 and the composer is skipping, the whole body
                    // is skipped before any group is opened; in every other case it runs.
                    if ((changed & 3) == 2) {
                        UiComposer skipComposer = (UiComposer) composeScope;
                        if (skipComposer.isSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // AppUtils.applyLayout receives the state holder, unit and scope before the
                    // group starts, on every run that is not skipped.
                    AppUtils.applyLayout((MutableValue2) state, unit, constraintScope);
                    UiComposer composer = (UiComposer) composeScope;
                    // This group is closed by the endGroup at the end of the branch; no path in
                    // between returns, so start and end stay balanced.
                    composer.startGroup(-1913315728);
                    // Three fresh references come from the helper's scope in the order subtitle,
                    // message, title, and each constrained element below is tied to one of them.
                    ConstraintScope scope = (ConstraintScope) constraintScope.helper().scope;
                    LayoutRef subtitleRef = scope.createRef();
                    LayoutRef messageRef = scope.createRef();
                    LayoutRef titleRef = scope.createRef();
                    String title = SydalioStrings.getString(2132017494);
                    TextStyle3 bodyStyle = TextStyles.BODY;
                    FontFamilyHolder fontFamilyHolder = FontFamilyHolder.EMPHASIZED;
                    // The title style is a copy of the body style with the primary text color and
                    // the emphasized font family.
                    TextStyle3 titleStyle = TextStyle3.copy(bodyStyle, ColorValues.TEXT_PRIMARY, 0L, fontFamilyHolder, null, null, 0L, 0L, null, 0, 16777210);
                    Modifier2 titleModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    // The title's constraint is a fixed preset, so it is remembered once and never
                    // replaced.
                    Object rememberedTitleConstraint = composer.rememberedValue();
                    if (rememberedTitleConstraint == empty) {
                        rememberedTitleConstraint = ConstraintPresets.PARENT_TOP;
                        composer.updateRememberedValue(rememberedTitleConstraint);
                    }
                    MaterialText.render(title, ConstraintScope.constrain(titleModifier, titleRef, (ValueTransform) rememberedTitleConstraint), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 131068);
                    String subtitle = SydalioStrings.getString(2132017514);
                    TextStyle3 defaultStyle = BrushSettingsKt.DEFAULT_STYLE;
                    ShapeToken shapeToken = ShapeTokens.DEFAULT;
                    Modifier2 subtitleModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    // The subtitle's constraint object holds titleRef and is rebuilt only when
                    // titleRef changes, keeping the subtitle tied to the current title reference.
                    boolean titleRefChanged = composer.changed(titleRef);
                    Object rememberedSubtitleConstraint = composer.rememberedValue();
                    if (titleRefChanged || rememberedSubtitleConstraint == empty) {
                        PositionAnimator belowTitle = new PositionAnimator(2);
                        rememberedSubtitleConstraint = belowTitle;
                        belowTitle.first = titleRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedSubtitleConstraint);
                    }
                    MaterialText.render(subtitle, ConstraintScope.constrain(subtitleModifier, subtitleRef, (ValueTransform) rememberedSubtitleConstraint), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, defaultStyle, composer, 0, 12582912, 131068);
                    // The selected type's name() is read on each run, so the message shows
                    // whatever value the holder has now.
                    String selectedName = ((BrushSettingType) selectedType.getValue()).name();
                    // The message constraint holds subtitleRef and is rebuilt when that reference
                    // changes.
                    boolean subtitleRefChanged = composer.changed(subtitleRef);
                    Object rememberedMessageConstraint = composer.rememberedValue();
                    if (subtitleRefChanged || rememberedMessageConstraint == empty) {
                        ConstraintLambda belowSubtitle = new ConstraintLambda(0);
                        rememberedMessageConstraint = belowSubtitle;
                        belowSubtitle.first = subtitleRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedMessageConstraint);
                    }
                    Modifier2 messageModifier = ConstraintScope.constrain(modifierCompanion, messageRef, (ValueTransform) rememberedMessageConstraint);
                    ArrayList settings = (ArrayList) items;
                    ValueSupplier3 selection = (ValueSupplier3) extra;
                    // The selection handler wraps callback together with the selected-type holder;
                    // it is rebuilt only when callback changes, so the holder captured on that
                    // build is kept until then.
                    boolean callbackChanged = composer.changed(callback);
                    Object rememberedOnSelect = composer.rememberedValue();
                    if (callbackChanged || rememberedOnSelect == empty) {
                        LambdaDispatch onSelect = new LambdaDispatch(1);
                        rememberedOnSelect = onSelect;
                        onSelect.first = callback;
                        onSelect.second = selectedType;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedOnSelect);
                    }
                    BrushSettingsKt.SettingsMessage(settings, selectedName, selection, messageModifier, selection, (ValueTransform) rememberedOnSelect, composer, 0);
                    composer.endGroup(false);
                    return unit;
                }
            default:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int changed = ((Number) obj2).intValue();
                    // In this branch extra is the toggle value holder, content the menu-expanded
                    // holder and items the setting being shown.
                    ValueSupplier3 toggleValue = (MutableValue2) extra;
                    ValueSupplier3 menuExpanded = (MutableValue2) content;
                    ConstraintScope constraintScope = (ConstraintScope) key;
                    DevSetting setting = (DevSetting) items;
                    String subtitle = setting.subtitle;
                    if ((changed & 3) == 2) {
                        UiComposer skipComposer = (UiComposer) composeScope;
                        if (skipComposer.isSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    AppUtils.applyLayout((MutableValue2) state, unit, constraintScope);
                    UiComposer composer = (UiComposer) composeScope;
                    composer.startGroup(-1928732348);
                    // The popup's open state is read from menuExpanded on each run.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    // The dismiss handler captures menuExpanded and is created once, since nothing
                    // it depends on is checked for change.
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        FactoryLambda dismiss = new FactoryLambda(9);
                        rememberedDismiss = dismiss;
                        dismiss.first = menuExpanded;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    NoArgFunction onDismiss = (NoArgFunction) rememberedDismiss;
                    // The menu content is built fresh on every run rather than remembered,
                    // capturing callback, setting and menuExpanded; the fence publishes these
                    // fields before the lambda is wrapped.
                    ChallengeFormLambda menuContent = new ChallengeFormLambda(1);
                    menuContent.first = callback;
                    menuContent.second = setting;
                    menuContent.third = menuExpanded;
                    VarHandle.storeStoreFence();
                    PopupMenu.show(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdaFactory.create(1615065632, menuContent, composer), composer, 48, 2044);
                    ConstraintScope scope = (ConstraintScope) constraintScope.helper().scope;
                    LayoutRef titleRef = scope.createRef();
                    LayoutRef subtitleRef = scope.createRef();
                    LayoutRef controlRef = scope.createRef();
                    // Spacing is one and a half times the base spacing; with a base of 8 it would
                    // be 12.
                    float spacing = 1.5F * MoreDevFragment.BASE_SPACING;
                    String title = setting.title;
                    CompositionKey typographyKey = TypographyLocals.LOCAL;
                    TextStyle3 headerStyle = TypographyStyles.headerStyle((TypographySet) composer.consume(typographyKey));
                    long titleColor = ColorValues.TEXT_PRIMARY;
                    Modifier2 titleModifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 0.75F);
                    // The non-short-circuit | makes all three change checks run every time; each
                    // one reads and updates its own slot, so skipping one with || would shift the
                    // slots read afterwards.
                    boolean titleInputsChanged = composer.changedFloat(spacing) | composer.changedInstance(setting) | composer.changed(subtitleRef);
                    Object rememberedTitleConstraint = composer.rememberedValue();
                    // The title constraint stores the spacing, the setting and subtitleRef as its
                    // anchor, and is rebuilt when any of them changes.
                    if (titleInputsChanged || rememberedTitleConstraint == empty) {
                        OffsetConstraint offsetConstraint = new OffsetConstraint();
                        rememberedTitleConstraint = offsetConstraint;
                        offsetConstraint.spacing = spacing;
                        offsetConstraint.setting = setting;
                        offsetConstraint.anchor = subtitleRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedTitleConstraint);
                    }
                    MaterialText.render(title, ConstraintScope.constrain(titleModifier, titleRef, (ValueTransform) rememberedTitleConstraint), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, headerStyle, composer, 0, 0, 131064);
                    // A subtitle is drawn only when non-empty; the empty case still opens and
                    // closes a group with its own key, so switching between the two cases replaces
                    // the group instead of reusing mismatched slots.
                    if (subtitle.length() > 0) {
                        composer.startGroup(-1927372782);
                        TextStyle3 footnoteStyle = TypographyStyles.footnoteStyle((TypographySet) composer.consume(typographyKey));
                        long subtitleColor = ColorValues.TEXT_SECONDARY;
                        Modifier2 subtitleModifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 0.75F);
                        boolean titleRefChanged = composer.changed(titleRef);
                        Object rememberedSubtitleConstraint = composer.rememberedValue();
                        // The subtitle's constraint holds titleRef and is rebuilt when titleRef
                        // changes.
                        if (titleRefChanged || rememberedSubtitleConstraint == empty) {
                            ConstraintLambda belowTitle = new ConstraintLambda(10);
                            rememberedSubtitleConstraint = belowTitle;
                            belowTitle.first = titleRef;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSubtitleConstraint);
                        }
                        MaterialText.render(subtitle, ConstraintScope.constrain(subtitleModifier, subtitleRef, (ValueTransform) rememberedSubtitleConstraint), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, footnoteStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1926829507);
                        composer.endGroup(false);
                    }
                    // The control at controlRef depends on the setting type; each case opens its
                    // own keyed group, so a change of type swaps one group for another.
                    DevSettingType type = setting.type;
                    switch (type) {
                        case SWITCH:
                            {
                                composer.startGroup(-1926171718);
                                // SWITCH shows a toggle whose checked state comes from
                                // toggleValue, placed by an alignment preset that is remembered
                                // once.
                                boolean checked = (Boolean) toggleValue.getValue();
                                Object rememberedAlignment = composer.rememberedValue();
                                if (rememberedAlignment == empty) {
                                    rememberedAlignment = AlignPresets.TRAILING;
                                    composer.updateRememberedValue(rememberedAlignment);
                                }
                                Modifier2 toggleModifier = ConstraintScope.constrain(modifierCompanion, controlRef, (ValueTransform) rememberedAlignment);
                                // The toggle handler captures toggleValue and setting and is
                                // rebuilt when the setting instance changes.
                                boolean settingChanged = composer.changedInstance(setting);
                                Object rememberedOnToggle = composer.rememberedValue();
                                if (settingChanged || rememberedOnToggle == empty) {
                                    LambdaDispatch onToggle = new LambdaDispatch(10);
                                    rememberedOnToggle = onToggle;
                                    onToggle.first = toggleValue;
                                    onToggle.second = setting;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(rememberedOnToggle);
                                }
                                ToggleControls.toggle(48, composer, (ValueTransform) rememberedOnToggle, toggleModifier, checked);
                                composer.endGroup(false);
                                break;
                            }
                        // ACTION draws no control, only an empty group.
                        case ACTION:
                            composer.startGroup(-1925490245);
                            composer.endGroup(false);
                            break;
                        case OPTIONS:
                        case SUBMENU:
                            {
                                // OPTIONS and SUBMENU show an arrow icon labelled "Go",
                                // constrained by an object holding titleRef that is rebuilt when
                                // titleRef changes.
                                composer.startGroup(-1926685791);
                                Painter3 arrowPainter = Painters.resource(2131235126, composer, 6);
                                boolean titleRefChanged = composer.changed(titleRef);
                                Object rememberedIconConstraint = composer.rememberedValue();
                                if (titleRefChanged || rememberedIconConstraint == empty) {
                                    PositionAnimator alignToTitle = new PositionAnimator(10);
                                    rememberedIconConstraint = alignToTitle;
                                    alignToTitle.first = titleRef;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(rememberedIconConstraint);
                                }
                                AppUtils2.IconWithLabel(arrowPainter, "Go", ConstraintScope.constrain(modifierCompanion, controlRef, (ValueTransform) rememberedIconConstraint), null, null, 0.0F, null, composer, 48, 120);
                                composer.endGroup(false);
                                break;
                            }
                        // Any other type closes an empty group, calls Logger2.unexpected and
                        // returns null instead of unit.
                        default:
                            composer.startGroup(-477796115);
                            composer.endGroup(false);
                            Logger2.unexpected();
                            return null;
                    }
                    // Closes the group opened at the start of this branch.
                    composer.endGroup(false);
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 2 form: items is the setting, extra the toggle value holder, content the
     * menu-expanded holder, callback the handler passed to the menu content; state and key feed
     * the layout step.
     */
    public ComposeContentLambda(MutableValue2 mutableValue2, ConstraintScope constraintScope, NoArgFunction function, DevSetting devSetting, MutableValue2 toggleValue, MutableValue2 menuExpanded, ValueTransform valueTransform) {
        super(2);
        this.kind = 2;
        this.state = mutableValue2;
        this.key = constraintScope;
        this.items = devSetting;
        this.extra = toggleValue;
        this.content = menuExpanded;
        this.callback = valueTransform;
    }

    /**
     * Builds the kind 0 form: state is the transition, key the target this entry is shown for,
     * callback maps the entry to its transition spec, items the entry, extra the shared scope and
     * content the item's content.
     */
    public ComposeContentLambda(Transition2 transition2, Object targetKey, ValueTransform valueTransform, TransitionEntry transitionEntry, SharedScope sharedScope, ItemContent itemContent) {
        super(2);
        this.kind = 0;
        this.state = transition2;
        this.key = targetKey;
        this.callback = valueTransform;
        this.items = transitionEntry;
        this.extra = sharedScope;
        this.content = itemContent;
    }
}
