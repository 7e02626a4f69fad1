/*
 * Compose content lambdas take a scope, a composer and changed-flags and return Unit. Case 0
 * renders a time selection section, an optional alert dialog, and a one-shot handler call. Any
 * other caseIndex renders a scrolling column: a title, a preset dropdown with an apply button when
 * presets exist, a masked URL field with a visibility toggle, and a row of two weighted buttons.
 * The public fields must be set before invoke, and what each holds depends on caseIndex. Callbacks
 * are cached in composer slots, which are matched by call order, so the order of rememberedValue
 * calls must not change between compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfigPreset;

import java.lang.invoke.VarHandle;
import java.time.ZonedDateTime;
import java.util.List;

/*
 * Composable content lambdas; caseIndex selects which body runs.
 */
public final class PresetScreenLambda implements TriFunction {
    public final int caseIndex;

    /**
     * Case 0 passes it to TimeSelectionSection; the other case uses it as the click action of the
     * first button in the bottom row.
     */
    public NoArgFunction callback;
    /**
     * Case 0 reads it as the enabled flag; the other case uses it as the dropdown's boolean state,
     * changed through the remembered change lambda.
     */
    public MutableValue2 flagHolder;
    /**
     * Case 0 holds the selected preset name as a String; the other case holds the chosen
     * OAuthTenantConfigPreset or null when nothing is chosen.
     */
    public MutableValue2 valueHolder;
    /**
     * Case 0 holds a ZonedDateTime; the other case holds the URL text of the encrypted-file field.
     */
    public MutableValue2 dataHolder;
    /**
     * Case 0 shows the alert dialog while true; the other case shows the URL as plain text while
     * true and masked while false.
     */
    public MutableValue2 showHolder;
    /**
     * Case 0 expects an AppState; the other case expects the List of presets.
     */
    public Object data;
    /**
     * Case 0 invokes it as a NoArgFunction; the other case passes it, as a ValueTransform, to the
     * apply action together with the chosen preset.
     */
    public kotlin.Function handler;
    /**
     * Case 0 expects a boolean MutableValue2 that triggers the handler; the other case expects the
     * ValueTransform used by the load action.
     */
    public Object extra;

