/*
 * Holds five composable bodies and picks one by switchId; each reads up to three captured objects
 * plus the scope, composer and changed-flags arguments of invoke. Every body first works out from
 * the flags whether it must run, and skips to the group end when the composer says it can. The
 * bodies emit one of four things: a row of selectable mode icons, menu items for presets or US
 * states, a notification preview card, or a surface. Click callbacks are cached in the composer's
 * remembered-value slot and rebuilt only when their inputs change or the slot is empty.
 */
package unnamed;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfigPreset;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda8 implements Function3 {
    /**
     * 0, 1, 2 and 3 select their own cases; any other value runs the surface body in the default
     * case.
     */
    public final int switchId;
    /**
     * The creator sets the captures before invoking, and their types depend on switchId: case 2,
     * for example, needs a NotificationConfig in firstCapture and ValueTransform callbacks in the
     * other two.
     */
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;

    public ComposeContentLambda8(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int switchId = this.switchId;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Values or-ed into the flag bits of the first argument: 2 when the composer reports it
        // unchanged, 4 when it changed.
        int unchangedBit = 2;
        int changedBit = 4;
        // The composer returns this sentinel from rememberedValue when nothing is stored yet; a
        // match forces the callback to be built.
        ServiceFactory emptyValue = ComposerHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Cases 3 and default use this as the ternary's else value; because it is false, those
        // tests behave like the plain comparisons in cases 0 to 2.
        boolean fallback = false;
        switch (switchId) {
            case 0: {
                List modes = (List) this.firstCapture;
                ControlMode selectedMode = (ControlMode) this.secondCapture;
                ValueTransform onModeSelected = (ValueTransform) this.thirdCapture;
                Scalable rowScope = (Scalable) arg1;
                ComposeScope composeScope = (ComposeScope) arg2;
                int changedFlags = (Integer) arg3;
                // getClass() acts as a null check, so a null scope throws NullPointerException
                // before anything is emitted.
                rowScope.getClass();
                // Bits 1 and 2 describe the scope's state, and the composer is asked about the
                // scope only when the caller left both bits zero.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((Composer) composeScope).changed(rowScope) ? 2 : changedBit;
                }
                // Worked example: with incoming flags 16, an unchanged scope gives 16 | 2 = 18,
                // and 18 & 0x13 = 18, so shouldRender is false and the body may skip. A changed
                // scope gives 20, and 20 & 0x13 = 16, so it renders.
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composer = (Composer) composeScope;
                // Bit 0 is passed as the force flag. When the composer declines, the else branch
                // skips the whole group and the earlier output stays as it was.
                if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                    // Modes are shown in list order, and an empty list emits nothing in the row.
                    for (ControlMode mode : (List<ControlMode>) modes) {
                        switch (mode) {
                            case UnguidedOrTimer: {
                                // Each branch opens a replace group under its own key and closes
                                // it with end(false), so a position that switches mode replaces
                                // its content instead of reusing the other branch's slots.
                                composer.startReplaceGroup(1533680863);
                                Modifier2 weighted = rowScope.weight(modifierCompanion, 1.0F);
                                // The icon shows as chosen only for the mode equal to
                                // selectedMode.
                                boolean selected = selectedMode == ControlMode.UnguidedOrTimer;
                                boolean changed = composer.changed(onModeSelected);
                                Object remembered = composer.rememberedValue();
                                // The callback is rebuilt only when onModeSelected changed or
                                // nothing was remembered. Otherwise the stored instance is passed
                                // on, so the icon row does not get a new lambda on every pass.
                                if (changed || remembered == emptyValue) {
                                    RadioCallback callback = new RadioCallback(0);
                                    remembered = callback;
                                    callback.transform = onModeSelected;
                                    // Orders the write of the captured field before the callback
                                    // is stored in the slot, so any reader of the slot sees the
                                    // transform set.
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(remembered);
                                }
                                ViewDragCallback.SelectableIconRow(2132019842, 54, composer, (Function0) remembered, weighted, selected);
                                composer.end(false);
                                break;
                            }
                            case AlwaysOn: {
                                composer.startReplaceGroup(1534428986);
                                Modifier2 weighted = rowScope.weight(modifierCompanion, 1.0F);
                                boolean selected = selectedMode == ControlMode.AlwaysOn;
                                boolean changed = composer.changed(onModeSelected);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == emptyValue) {
                                    RadioLambda callback = new RadioLambda(0);
                                    remembered = callback;
                                    callback.transform = onModeSelected;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(remembered);
                                }
                                ViewDragCallback.SelectableIconRow(2132017383, 54, composer, (Function0) remembered, weighted, selected);
                                composer.end(false);
                                break;
                            }
                            // Modes other than these two still open and close an empty group, so
                            // every list entry produces exactly one group.
                            default:
                                composer.startReplaceGroup(1535073135);
                                composer.end(false);
                                break;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List presets = (List) this.firstCapture;
                MutableValue2 firstState = (MutableValue2) this.secondCapture;
                MutableValue2 secondState = (MutableValue2) this.thirdCapture;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) arg1;
                ComposeScope composeScope = (ComposeScope) arg2;
                int changedFlags = (Integer) arg3;
                columnScope.getClass();
                // Unlike case 0, the scope is never queried here. The body may skip only when bit
                // 4 is set and bit 0 is clear: 16 may skip, while 17 and 0 both run.
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(changedFlags & 1, shouldRender)) {
                    for (OAuthTenantConfigPreset preset : (List<OAuthTenantConfigPreset>) presets) {
                        // A new label lambda that captures the current preset is built on every
                        // pass, and ComposableLambdaFactory wraps it as the item's content.
                        ComposeLambda4 label = new ComposeLambda4(27);
                        label.receiver = preset;
                        VarHandle.storeStoreFence();
                        ComposableLambda4 content = ComposableLambdaFactory.composableLambda(1924001405, label, composer);
                        // The click callback is rebuilt only when the preset instance differs from
                        // the last pass at this position or nothing is remembered. Each build
                        // captures the preset and both state holders.
                        boolean changed = composer.changedInstance(preset);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            SelectionLambda onClick = new SelectionLambda(10);
                            remembered = onClick;
                            onClick.first = preset;
                            onClick.second = firstState;
                            onClick.third = secondState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        MenuItems.menuItem(content, (Function0) remembered, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // The captures cross over: thirdCapture drives the first action button and
                // secondCapture the second.
                NotificationConfig notificationConfig = (NotificationConfig) this.firstCapture;
                ValueTransform onFirstAction = (ValueTransform) this.thirdCapture;
                ValueTransform onSecondAction = (ValueTransform) this.secondCapture;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) arg1;
                ComposeScope composeScope = (ComposeScope) arg2;
                int changedFlags = (Integer) arg3;
                columnScope.getClass();
                boolean shouldRender = (changedFlags & 0x11) != 16;
                int forceBit = changedFlags & 1;
                Composer composer = (Composer) composeScope;
                // The card nests its nodes as follows: an outer column holds a header row (icon
                // box plus time text) and a content column, and the content column holds the
                // title, the content text and a row of buttons.
                if (composer.shouldExecute(forceBit, shouldRender)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                    long backgroundColor = ColorValues.DEFAULT_COLOR;
                    ShapeSpec backgroundShape = BackPressedBinder.DEFAULT_SHAPE;
                    Modifier2 withBackground = androidx.compose.foundation.a.b(fullWidth, backgroundColor, backgroundShape);
                    SpacingSet spacing = SpacingValues.DEFAULT;
                    Modifier2 padded = androidx.compose.foundation.layout.a.l(withBackground, 8.0F);
                    VerticalArrangement topArrangement = MiscUtils2.TOP;
                    ColumnAlignment columnAlignment = MediaDecoderFactory.VERTICAL_TOP;
                    // This top arrangement and column alignment are reused later for the content
                    // column's policy.
                    AlignmentState outerColumnPolicy = SharedStateHolder3.rememberState(topArrangement, columnAlignment, composer, 0);
                    // The key hash, composition locals and materialized modifier are read from the
                    // composer's current position before the node is started.
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 outerModifier = Modifiers.materialize(composer, padded);
                    ComposeNode.COMPANION.getClass();
                    FallbackLambda nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
                    // A node is created only while the composer is inserting new content; on later
                    // passes the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ViewLambda setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    // Each node receives its setters in the same order: measure policy,
                    // composition locals, key hash, modifier.
                    ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, outerColumnPolicy);
                    ViewLambda setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
                    ViewUtilsKt.setIfChanged(composer, setLocalMap, outerLocalMap);
                    CommonConstants setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash, and skipped otherwise.
                    if (composer.inserting || !CoroutineLauncher.valuesEqual(composer.rememberedValue(), outerKeyHash)) {
                        SqlStrings.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    CommonConstants setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ViewUtilsKt.setIfChanged(composer, setModifier, outerModifier);

                    HorizontalArrangement startArrangement = MiscUtils2.START;
                    RowAlignment rowAlignment = MediaDecoderFactory.HORIZONTAL_START;
                    // The header row is nested inside the outer column and uses start arrangement,
                    // start alignment and the plain companion modifier.
                    BoxState headerRowPolicy = RememberedValues.remember(startArrangement, rowAlignment, composer, 0);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 headerModifier = Modifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, headerRowPolicy);
                    ViewUtilsKt.setIfChanged(composer, setLocalMap, headerLocalMap);
                    if (composer.inserting || !CoroutineLauncher.valuesEqual(composer.rememberedValue(), headerKeyHash)) {
                        SqlStrings.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    ViewUtilsKt.setIfChanged(composer, setModifier, headerModifier);

                    Modifier2 iconPadding = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    RowAlignment centerAlignment = MediaDecoderFactory.HORIZONTAL_CENTER;
                    VerticalAlignElement element = new VerticalAlignElement();
                    element.a = centerAlignment;
                    VarHandle.storeStoreFence();
                    // The icon box's modifier chains iconPadding with a VerticalAlignElement that
                    // carries the center row alignment, and its policy uses top-start content
                    // alignment.
                    Modifier2 iconBoxModifier = iconPadding.then(element);
                    MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(MediaDecoderFactory.TOP_START, false);
                    int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 iconModifier = Modifiers.materialize(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, boxPolicy);
                    ViewUtilsKt.setIfChanged(composer, setLocalMap, iconLocalMap);
                    if (composer.inserting || !CoroutineLauncher.valuesEqual(composer.rememberedValue(), iconKeyHash)) {
                        SqlStrings.updateCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
                    }
                    ViewUtilsKt.setIfChanged(composer, setModifier, iconModifier);
                    // The icon comes from the config's small-icon resource id.
                    Painter2 icon = DiffCallbackBase.painterResource(notificationConfig.getSmallIconResId(), composer, 0);
                    float topPadding = 16.0F;
                    AppUtils2.IconWithLabel(icon, null,
                            androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.q(modifier, 16.0F), backgroundColor,
                            backgroundShape), null, null, 0.0F, null, composer, 48, 120);
                    // Closes the icon box node; the header row stays open until its text is
                    // emitted.
                    composer.end(true);
                    long scheduledTime = notificationConfig.getScheduledTime();
                    // The scheduled time in epoch milliseconds is shown as month-day-year with a
                    // 12-hour clock and an AM/PM marker. It is converted in the device's default
                    // zone, and the formatter is built again on every pass.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy hh:mm:ss a")
                            .withZone(ZoneId.systemDefault());
                    formatter.getClass();
                    String formattedTime = formatter.format(Instant.ofEpochMilli(scheduledTime));
                    formattedTime.getClass();
                    // The header is the fixed prefix followed by the formatted time.
                    String header = "Sample Brush  \u2022  Scheduled For: ".concat(formattedTime);
                    TextStyle bodyStyle = TextStyles.BODY;
                    long headerFontSize = HelperUtils.packIntAsLong(10);
                    FontFamilyValue defaultFont = FontFamily.DEFAULT;
                    TextStyle headerStyle = TextStyle.copyDefault(bodyStyle, 0L, headerFontSize, null, null, defaultFont, 0L, 0L, null, 0, 16777181);
                    ComposeHelpersKt.renderLayout(header, androidx.compose.foundation.layout.d.e(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 131068);
                    // Closes the header row, leaving the outer column open for the content column.
                    composer.end(true);

                    // The content column sits below the header inside the outer column and reuses
                    // the outer column's arrangement and alignment.
                    Modifier2 contentPadding = androidx.compose.foundation.layout.a.p(modifier, 24.0F, 16.0F, 24.0F, 0.0F, 8);
                    AlignmentState contentColumnPolicy = SharedStateHolder3.rememberState(topArrangement, columnAlignment, composer, 0);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 contentModifier = Modifiers.materialize(composer, contentPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, contentColumnPolicy);
                    ViewUtilsKt.setIfChanged(composer, setLocalMap, contentLocalMap);
                    if (composer.inserting || !CoroutineLauncher.valuesEqual(composer.rememberedValue(), contentKeyHash)) {
                        SqlStrings.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
                    }
                    ViewUtilsKt.setIfChanged(composer, setModifier, contentModifier);
                    String title = notificationConfig.getTitle();
                    // The title uses the body style in bold; the content text below uses a
                    // medium-weight style.
                    TextStyle titleStyle = TextStyle.copyDefault(bodyStyle, 0L, 0L, FontWeight2.BOLD, null, defaultFont, 0L, 0L, null, 0, 16777179);
                    ComposeHelpersKt.renderLayout(title, androidx.compose.foundation.layout.d.e(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                    String content = notificationConfig.getContent();
                    FontWeight2 mediumWeight = FontWeight2.MEDIUM;
                    long contentFontSize = HelperUtils.packIntAsLong(14);
                    TextStyle contentStyle = new TextStyle(0L, contentFontSize, mediumWeight, null, defaultFont, 0L, 0, 0L, 16777177);
                    ComposeHelpersKt.renderLayout(content,
                            androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                            0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, contentStyle, composer, 0, 0, 131068);

                    // The buttons row gets a top padding of 16 when valuesEqual reports the two
                    // action intents equal, and 0 otherwise.
                    Modifier2 buttonsPadding = androidx.compose.foundation.layout.a.p(modifier, 0.0F,
                            !CoroutineLauncher.valuesEqual(notificationConfig.getAction1PendingIntent(), notificationConfig.getAction2PendingIntent()) ? 0.0F : topPadding,
                            0.0F, 0.0F, 13);
                    BoxState buttonsRowPolicy = RememberedValues.remember(startArrangement, rowAlignment, composer, 0);
                    int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 buttonsModifier = Modifiers.materialize(composer, buttonsPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, buttonsRowPolicy);
                    ViewUtilsKt.setIfChanged(composer, setLocalMap, buttonsLocalMap);
                    if (composer.inserting || !CoroutineLauncher.valuesEqual(composer.rememberedValue(), buttonsKeyHash)) {
                        SqlStrings.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                    }
                    ViewUtilsKt.setIfChanged(composer, setModifier, buttonsModifier);
                    // A missing first intent still emits an empty group, under a key different
                    // from the non-null branch. Adding or removing the button therefore swaps
                    // whole groups instead of shifting the slots that follow.
                    if (notificationConfig.getAction1PendingIntent() == null) {
                        composer.startReplaceGroup(2112746231);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2112746232);
                        String label = notificationConfig.getAction1Label();
                        // The non-short-circuit | makes both changed checks run, so each records
                        // its argument in the composer on every pass.
                        boolean changed = composer.changed(onFirstAction) | composer.changedInstance(notificationConfig);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            ActionClickLambda onClick = new ActionClickLambda(1);
                            remembered = onClick;
                            onClick.transform = onFirstAction;
                            onClick.config = notificationConfig;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtons.actionButton(0, composer, (Function0) remembered, null, label);
                        composer.end(false);
                    }
                    // The second action follows the same pattern, with its own pair of group keys
                    // and the second label and intent.
                    if (notificationConfig.getAction2PendingIntent() == null) {
                        composer.startReplaceGroup(2113029943);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2113029944);
                        String label = notificationConfig.getAction2Label();
                        boolean changed = composer.changed(onSecondAction) | composer.changedInstance(notificationConfig);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            ClosureDispatcher onClick = new ClosureDispatcher(24);
                            remembered = onClick;
                            onClick.input = onSecondAction;
                            onClick.argument = notificationConfig;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtons.actionButton(0, composer, (Function0) remembered, null, label);
                        composer.end(false);
                    }
                    // Three nodes are still open at this point: the buttons row, the content
                    // column and the outer column.
                    DateTimeUtilsKt.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // The captures cross over here as well: selection comes from secondCapture and
                // onSelect from thirdCapture.
                List states = (List) this.firstCapture;
                ValueTransform onSelect = (ValueTransform) this.thirdCapture;
                MutableValue2 selection = (MutableValue2) this.secondCapture;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) arg1;
                ComposeScope composeScope = (ComposeScope) arg2;
                int changedFlags = (Integer) arg3;
                columnScope.getClass();
                // Through the fallback ternary this is the same test as in case 1: the body may
                // skip only when bit 4 is set and bit 0 is clear.
                boolean shouldRender = (changedFlags & 0x11) != 16 ? true : fallback;
                int forceBit = changedFlags & 1;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(forceBit, shouldRender)) {
                    for (UsState state : (List<UsState>) states) {
                        DispatchFunction2 label = new DispatchFunction2(4);
                        label.captured = state;
                        VarHandle.storeStoreFence();
                        ComposableLambda4 content = ComposableLambdaFactory.composableLambda(1513707713, label, composer);
                        // The callback is rebuilt when onSelect changed or when the state at this
                        // position has a different ordinal than on the last pass.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(state.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            // The callback captures the action, the state for this row and the
                            // shared selection holder.
                            OptionClickLambda onClick = new OptionClickLambda(7);
                            remembered = onClick;
                            onClick.action = onSelect;
                            onClick.option = state;
                            onClick.selection = selection;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        MenuItems.menuItem(content, (Function0) remembered, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ValueTransform onSelect = (ValueTransform) this.thirdCapture;
                UsState state = (UsState) this.firstCapture;
                // The surface's content receives onSelect, the single state and the onDismiss
                // callback, taken from all three captures.
                Function0 onDismiss = (Function0) this.secondCapture;
                FloatProvider padding = (FloatProvider) arg1;
                ComposeScope composeScope = (ComposeScope) arg2;
                int changedFlags = (Integer) arg3;
                padding.getClass();
                // The same scope check as in case 0, applied to the padding argument: 4 when it
                // changed, 2 otherwise.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composeScope).changed(padding) ? 4 : unchangedBit;
                }
                boolean shouldRender = (changedFlags & 0x13) != 18 ? true : fallback;
                int forceBit = changedFlags & 1;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(forceBit, shouldRender)) {
                    // The surface gets a modifier derived from the received padding and is filled
                    // with the default color.
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, padding);
                    long surfaceColor = ColorValues.DEFAULT_COLOR;
                    // The content lambda captures onSelect, state and onDismiss before it is
                    // wrapped as composable content.
                    ComposeContentLambda6 surfaceContent = new ComposeContentLambda6(23);
                    surfaceContent.thirdArg = onSelect;
                    surfaceContent.firstArg = state;
                    surfaceContent.secondArg = onDismiss;
                    VarHandle.storeStoreFence();
                    ComposeSurfaces.surface(paddedModifier, null, surfaceColor, 0L, 0.0F, null,
                            ComposableLambdaFactory.composableLambda(-104225719, surfaceContent, composer), composer, 12582912, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
