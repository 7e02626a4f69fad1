/*
 * Composes a row with a leading icon button, a layout node with one colored spacer per brush, and
 * a trailing icon button. The spacer whose position matches a shared counter is drawn as active,
 * and all others as inactive. Values that do not change between compositions, such as click
 * handlers and modifier blocks, are cached in the composer's remembered slots. They are rebuilt
 * only when their inputs change. The trailing button's action is built from the brush count and
 * the onSelect callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrushIndicatorContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MutableValue2 brushState;
    public final MaterialTheme themeProvider;
    public final int brushCount;
    public final Function0 onSelect;

    /**
     * The placeholder argument is not stored.
     */
    public BrushIndicatorContent(int brushCount, MaterialTheme themeProvider, Function0 placeholder, Function0 onSelect, MutableValue2 brushState) {
        super(2);
        this.brushState = brushState;
        this.themeProvider = themeProvider;
        this.brushCount = brushCount;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        ComposeScope composeScope = (ComposeScope) scope;
        // Only the low two bits of the changed mask are kept; a value of 2 lets a skipping
        // composer jump past this whole body and return Unit.
        int bits = ((Number) flags).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (bits == 2) {
            Composer composer = (Composer) composeScope;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        MutableValue2 brushState = this.brushState;
        MaterialTheme themeProvider = this.themeProvider;
        AppUtils.bindStateHolder(brushState, unit, themeProvider);
        Composer composer = (Composer) composeScope;
        composer.startReplaceableGroup(590026956);
        // The provider's current value is resolved on each composition, and three separate
        // constraint references are created from it: one each for the leading button, the spacer
        // container and the trailing button.
        MaterialTheme resolvedTheme = (MaterialTheme) themeProvider.getProvider().value;
        ConstraintSetData themeColor = resolvedTheme.createConstraintData();
        ConstraintSetData accentColor = resolvedTheme.createConstraintData();
        ConstraintSetData surfaceColor = resolvedTheme.createConstraintData();
        // The remembered-slot pattern: the empty marker means this slot has never been filled, so
        // a constant block is stored once and reused on later compositions.
        Object stateValue = composer.rememberedValue();
        ServiceFactory emptyMarker = ComposerHolder.empty;
        if (stateValue == emptyMarker) {
            stateValue = ValueSwitchFunction.leadingIconBlock;
            composer.updateRememberedValue(stateValue);
        }
        ValueTransform selector = (ValueTransform) stateValue;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 innerModifier = MaterialTheme.resolveModifier(modifierCompanion, themeColor, selector);
        // The leading button gets a remembered no-op click action, so pressing it does nothing.
        Object clickAction = composer.rememberedValue();
        if (clickAction == emptyMarker) {
            clickAction = Modifiers2.noOp;
            composer.updateRememberedValue(clickAction);
        }
        ResourceTextComposables.CircularIconButton(2131234679, 390, composer, (Function0) clickAction, innerModifier);
        // For example, a default spacing of 4 gives 12 units of horizontal padding on both sides
        // of the spacer row.
        float spacing = ResourceTextComposables.defaultSpacing * 3.0F;
        // A bitwise OR is used instead of || so both changed() calls always run, because each call
        // advances the composer's slot reading.
        boolean colorsChanged = composer.changed(themeColor) | composer.changed(accentColor);
        Object lambdaValue = composer.rememberedValue();
        if (colorsChanged || lambdaValue == emptyMarker) {
            ModifierLambda lambda = new ModifierLambda(3);
            lambdaValue = lambda;
            lambda.primary = themeColor;
            lambda.secondary = accentColor;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(lambdaValue);
        }
        // The container's modifier is built from the third reference, with a block that captures
        // the first two.
        Modifier2 paddedModifier = androidx.compose.foundation.layout.a.p(MaterialTheme.resolveModifier(modifierCompanion, surfaceColor, (ValueTransform) lambdaValue), spacing, 0.0F, spacing, 0.0F, 10);
        BoxState boxState = RememberedValues.remember(MiscUtils2.centerAlignment, MediaDecoderFactory.HORIZONTAL_START, composer, 0);
        int groupKey = Long.hashCode(composer.contextKey);
        PersistentHashMap2 compositionLocals = composer.currentCompositionLocalMap();
        Modifier2 modifierOut = Modifiers.applyLayout(composer, paddedModifier);
        ComposeNode.Companion.getClass();
        FallbackLambda createNodeFn = ComposeNodeKeys.createNodeFn;
        composer.startReusableNode();
        // The node is created on first insertion and reused otherwise; the root, composition
        // locals and modifier are then written only when they differ from the stored values.
        if (composer.inserting) {
            composer.createNode(createNodeFn);
        } else {
            composer.useNode();
        }
        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setRoot, boxState);
        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setCompositionLocals, compositionLocals);
        CommonConstants updateKey = ComposeNodeKeys.updateKey;
        // The node is updated by key when it is being inserted or when the stored key no longer
        // matches the current context hash.
        if (composer.inserting || !CoroutineLauncher.equalsValue(composer.rememberedValue(), groupKey)) {
            SqlStrings.updateNode(groupKey, composer, groupKey, updateKey);
        }
        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, modifierOut);
        composer.startReplaceableGroup(-1790907572);
        int index = 0;
        int count;
        // For example, with brushCount 3 and a counter of 1, the spacers come out inactive,
        // active, inactive; a count of 0 draws none, and a counter outside the range leaves all of
        // them inactive.
        while (true) {
            count = this.brushCount;
            if (index >= count) {
                break;
            }
            ResourceTextComposables.ColoredSpacer(index == ((Number) ResourceTextComposables.counterState.getValue()).intValue() ? ColorValues.ACTIVE : ColorValues.INACTIVE, composer, 0);
            index++;
        }
        // This closes the loop's group and then the node opened above; each end call must match
        // its start call, or the composer's slot table is corrupted.
        composer.endToggleableGroup(false);
        composer.endToggleableGroup(true);
        Object indicatorBlock = composer.rememberedValue();
        if (indicatorBlock == emptyMarker) {
            indicatorBlock = SelectionHolder.NOOP;
            composer.updateRememberedValue(indicatorBlock);
        }
        Modifier2 indicatorModifier = MaterialTheme.resolveModifier(modifierCompanion, accentColor, (ValueTransform) indicatorBlock);
        // The trailing action is rebuilt only when the count or the onSelect callback changed, or
        // the slot is still empty.
        boolean countChanged = composer.changed(count);
        Function0 onSelectAction = this.onSelect;
        boolean changed = countChanged | composer.changed(onSelectAction);
        Object repeatValue = composer.rememberedValue();
        if (changed || repeatValue == emptyMarker) {
            RepeatAction repeatAction = new RepeatAction();
            repeatValue = repeatAction;
            repeatAction.times = count;
            repeatAction.fallback = onSelectAction;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(repeatValue);
        }
        ResourceTextComposables.CircularIconButton(2131234681, 6, composer, (Function0) repeatValue, indicatorModifier);
        // Closes the group opened at the start of the body.
        composer.endToggleableGroup(false);
        return unit;
    }
}
