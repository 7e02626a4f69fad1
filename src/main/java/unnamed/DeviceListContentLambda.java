/*
 * Composable body with two layouts, picked by the branch fixed at construction. Branch 0 shows a
 * title bar, then a scrollable column with the image, title and subtitle of the list item at a
 * remembered selected index, then a bottom column with a dialog sized by the list and an action
 * button. Any other branch shows a network's SSID, a security line and a text button bound to a
 * fragment and that network. Both layouts skip when allowed, register state with the theme, and
 * keep their lambdas and transforms in the composer's remembered slots, so these are rebuilt only
 * when what they capture changes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceListContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * 0 selects the device list layout; every other value selects the network details layout.
     */
    public final int branch;
    /**
     * Passed to registerState, together with the theme, at the top of each branch.
     */
    public final MutableValue2 state;
    public final MaterialTheme modifierScope;
    /**
     * A Function0 action in branch 0, the WifiNetwork in the other branch.
     */
    public final Object callback;
    /**
     * The DeviceItem list in branch 0, the MoreDevFragment in the other branch.
     */
    public final Object contentArg;

    @Override
    public final Object invoke(Object scope, Object flags) {
        // The composer returns this value for an empty remembered slot; each cache below compares
        // against it to spot its first run.
        ContextKeyRef emptyMarker = ComposeConstants.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        MutableValue2 state = this.state;
        MaterialTheme modifierScope = this.modifierScope;
        Object callback = this.callback;
        Object contentArg = this.contentArg;
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                ComposeScope composeScope = (ComposeScope) scope;
                int intValue = ((Number) flags).intValue();
                List list = (List) contentArg;
                Function0 action = (Function0) callback;
                // Skipping is considered only when the low two bits of flags equal 2. For example,
                // flags 6 gives 6 & 3 = 2, and if the composer also reports isSkipping, nothing in
                // this branch runs. Flags 7 gives 3, so the branch always runs.
                if ((intValue & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                AppUtils.registerState(state, unit, modifierScope);
                Composer composer = (Composer) composeScope;
                // rememberedValue takes no key, so slots are matched by call order inside this
                // group. Reordering the cache reads below, or making one of them conditional,
                // would hand each cache another's value.
                composer.startGroup(-1415416951);
                Object selectedIndexValue = composer.rememberedValue();
                if (selectedIndexValue == emptyMarker) {
                    // Seeded once with the shared selected-index state, so every run reads the
                    // same instance and sees its updates.
                    selectedIndexValue = ResourceTextComposables.selectedIndexState;
                    composer.updateRememberedValue(selectedIndexValue);
                }
                final StateValue selectedIndex = (MutableValue2) selectedIndexValue;
                // Both style values come from the same theme: the first shapes the title bar, the
                // second the outer column.
                MaterialTheme theme = (MaterialTheme) modifierScope.getThemeHolder().value;
                DrawStyle prop = theme.getStyle();
                DrawStyle prop2 = theme.getStyle();
                Object firstTransform = composer.rememberedValue();
                if (firstTransform == emptyMarker) {
                    firstTransform = ValueSwitchFunction.SELECT_FIRST;
                    composer.updateRememberedValue(firstTransform);
                }
                Modifier2 modifierFor = MaterialTheme.modifierFor(companion, prop, (ValueTransform) firstTransform);
                // The title bar lambda is rebuilt only when action has changed or the slot is
                // empty; with a stable action the same instance is reused.
                boolean actionChanged = composer.changed(action);
                Object titleBarAction = composer.rememberedValue();
                if (actionChanged || titleBarAction == emptyMarker) {
                    CaptureLambda captureLambda = new CaptureLambda(1);
                    captureLambda.captured = action;
                    // The fence keeps the store of the captured field ordered before the store
                    // that hands the lambda to the composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(captureLambda);
                    titleBarAction = captureLambda;
                }
                UiUtils.drawTitleBar(modifierFor, null, (Function0) titleBarAction, composer, 0, 2);
                Object secondTransform = composer.rememberedValue();
                if (secondTransform == emptyMarker) {
                    secondTransform = ValueSwitchFunction.SELECT_SECOND;
                    composer.updateRememberedValue(secondTransform);
                }
                Modifier2 modifierFor2 = MaterialTheme.modifierFor(companion, prop2, (ValueTransform) secondTransform);
                ArrangementSpec arrangement = MiscUtils2.ALIGNMENT_KEY;
                // Outer column: a measure policy built from the shared arrangement with top
                // vertical alignment.
                MeasureBlock columnPolicy = SharedStateHolder3.rememberState(arrangement, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
                // Hash of the current compound key; it is written into the node only on insert or
                // when the stored key no longer matches.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                Modifier2 materialize = Modifiers.materialize(composer, modifierFor2);
                ComposeNode.COMPANION.getClass();
                final FallbackLambda createNode = ComposeNodeKeys.CREATE_NODE;
                // On first composition (inserting) a new node is made from the factory; later runs
                // reuse the existing node. Each column below repeats this step and the setters
                // that follow it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ViewLambda setFirst = ComposeNodeKeys.SET_FIRST;
                // The policy, local map and modifier are written only when they differ from the
                // node's current values.
                ViewUtilsKt.setIfChanged(composer, setFirst, columnPolicy);
                ViewLambda setSecond = ComposeNodeKeys.SET_SECOND;
                ViewUtilsKt.setIfChanged(composer, setSecond, localMap);
                CommonConstants setHash = ComposeNodeKeys.SET_HASH;
                if (composer.inserting || !CoroutineLauncher.matchesKey(composer.rememberedValue(), hashCode)) {
                    SqlStrings.updateNode(hashCode, composer, hashCode, setHash);
                }
                CommonConstants setModifier = ComposeNodeKeys.SET_MODIFIER;
                ViewUtilsKt.setIfChanged(composer, setModifier, materialize);
                // Middle column: full width, weight 1 with fill so it takes the height its
                // siblings leave, padded by the default spacing, and scrolled vertically with a
                // remembered scroll state.
                Modifier2 m1 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(companion, 1.0f).then(new LayoutWeightElement(1.0f, true)), ResourceTextComposables.defaultSpacing);
                Orientation orientation = Orientation.Vertical;
                Modifier2 scrollable = androidx.compose.foundation.gestures.b.a(m1, ComposeUtils2.rememberScrollState(composer), orientation, false, false, null, 60);
                AlignmentValue centerAlignment = MediaDecoderFactory.VERTICAL_CENTER;
                // This column and the bottom one share the centered vertical alignment.
                MeasureBlock columnPolicy2 = SharedStateHolder3.rememberState(arrangement, centerAlignment, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap2 = composer.currentLocalMap();
                Modifier2 materialize2 = Modifiers.materialize(composer, scrollable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ViewUtilsKt.setIfChanged(composer, setFirst, columnPolicy2);
                ViewUtilsKt.setIfChanged(composer, setSecond, localMap2);
                if (composer.inserting || !CoroutineLauncher.matchesKey(composer.rememberedValue(), hashCode2)) {
                    SqlStrings.updateNode(hashCode2, composer, hashCode2, setHash);
                }
                ViewUtilsKt.setIfChanged(composer, setModifier, materialize2);
                // The value held by the selected-index state picks the DeviceItem. An index
                // outside the list, including any index into an empty list, makes List.get throw.
                Integer deviceImageRes = ((DeviceItem) list.get(((Number) selectedIndex.getValue()).intValue())).imageRes;
                composer.startGroup(107057120);
                Painter3 rememberPainter = DiffCallbackBase.rememberPainter(deviceImageRes, composer, 0);
                ImageDefaults.COMPANION.getClass();
                // The image takes 60% of the width, with the default spacing as padding.
                Modifier2 m2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(companion, 0.6f), ResourceTextComposables.defaultSpacing);
                AppUtils2.IconWithLabel(rememberPainter, "Device Image", m2, null, IconDefaults.TINT, 0.0f, null, composer, 25008, 104);
                composer.endGroup(false);
                // Title and subtitle are read with the same index value, so they match the image
                // within one run.
                ResourceTextComposables.ResourceTextRow(((DeviceItem) list.get(((Number) selectedIndex.getValue()).intValue())).title, ((DeviceItem) list.get(((Number) selectedIndex.getValue()).intValue())).subtitle, composer, 0);
                composer.endGroup(true);
                float defaultSpacing = ResourceTextComposables.defaultSpacing;
                // Bottom column: full width and centered, holding the dialog and the action
                // button.
                Modifier2 modifier = androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.e(companion, 1.0f), null, 3);
                MeasureBlock columnPolicy3 = SharedStateHolder3.rememberState(arrangement, centerAlignment, composer, 48);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap3 = composer.currentLocalMap();
                Modifier2 materialize3 = Modifiers.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ViewUtilsKt.setIfChanged(composer, setFirst, columnPolicy3);
                ViewUtilsKt.setIfChanged(composer, setSecond, localMap3);
                if (composer.inserting || !CoroutineLauncher.matchesKey(composer.rememberedValue(), hashCode3)) {
                    SqlStrings.updateNode(hashCode3, composer, hashCode3, setHash);
                }
                ViewUtilsKt.setIfChanged(composer, setModifier, materialize3);
                // The dialog gets the list size and the raw action, not a cached lambda.
                ResourceTextComposables.SettingsDialog(list.size(), action, composer, 0);
                // Cached like the title bar lambda but with capture kind 2, so the two clicks stay
                // separate instances, each rebuilt only when action changes.
                boolean buttonActionChanged = composer.changed(action);
                Object nextAction = composer.rememberedValue();
                if (buttonActionChanged || nextAction == emptyMarker) {
                    CaptureLambda captureLambda2 = new CaptureLambda(2);
                    captureLambda2.captured = action;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(captureLambda2);
                    nextAction = captureLambda2;
                }
                Function0 action2 = (Function0) nextAction;
                // The button spans 70% of the width, with the default spacing passed twice as
                // padding.
                Modifier2 m3 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(companion, 0.7f), 0.0f, defaultSpacing, 0.0f, defaultSpacing, 5);
                CornerSize cornerSize = ShapeCorners.uniform(100.0f);
                PaddingSpec defaultPadding = SurfaceDefaults.contentPadding;
                AppUtils2.ActionButton(action2, m3, false, cornerSize, SurfaceDefaults.buttonColors(ColorValues.ACCENT, ColorTokens.DEFAULT, 0L, 0L, composer, 12), SurfaceDefaults.buttonElevation(28), null, null, DeviceButtonContent.label, composer, 805306416, 452);
                DateTimeUtilsKt.endSection(composer, true, true, false);
                return unit;
            default:
                ComposeScope composeScope2 = (ComposeScope) scope;
                int intValue2 = ((Number) flags).intValue();
                // This branch reads contentArg as the fragment and callback as the network;
                // building it with other types fails at these casts.
                MoreDevFragment fragment = (MoreDevFragment) contentArg;
                WifiNetwork network = (WifiNetwork) callback;
                if ((intValue2 & 3) == 2) {
                    Composer composer3 = (Composer) composeScope2;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                AppUtils.registerState(state, unit, modifierScope);
                Composer composer4 = (Composer) composeScope2;
                // Its group key differs from branch 0's, so this layout has its own remembered
                // slots.
                composer4.startGroup(-2055090867);
                MaterialTheme theme2 = (MaterialTheme) modifierScope.getThemeHolder().value;
                DrawStyle prop3 = theme2.getStyle();
                DrawStyle prop4 = theme2.getStyle();
                DrawStyle prop5 = theme2.getStyle();
                // The SSID is drawn in the header style taken from the current typography.
                String str = network.ssid;
                Object titleTransform = composer4.rememberedValue();
                if (titleTransform == emptyMarker) {
                    titleTransform = TypeMapper.SPREAD_ACTION_TWO;
                    composer4.updateRememberedValue(titleTransform);
                }
                Modifier2 modifierFor3 = MaterialTheme.modifierFor(companion, prop3, (ValueTransform) titleTransform);
                CompositionKey typographyKey = Typography.typographyKey;
                ComposeHelpersKt.renderLayout(str, modifierFor3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.headerStyle((TypographySet) composer4.consume(typographyKey)), composer4, 0, 0, 131068);
                // Security line: the prefix followed by the name() of the authMode enum constant.
                String concatLabel = AppUtils.concatLabel("Security: ", network.authMode.name());
                // This transform captures prop3 and is rebuilt whenever that style changes; it is
                // then applied through prop4.
                boolean styleChanged = composer4.changed(prop3);
                Object securityTransform = composer4.rememberedValue();
                if (styleChanged || securityTransform == emptyMarker) {
                    ConstraintLambda constraintLambda = new ConstraintLambda(11);
                    constraintLambda.constraints = prop3;
                    VarHandle.storeStoreFence();
                    composer4.updateRememberedValue(constraintLambda);
                    securityTransform = constraintLambda;
                }
                Modifier2 modifierFor4 = MaterialTheme.modifierFor(companion, prop4, (ValueTransform) securityTransform);
                // The body style is copied with the default font family set.
                ComposeHelpersKt.renderLayout(concatLabel, modifierFor4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle3.copy(TypographyStyles.bodyStyle((TypographySet) composer4.consume(typographyKey)), 0L, 0L, FontFamilyHolder.DEFAULT, null, null, 0L, 0L, null, 0, 16777211), composer4, 0, 0, 131068);
                // Bitwise | instead of || makes both changedInstance checks run every time, so the
                // composer sees the same number of calls whatever the first result. A new fragment
                // or a new network rebuilds the click action.
                boolean instancesChanged = composer4.changedInstance(fragment) | composer4.changedInstance(network);
                Object clickAction = composer4.rememberedValue();
                if (instancesChanged || clickAction == emptyMarker) {
                    // Kind 15 dispatcher holding the network as first and the fragment as second.
                    ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(15);
                    actionDispatcher4.second = fragment;
                    actionDispatcher4.first = network;
                    VarHandle.storeStoreFence();
                    composer4.updateRememberedValue(actionDispatcher4);
                    clickAction = actionDispatcher4;
                }
                Function0 function0 = (Function0) clickAction;
                // The button transform is seeded once and never rebuilt.
                Object buttonTransform = composer4.rememberedValue();
                if (buttonTransform == emptyMarker) {
                    buttonTransform = DialogActions.EMPTY;
                    composer4.updateRememberedValue(buttonTransform);
                }
                MiscUtils2.TextButton(function0, androidx.compose.foundation.layout.d.m(MaterialTheme.modifierFor(companion, prop5, (ValueTransform) buttonTransform), 24.0f), false, null, null, TextButtonContent.DEFAULT, composer4, 1572864, 60);
                composer4.endGroup(false);
                return unit;
        }
    }

    public DeviceListContentLambda(MutableValue2 state, MaterialTheme modifierScope, Function0 function0, Object callback, Object contentArg, int branch) {
        // Arity 2: the lambda takes the composer scope and the flags.
        super(2);
        this.branch = branch;
        this.state = state;
        this.modifierScope = modifierScope;
        this.callback = callback;
        this.contentArg = contentArg;
    }
}