    public PresetScreenLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        int flagsVal = (Integer) flags;
        switch (this.caseIndex) {
            case 0: {
                FloatProvider contentScope = (FloatProvider) scope;
                UiComposer composer = (UiComposer) composerArg;
                contentScope.getClass();
                // When bits 2 and 4 are both clear, the caller did not say whether the scope
                // changed, so it is checked here: 4 means changed, 2 means unchanged.
                if ((flagsVal & 6) == 0) {
                    flagsVal |= composer.changed(contentScope) ? 4 : 2;
                }
                // The body may be skipped only when the masked bits equal 18. For example,
                // unchanged scope (2) plus 16 gives 18 and allows a skip, while a changed scope
                // (4) plus 16 gives 16 and forces execution.
                if (composer.shouldExecute(flagsVal & 1, (flagsVal & 19) != 18)) {
                    Modifier2 contentModifier = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, contentScope);
                    String selectedPreset = (String) this.valueHolder.getValue();
                    ZonedDateTime initialTime = (ZonedDateTime) this.dataHolder.getValue();
                    // Hour and minute become 18 and 0 on the held date in its zone, with seconds
                    // and nanos kept; a held 09:41 becomes 18:00.
                    ZonedDateTime dateTime = initialTime.withHour(18);
                    if (dateTime == null || (dateTime = dateTime.withMinute(0)) == null) {
                        dateTime = ZonedDateTime.now();
                    }
                    dateTime.getClass();

                    boolean isEnabled = (Boolean) this.flagHolder.getValue();

                    AppState appState = (AppState) this.data;
                    boolean appStateChanged = composer.changedInstance(appState);
                    Object nextUiAction = composer.rememberedValue();
                    // The callback is rebuilt when a different AppState instance arrives or the
                    // slot is still empty, so it never captures a stale state.
                    if (appStateChanged || nextUiAction == ComposerHolder.EMPTY) {
                        UiActionLambda uiAction = new UiActionLambda(2);
                        nextUiAction = uiAction;
                        uiAction.first = appState;
                        // The fence orders the write of the captured field before the lambda is
                        // stored, so a reader of the slot sees it filled.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(nextUiAction);
                    }
                    NoArgFunction onNavigateNext = (NoArgFunction) nextUiAction;

                    MutableValue2 finalShowStateHolder = this.showHolder;
                    Object openPickerTrigger = composer.rememberedValue();
                    // Created only when the slot is empty; later compositions reuse the first
                    // instance and its captured holder.
                    if (openPickerTrigger == ComposerHolder.EMPTY) {
                        VisibilityLambda openPicker = new VisibilityLambda(0);
                        openPickerTrigger = openPicker;
                        openPicker.first = finalShowStateHolder;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(openPickerTrigger);
                    }
                    NoArgFunction onOpenTimePicker = (NoArgFunction) openPickerTrigger;

                    AppState appState0Case = (AppState) this.data;
                    ValueSupplier3 valueHolderCase0 = this.flagHolder;
                    MutableValue2 showStateHolderInvoke = (MutableValue2) this.extra;
                    // The non-short-circuit | makes both changed() calls run every time; each one
                    // uses a composer slot, and skipping one would shift later slot reads.
                    boolean dialogInputsChanged = composer.changedInstance(appState0Case) | composer.changed(valueHolderCase0);
                    Object openPresetDialogTrigger = composer.rememberedValue();
                    if (dialogInputsChanged || openPresetDialogTrigger == ComposerHolder.EMPTY) {
                        SettingsUpdateLambda settingsUpdate = new SettingsUpdateLambda(0);
                        openPresetDialogTrigger = settingsUpdate;
                        settingsUpdate.first = appState0Case;
                        settingsUpdate.second = valueHolderCase0;
                        settingsUpdate.third = showStateHolderInvoke;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(openPresetDialogTrigger);
                    }
                    TimeSelectionSection.render(dateTime, contentModifier, selectedPreset, onNavigateNext, onOpenTimePicker, this.callback, (NoArgFunction) openPresetDialogTrigger, isEnabled, composer, 24576, 0);

                    if (((Boolean) finalShowStateHolder.getValue()).booleanValue()) {
                        // Each branch opens a group with its own key, and the empty else group
                        // keeps the group structure aligned when the dialog appears or disappears.
                        composer.startGroup(-349819442);
                        String dialogTitle = SydalioStrings.getString(R.string.close);
                        String dialogText = SydalioStrings.getString(2132017573);
                        Object dismissTrigger = composer.rememberedValue();
                        if (dismissTrigger == ComposerHolder.EMPTY) {
                            VisibilityLambda dismiss = new VisibilityLambda(1);
                            dismissTrigger = dismiss;
                            dismiss.first = finalShowStateHolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dismissTrigger);
                        }
                        NoArgFunction onDismiss = (NoArgFunction) dismissTrigger;
                        Object confirmTrigger = composer.rememberedValue();
                        if (confirmTrigger == ComposerHolder.EMPTY) {
                            DialogConfirmLambda confirm = new DialogConfirmLambda(0);
                            confirmTrigger = confirm;
                            confirm.first = finalShowStateHolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(confirmTrigger);
                        }
                        BindingAdapterUtil.alertDialog(onDismiss, dialogTitle, (NoArgFunction) confirmTrigger, null, null, dialogText, true, null, null, null, null, null, composer, 1573254, 0, 3992);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-349459718);
                        composer.endGroup(false);
                    }

