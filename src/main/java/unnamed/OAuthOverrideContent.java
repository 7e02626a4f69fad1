/*
 * Renders two different pieces of Compose content from one Function3 object, chosen by the integer
 * passed at construction. Arity 0 lays out a surface whose body is an OverrideScreenContent
 * holding a sign-in event, a label and four actions. Any other value draws a column where a tester
 * can turn an OAuth tenant configuration override on, see the current OAuthTenantConfig, pick one
 * of two presets and reset it. The six Object fields are read on every invoke and cast to
 * different types in each branch, so what they hold must match the arity. Lambdas handed to the
 * controls are cached in the composer's remembered slots and rebuilt only when their captured
 * inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a composable lambda taking (scope, composer, changed flags); the public fields are its
 * captured values and are read from the instance each time invoke runs.
 */
public final class OAuthOverrideContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the sign-in surface, any other value for the override
     * panel; being final, one instance always renders the same branch.
     */
    public final int arity;
    /**
     * Holds a Function0 action when arity is 0; in the override branch it is the Android Context
     * captured by the toggle and reset actions.
     */
    public Object context;
    /**
     * Holds a Function0 in branch 0; in the override branch it is a MutableValue2 captured by the
     * left preset button's action.
     */
    public Object leftContent;
    /**
     * Holds a Function0 in branch 0; otherwise the MutableValue2 whose Boolean value sets the
     * toggle and decides whether the configuration section is drawn.
     */
    public Object overrideEnabled;
    /**
     * Holds the String label in branch 0; otherwise a MutableValue2 captured by the right preset
     * button's action.
     */
    public Object rightContent;
    /**
     * Holds a SignInEvent in branch 0; otherwise a ConfigRepository whose change, together with
     * context, forces the toggle and reset actions to be rebuilt.
     */
    public Object stateHolder;
    /**
     * Holds a Function0 in branch 0; otherwise a state whose OAuthTenantConfig value, when
     * non-null, brings in the current-configuration card and the reset panel.
     */
    public Object tenantConfig;

    /**
     * Only records the branch selector; the content fields start out null.
     */
    public OAuthOverrideContent(int arity) {
        this.arity = arity;
    }

    /**
     * Called by Compose with the layout scope, the current composer and the change bitmask; every
     * path returns Unit, and when the composer has nothing to redo the body is skipped so the
     * earlier output is kept.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int arity = this.arity;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.$$INSTANCE;
        // Dispatch is only arity 0 versus everything else; for example arity 1 or 7 both draw the
        // override panel.
        switch (arity) {
            case 0: {
                SignInEvent signInEvent = (SignInEvent) this.stateHolder;
                Function0 firstAction = (Function0) this.context;
                String label = (String) this.rightContent;
                Function0 secondAction = (Function0) this.overrideEnabled;
                Function0 thirdAction = (Function0) this.tenantConfig;
                Function0 fourthAction = (Function0) this.leftContent;
                FloatProvider contentPadding = (FloatProvider) scopeArg;
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // Record whether the content padding changed since the last composition
                if ((changed & 6) == 0) {
                    // Bits 2 and 4 describe the padding argument: 4 when changedValue reports a
                    // new value, 2 when it is the same; the check above only asks when the caller
                    // left both bits clear.
                    changed |= ((Composer) composeScope).changedValue(contentPadding) ? 4 : 2;
                }
                // Example: if the caller passed 16 and the padding is unchanged, changed becomes
                // 18, 18 & 19 is 18 and shouldRun is false; a changed padding gives 20, 20 & 19 is
                // 16, so shouldRun is true, as it is whenever bit 1 is set.
                boolean shouldRun = (changed & 19) != 18;
                Composer composer = (Composer) composeScope;
                // Bit 1 is passed alongside shouldRun, and the composer decides from both whether
                // to emit content or skip.
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    Modifier modifier = androidx.compose.foundation.layout.a.k(modifierCompanion, contentPadding);
                    long color = ColorValues.DEFAULT;
                    // Copies the six captured values into a new content object built with 4; the
                    // surface later invokes it to draw its body.
                    OverrideScreenContent content = new OverrideScreenContent(4);
                    content.signInEvent = signInEvent;
                    content.firstAction = firstAction;
                    content.label = label;
                    content.secondAction = secondAction;
                    content.thirdAction = thirdAction;
                    content.fourthAction = fourthAction;
                    // Orders the field stores above before any later store that hands the object
                    // on, so code reading it sees the fields filled in.
                    VarHandle.storeStoreFence();
                    // The surface gets the modifier derived from contentPadding,
                    // ColorValues.DEFAULT as its color and the content passed through
                    // ClickEventUtil.current under a fixed key.
                    ComposeSurfaces.surface(modifier, null, color, 0L, 0.0F, null, ClickEventUtil.current(1514891637, content, composer), composer, 12582912, 122);
                } else {
                    // Reached when shouldExecute returns false; nothing is re-emitted and the
                    // surface from the earlier composition stays.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The same six fields, now cast to the panel's repository, context and state
                // holders; tenantConfig is only read here, so it is typed as ReadableValue.
                ConfigRepository stateHolder = (ConfigRepository) this.stateHolder;
                Context context = (Context) this.context;
                MutableValue2 overrideEnabled = (MutableValue2) this.overrideEnabled;
                ReadableValue tenantConfig = (MutableValue2) this.tenantConfig;
                MutableValue2 leftContent = (MutableValue2) this.leftContent;
                MutableValue2 rightContent = (MutableValue2) this.rightContent;
                DynamicList2Kt dynamicList2Kt = (DynamicList2Kt) scopeArg;
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // No per-argument check is made here, so only bits 1 and 16 matter: a value with
                // bit 16 set and bit 1 clear, such as 16 or 18, gives false, while 0, 17 or any
                // value with bit 1 set gives true.
                boolean shouldRun = (changed & 17) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Column holding all override controls
                    Modifier modifierL = androidx.compose.foundation.layout.a.l(modifierCompanion, 16.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(MiscUtils2.centerKey, MediaDecoderFactory.isSmallerThan, composer, 0);
                    // Each of the three layout nodes below repeats this sequence: take the key
                    // hash and locals, materialize the modifier, start a node, then set policy,
                    // locals, hash and modifier on it.
                    int iHashWithSalt = Long.hashCode(composer.compositionKey);
                    PersistentHashMap2 localMap = composer.currentCompositionLocals();
                    Modifier modifierMaterialize = Modifiers.materialize(composer, modifierL);
                    NodeConstructor constructor = ComposeNodeKt.CONSTRUCTOR;
                    // startNode must come before createNode or useNode, and the updates that
                    // follow apply to the node just created or reused; the matching endGroup(true)
                    // at the end of the branch closes it.
                    composer.startNode();
                    // inserting is true when this position is composed for the first time, so a
                    // new node is built from CONSTRUCTOR; on later passes the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    PropertySetter setMeasurePolicy = ComposeNodeKt.SetMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    PropertySetter setLocals = ComposeNodeKt.SetResolvedCompositionLocals;
                    Updater.set(composer, setLocals, localMap);
                    NodeSetter setKeyHash = ComposeNodeKt.SetCompositeKeyHash;
                    // The hash is written on insertion or when the remembered value differs from
                    // it, so an unchanged hash causes no update.
                    if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), iHashWithSalt)) {
                        CompositeKeyHelper.setCompositeKeyHash(iHashWithSalt, composer, iHashWithSalt, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeKt.SetModifier;
                    Updater.set(composer, setModifier, modifierMaterialize);
                    LocalKey typographyKey = TypographyLocals.typographyKey;
                    // Headline uses headlineSmall from the typography read through the composition
                    // local.
                    ComposeHelpersKt.renderLayout("OAuth Tenant Config Override", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).headlineSmall, composer, 6, 0, 131070);
                    ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8.0F));
                    TextStyle bodySmall = ((Typography) composer.consume(typographyKey)).bodySmall;
                    LocalKey colorSchemeKey = ColorSchemeKt.LocalColorScheme;
                    // The subtitle is tinted with the color scheme's onSurface color and styled
                    // with bodySmall.
                    ComposeHelpersKt.renderLayout("Override OAuth configuration at runtime for testing purposes", null, ((ColorScheme) composer.consume(colorSchemeKey)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 131066);
                    ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));
                    // Row with the "Enable Override" label and its switch
                    Modifier modifierE = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(MiscUtils2.boxKey, MediaDecoderFactory.HORIZONTAL_CENTER, composer, 54);
                    int iHashWithSalt2 = Long.hashCode(composer.compositionKey);
                    PersistentHashMap2 localMap2 = composer.currentCompositionLocals();
                    Modifier modifierMaterialize2 = Modifiers.materialize(composer, modifierE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Updater.set(composer, setLocals, localMap2);
                    if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), iHashWithSalt2)) {
                        CompositeKeyHelper.setCompositeKeyHash(iHashWithSalt2, composer, iHashWithSalt2, setKeyHash);
                    }
                    Updater.set(composer, setModifier, modifierMaterialize2);
                    ComposeHelpersKt.renderLayout("Enable Override", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    // Read once to give the toggle its checked state for this pass.
                    boolean zBooleanValue = (Boolean) overrideEnabled.getValue();
                    // The non-short-circuit | makes both changed calls run every time, keeping the
                    // composer's recorded slots in step; either object changing forces a new
                    // toggle action.
                    boolean zChanged = composer.changed(stateHolder) | composer.changed(context);
                    Object objRememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerHolder.emptySentinel;
                    // The toggle action is reused from the remembered slot unless a dependency
                    // changed or the slot is still empty on first composition; it captures
                    // repository, context and the enabled state.
                    if (zChanged || objRememberedValue == empty) {
                        OAuthPresetLoader loader = new OAuthPresetLoader(0);
                        objRememberedValue = loader;
                        loader.repository = stateHolder;
                        loader.context = context;
                        loader.enabledState = overrideEnabled;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The control gets the current enabled value and the remembered action as its
                    // Function1 callback.
                    androidx.compose.material3.b.a(zBooleanValue, (Function1) objRememberedValue, null, false, null, composer, 0);
                    // Closes the label-and-toggle row node.
                    composer.endGroup(true);
                    // Re-reads the state instead of reusing the earlier Boolean, so the section
                    // below follows the value at this point.
                    if ((Boolean) overrideEnabled.getValue()) {
                        // Each side of the if opens its own replaceable group with a distinct key,
                        // even the empty else, so the composer can tell which side was emitted
                        // before and swap content cleanly.
                        composer.startReplaceableGroup(-35363310);
                        ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));
                        NodeVisitor.divider(0.0F, 0, 0L, composer, null);
                        ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));
                        // A non-null config shows a heading and TenantConfigCard; null shows the
                        // "No configuration set" text in onSurfaceVariant instead.
                        if ((OAuthTenantConfig) tenantConfig.getValue() != null) {
                            composer.startReplaceableGroup(-35226414);
                            ComposeHelpersKt.renderLayout("Current Configuration:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).titleMedium, composer, 6, 0, 131070);
                            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8.0F));
                            // The value is fetched again here rather than reusing the read from
                            // the null check; this is the one handed to the card.
                            OAuthTenantConfig value = (OAuthTenantConfig) tenantConfig.getValue();
                            TenantConfigCard.show(value, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-34858847);
                            TextStyle bodyMedium = ((Typography) composer.consume(typographyKey)).bodyMedium;
                            ComposeHelpersKt.renderLayout("No configuration set", null, ((ColorScheme) composer.consume(colorSchemeKey)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 131066);
                            composer.endGroup(false);
                        }
                        ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));
                        // Row with the two preset buttons
                        Modifier modifierE2 = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
                        // Children are spaced 8 units apart, starting from the row's start edge.
                        RowPolicy rowPolicy2 = RowPolicies.rowPolicy(MiscUtils2.getSpacing(8.0F), MediaDecoderFactory.HORIZONTAL_START, composer, 6);
                        int iHashWithSalt3 = Long.hashCode(composer.compositionKey);
                        PersistentHashMap2 localMap3 = composer.currentCompositionLocals();
                        Modifier modifierMaterialize3 = Modifiers.materialize(composer, modifierE2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy2);
                        Updater.set(composer, setLocals, localMap3);
                        if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), iHashWithSalt3)) {
                            CompositeKeyHelper.setCompositeKeyHash(iHashWithSalt3, composer, iHashWithSalt3, setKeyHash);
                        }
                        Updater.set(composer, setModifier, modifierMaterialize3);
                        // The preset actions have no dependencies to compare, so each is created
                        // only when its slot is empty and then kept for this composition position.
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (objRememberedValue2 == empty) {
                            ButtonClickAction leftClick = new ButtonClickAction(21);
                            objRememberedValue2 = leftClick;
                            leftClick.state = leftContent;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 onLeftClick = (Function0) objRememberedValue2;
                        // The weight is fixed at 1.0, so the check never throws and the clamp
                        // leaves it at 1.0; both buttons get equal weight and split the row's
                        // width evenly.
                        final float f = 1.0F;
                        if (!(f > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Left button styled with BindingAdapterUtil.DEFAULT_SHAPE; its click runs
                        // the remembered action holding leftContent.
                        SurfaceButtons.shadowedSurface(onLeftClick, new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), false, null, null, null, null, BindingAdapterUtil.DEFAULT_SHAPE, composer, 805306374, 508);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (objRememberedValue3 == empty) {
                            // Built the same way as the left action, capturing rightContent
                            // instead.
                            ViewRef rightClick = new ViewRef(16);
                            objRememberedValue3 = rightClick;
                            rightClick.state = rightContent;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 onRightClick = (Function0) objRememberedValue3;
                        if (!(f > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Same weight as the left button, styled with
                        // BindingAdapterUtil.DEFAULT_BORDER.
                        SurfaceButtons.shadowedSurface(onRightClick, new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), false, null, null, null, null, BindingAdapterUtil.DEFAULT_BORDER, composer, 805306374, 508);
                        // Closes the preset-button row node.
                        composer.endGroup(true);
                        // The reset panel appears only while a configuration is set; the empty
                        // else group keeps the group structure consistent when it goes away.
                        if ((OAuthTenantConfig) tenantConfig.getValue() != null) {
                            composer.startReplaceableGroup(-33740739);
                            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8.0F));
                            // Again both changed calls always run; the reset action is rebuilt
                            // when repository or context changes and captures the config and
                            // enabled states as well.
                            boolean zChanged2 = composer.changed(stateHolder) | composer.changed(context);
                            Object objRememberedValue4 = composer.rememberedValue();
                            if (zChanged2 || objRememberedValue4 == empty) {
                                ResetOverrideAction reset = new ResetOverrideAction(3);
                                objRememberedValue4 = reset;
                                reset.repository = stateHolder;
                                reset.context = context;
                                reset.configState = tenantConfig;
                                reset.enabledState = overrideEnabled;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(objRememberedValue4);
                            }
                            // Runs the remembered reset action when clicked.
                            SurfaceButtons.elevatedPanel((Function0) objRememberedValue4, androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), false, null, null, null, BindingAdapterUtil.DEFAULT_ELEVATION, composer, 805306416, 508);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-33022872);
                            composer.endGroup(false);
                        }
                        // Ends the group opened when the override was found enabled.
                        composer.endGroup(false);
                    } else {
                        // With the override off, an empty group with its own key stands in for the
                        // whole configuration section.
                        composer.startReplaceableGroup(-33005016);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    // Skipping keeps the whole panel from the previous composition, remembered
                    // actions included.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
