/*
 * Composes a column with a title and a subtitle text, followed by a Switch showing the captured
 * checked flag, all styled from the current AppTheme. invoke follows the Compose group protocol:
 * it may skip when nothing changed, opens replace groups and a node for the column, and remembers
 * the style mappers across recompositions. Every group it starts must be ended in the same order.
 * The theme, string resource ids and checked flag are fixed when the lambda is constructed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TitleSubtitleSwitchContent extends kotlin.jvm.internal.Lambda implements ValueTransform2 {
    public final MutableValue2 $strings;

    public final int $textResId;

    public final Integer $subtextResId;

    public final AppTheme $theme;

    public final boolean $checked;

    public TitleSubtitleSwitchContent(MutableValue2 mutableValue2, AppTheme appTheme, ValueProducer valueProducer, boolean z, int i, Integer num) {
        this.$strings = mutableValue2;
        this.$theme = appTheme;
        this.$checked = z;
        this.$textResId = i;
        this.$subtextResId = num;
        // super(2) gives the lambda an arity of two, matching invoke(p0, p1).
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerApi p02 = (ComposerApi) p0;
        int p12 = ((Number) p1).intValue();
        int i = p12 & 3;
        UnitValue unit = UnitValue.INSTANCE;
        // When the low two bits of the change mask are exactly 2 and the composer reports
        // skipping, the rest of the body is skipped and nothing is emitted.
        if (i == 2) {
            ComposerState $composer = (ComposerState) p02;
            if ($composer.isSkipping()) {
                $composer.skipToGroupEnd();
                return unit;
            }
        }
        BaseActivity.provideTheme(this.$strings, unit, this.$theme);
        ComposerState $composer2 = (ComposerState) p02;
        $composer2.startReplaceGroup(-511827994);
        // The theme is read from its state on every call, and all three style lookups below come
        // from that one value.
        AppTheme theme = (AppTheme) this.$theme.getState().value;
        theme.getStyle();
        ConstraintSetData itemStyle = theme.getStyle();
        ConstraintSetData switchStyle = theme.getStyle();
        $composer2.startReplaceGroup(-511809303);
        Object s$iv;
        // The replace group opened just above is closed at once, with nothing emitted inside it.
        $composer2.endGroup(false);
        ModifierCompanion $this$style$iv$iv = ModifierCompanion.INSTANCE;
        Modifier2 $this$invoke8hUl3w0$default$iv = androidx.compose.foundation.layout.a.p($this$style$iv$iv, 0.0f, 0.0f, 32.0f, 0.0f, 11);
        boolean $this$changedInstance$iv = $composer2.changedInstance(switchStyle);
        Object it$iv = $composer2.rememberedValue();
        // The switch-style mapper is rebuilt only when switchStyle is a different instance or
        // nothing has been remembered yet; otherwise the stored mapper is reused.
        if (!$this$changedInstance$iv && it$iv != ComposerHolder.EMPTY) {
            s$iv = it$iv;
        } else {
            ConstraintLambda constraintLambda = new ConstraintLambda(19);
            constraintLambda.target = switchStyle;
            VarHandle.storeStoreFence();
            $composer2.updateRememberedValue(constraintLambda);
            s$iv = constraintLambda;
        }
        Modifier2 this_$iv$iv = AppTheme.withStyle($this$invoke8hUl3w0$default$iv, itemStyle, (ValueTransform) s$iv);
        ColumnPolicy measurePolicy = SharedStateHolder3.rememberState(Arrangements.TOP, MediaDecoderFactory.START, $composer2, 0);
        int currentCompositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
        PersistentHashMap2 currentCompositionLocalMap = $composer2.getCurrentCompositionLocalScope();
        Modifier2 materialized = Modifiers.materialize($composer2, this_$iv$iv);
        ComposeNode.Companion.getClass();
        FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
        $composer2.startNode();
        // On insertion a new column node is created with the constructor; otherwise the existing
        // node is reused, and the setters below update it.
        if ($composer2.inserting) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        NodeUpdater.set($composer2, ComposeNodeKeys.SET_ALIGNMENT, measurePolicy);
        NodeUpdater.set($composer2, ComposeNodeKeys.SET_DENSITY, currentCompositionLocalMap);
        KeyHashSetter $this$set_impl$iv = ComposeNodeKeys.KEY_HASH;
        // The key hash is written only on insertion or when it differs from the remembered value.
        if ($composer2.inserting || !CoroutineLauncher.equal($composer2.rememberedValue(), currentCompositeKeyHash)) {
            NodeKeyHelper.setKeyHash(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, $this$set_impl$iv);
        }
        NodeUpdater.set($composer2, ComposeNodeKeys.SET_MODIFIER, materialized);
        String string = SydalioStrings.getString(this.$textResId);
        TextStyle3 textStyle = TypographyStyles.H4;
        ComposeHelpersKt.renderLayout(string, null, ColorValues.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null,
                TextUnits.sp(16), 0, false, 0, 0, null, textStyle, $composer2, 0, 48, 129018);
        $composer2.startReplaceGroup(715716571);
        // The subtitle id is unboxed here, so it must be non-null, and the subtitle is always
        // shown.
        int intValue = this.$subtextResId.intValue();
        // A spacer built from the base modifier with 4.0f separates the title from the subtitle.
        Spacers.spacer($composer2, androidx.compose.foundation.layout.d.m($this$style$iv$iv, 4.0f));
        String string2 = SydalioStrings.getString(intValue);
        long subtextSize = TextUnits.sp(13);
        FontWeightSpec fontWeight = FontWeights.DEFAULT;
        long subtextColor = ColorValues.TEXT_SECONDARY;
        // The subtitle uses 13 sp text, the secondary text color and the default font weight.
        ComposeHelpersKt.renderLayout(string2, null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null,
                new TextStyle3(subtextColor, subtextSize, null, FontStyles.of(0), fontWeight, 0L, 0, 0L, 16777172), $composer2, 0, 0, 131070);
        $composer2.endGroup(false);
        // These two calls close the subtitle group and then the column node opened by startNode.
        $composer2.endGroup(true);
        Object it$iv$iv$iv = $composer2.rememberedValue();
        // The switch modifier's mapper is stored only on first composition and reused after that.
        if (it$iv$iv$iv == ComposerHolder.EMPTY) {
            it$iv$iv$iv = TypeMapper.SIZE_MAPPER;
            $composer2.updateRememberedValue(it$iv$iv$iv);
        }
        Modifier2 this_$iv = AppTheme.withStyle($this$style$iv$iv, switchStyle, (ValueTransform) it$iv$iv$iv);
        FlowFactory.Switch(this.$checked, this_$iv, $composer2, 384);
        // Closes the replace group opened before the theme was read.
        $composer2.endGroup(false);
        return unit;
    }
}