                    // When the trigger is true the handler runs during composition, then the flag
                    // is reset so it fires once per time it is set.
                    if (((Boolean) showStateHolderInvoke.getValue()).booleanValue()) {
                        ((NoArgFunction) this.handler).invoke();
                        showStateHolderInvoke.setValue(Boolean.FALSE);
                    }
                } else {
                    // Skipping keeps the previously composed content for this group.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeScope scope2 = (ComposeScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                scope2.getClass();
                // No scope check is done here, so only bits 1 and 16 count: masked flags of 16 may
                // skip, anything else runs the body.
                if (composer.shouldExecute(flagsVal & 1, (flagsVal & 17) != 16)) {
                    // The content modifier chain is made vertically scrollable with a remembered
                    // scroll state.
                    Modifier2 scrollModifier = ComposeUtils2.verticalScroll(androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 16.0f), ComposeUtils2.rememberScrollState(composer), 14);
                    ColumnPolicy columnMeasure = SharedStateHolder3.rememberState(MiscUtils2.top, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
                    // The group's compound key is hashed to an int and stored on the node so it
                    // can be matched across compositions.
                    int composeLoc = Long.hashCode(composer.compoundKey);
                    PersistentHashMap2 compositionLocals = composer.currentLocals();
                    Modifier2 modifiedScroll = Modifiers.materialize(composer, scrollModifier);
                    FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ViewLambda keyMeasureBlocks = ComposeNodeKeys.SET_MEASURE_POLICY;
                    // Measure policy, locals and modifier are written to the node only when they
                    // differ from the stored values.
                    ViewUtilsKt.setIfChanged(composer, keyMeasureBlocks, columnMeasure);
                    ViewLambda keyLocals = ComposeNodeKeys.SET_LOCALS;
                    ViewUtilsKt.setIfChanged(composer, keyLocals, compositionLocals);
                    CommonConstants keyComposeNodeId = ComposeNodeKeys.SET_COMPOSITE_KEY;
                    // The composite key is rewritten when inserting or when the remembered key no
                    // longer equals the current one.
                    if (composer.inserting || !CoroutineLauncher.valueEquals(composer.rememberedValue(), composeLoc)) {
                        SqlStrings.updateCompositeKey(composeLoc, composer, composeLoc, keyComposeNodeId);
                    }
                    CommonConstants keyModifier = ComposeNodeKeys.SET_MODIFIER;
                    ViewUtilsKt.setIfChanged(composer, keyModifier, modifiedScroll);

                    CompositionKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                    ComposeHelpersKt.renderLayout("Load Preset Configuration", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(typography)).headlineSmall, composer, 6, 0, 131070);
                    ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16.0f));

                    List<OAuthTenantConfigPreset> availablePresets = (List) this.data;
                    // The preset section is composed only for a non-empty list; the empty case
                    // opens and closes a group with its own key so the groups stay distinct.
                    if (!availablePresets.isEmpty()) {
                        composer.startGroup(344029844);
                        ComposeHelpersKt.renderLayout("Available Presets:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(typography)).titleMedium, composer, 6, 0, 131070);
                        ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 8.0f));

                        MutableValue2 flagHolderStateData = this.flagHolder;
                        boolean isEnabled = ((Boolean) flagHolderStateData.getValue()).booleanValue();
                        Object provider = composer.rememberedValue();
                        // The change lambda is created once and captures flagHolder, so the
                        // dropdown writes its new state back into that holder.
                        if (provider == ComposerHolder.EMPTY) {
                            ExpandedChangeLambda expandedChange = new ExpandedChangeLambda(6);
                            provider = expandedChange;
                            expandedChange.first = flagHolderStateData;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(provider);
                        }
                        ValueTransform onEnabledChange = (ValueTransform) provider;

                        // The menu content captures the selection holder, the state holder and the
                        // preset list, and is wrapped with a fixed key through
                        // ComposableLambdaFactory.create.
                        PresetMenuContent listContent = new PresetMenuContent(1);
                        listContent.first = this.valueHolder;
                        listContent.second = flagHolderStateData;
                        listContent.third = availablePresets;
                        VarHandle.storeStoreFence();
                        ClipDataFactoryKt.menuBox(isEnabled, onEnabledChange, null, ComposableLambdaFactory.create(-2086727260, listContent, composer), composer, 3120, 4);

                        OAuthTenantConfigPreset currentPreset = (OAuthTenantConfigPreset) this.valueHolder.getValue();
                        // The apply button appears only after a preset is chosen; a null selection
                        // yields an empty group with a different key.
                        if (currentPreset == null) {
                            composer.startGroup(346107928);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(346107929);
                            ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16.0f));
                            ValueTransform handler0 = (ValueTransform) this.handler;
                            // The apply action is rebuilt when the handler or the chosen preset
                            // instance changes; | again keeps both changed() slots in use.
                            boolean change = composer.changed(handler0) | composer.changedInstance(currentPreset);
                            Object action = composer.rememberedValue();
                            if (change || action == ComposerHolder.EMPTY) {
                                ClosureDispatcher applyPreset = new ClosureDispatcher(21);
                                action = applyPreset;
                                applyPreset.first = handler0;
                                applyPreset.second = currentPreset;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(action);
                            }
                            AppUtils2.ElevatedSurface((NoArgFunction) action, androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f), false, null, null, null, null, null, BindingAdapterUtil.applyButtonContent, composer, 805306416, 508);
                            composer.endGroup(false);
                        }

                        ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16.0f));
                        NodeVisitor.divider(0.0f, 0, 0L, composer, null);
                        ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16.0f));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(346638959);
                        composer.endGroup(false);
                    }

                    ComposeHelpersKt.renderLayout("Load from Encrypted File:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(typography)).titleMedium, composer, 6, 0, 131070);
                    ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 8.0f));

                    String encryptedUrl = (String) this.dataHolder.getValue();
                    MutableValue2 fileEncryptedVisibleHolder = this.showHolder;
                    // EmptyTracker.NONE shows the text as typed; PasswordTransform masks it.
                    VisualTransform finalPasswordVisualTransformation = ((Boolean) fileEncryptedVisibleHolder.getValue()).booleanValue() ? (VisualTransform) EmptyTracker.NONE : (VisualTransform) new PasswordTransform();

                    MutableValue2 dataHolders0 = this.dataHolder;
                    Object mutator = composer.rememberedValue();
                    // The text-change lambda is created once and writes edits into dataHolder.
                    if (mutator == ComposerHolder.EMPTY) {
                        TextChangeLambda textChange = new TextChangeLambda(4);
                        mutator = textChange;
                        textChange.first = dataHolders0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(mutator);
                    }
                    ValueTransform onUrlChanged = (ValueTransform) mutator;
                    KeyboardSettings mPasswordKeyboardOptions = new KeyboardSettings(0, 7, 0, 123);

                    ComposableBlock urlLabel = BindingAdapterUtil.fileFieldLabel;
                    Modifier2 urlFieldModifier = androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f);

                    // The trailing icon content captures the visibility holder that picks the
                    // transform above.
                    VisibilityIconContent trailingIconLambda = new VisibilityIconContent(3);
                    trailingIconLambda.first = fileEncryptedVisibleHolder;
                    VarHandle.storeStoreFence();

                    MathUtils2.textField(encryptedUrl, onUrlChanged, urlFieldModifier, false, null, urlLabel, ComposableLambdaFactory.create(1302330154, trailingIconLambda, composer), finalPasswordVisualTransformation, mPasswordKeyboardOptions, null, 0, 0, null, null, composer, 806879664, 196608, 8338872);
                    ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16.0f));

                    Modifier2 buttonModifier = androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f);
                    // The row's measure policy spaces children 8 apart, starting from the
                    // horizontal start.
                    BoxState arrangement = RememberedValues.remember(MiscUtils2.spacedBy(8.0f), MediaDecoderFactory.HORIZONTAL_START, composer, 6);
                    int rowCompositeKey = Long.hashCode(composer.compoundKey);
                    PersistentHashMap2 rowLocals = composer.currentLocals();
                    Modifier2 modifiedBtnModifier = Modifiers.materialize(composer, buttonModifier);
                    // The row node reuses the node constructor and property keys taken for the
                    // column.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, keyMeasureBlocks, arrangement);
                    ViewUtilsKt.setIfChanged(composer, keyLocals, rowLocals);
                    if (composer.inserting || !CoroutineLauncher.valueEquals(composer.rememberedValue(), rowCompositeKey)) {
                        SqlStrings.updateCompositeKey(rowCompositeKey, composer, rowCompositeKey, keyComposeNodeId);
                    }
                    ViewUtilsKt.setIfChanged(composer, keyModifier, modifiedBtnModifier);

                    // weight(1f) precondition; the constant always passes
                    if (!(1.0f > 0.0)) {
                        ExceptionThrower.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    NoArgFunction onMenuCallback = this.callback;
                    // The weight is clamped to Float.MAX_VALUE; 1.0 passes through unchanged, so
                    // both buttons split the row equally.
                    AppUtils2.ElevatedPanel(onMenuCallback, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, BindingAdapterUtil.secondaryButtonContent, composer, 805306368, 508);

                    ValueTransform loadHandler = (ValueTransform) this.extra;
                    boolean trigger0 = composer.changed(loadHandler);
                    Object finalTriggerLambda = composer.rememberedValue();
                    // The load action is rebuilt when a different load handler arrives; it
                    // captures the handler and the URL holder.
                    if (trigger0 || finalTriggerLambda == ComposerHolder.EMPTY) {
                        StateToggleAction loadAction = new StateToggleAction(2);
                        finalTriggerLambda = loadAction;
                        loadAction.first = loadHandler;
                        loadAction.second = this.dataHolder;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(finalTriggerLambda);
                    }
                    NoArgFunction onLoadFromUrl = (NoArgFunction) finalTriggerLambda;

                    if (!(1.0f > 0.0)) {
                        ExceptionThrower.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The load button is enabled only for non-blank URL text, so "" or "   "
                    // disables it.
                    boolean isUrlBlank = StringChecks.isBlank((String) this.dataHolder.getValue());
                    AppUtils2.ElevatedSurface(onLoadFromUrl, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), !isUrlBlank, null, null, null, null, null, BindingAdapterUtil.loadButtonContent, composer, 805306368, 504);
                    // These two calls close the row node and then the column node, in reverse
                    // order of their startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
