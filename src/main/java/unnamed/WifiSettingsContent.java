/*
 * Content lambda that receives padding, a composer and a change mask and lays out a settings
 * screen. A padded box holds a scrollable column of header texts, a text field and spacers, a
 * scroll indicator, and an animated footer. The captured ScrollPosition feeds both the column's
 * scroll modifier and the indicator, so they track the same position. The text field shows
 * $subtitle and reports edits through $switchStateChange, while the footer receives $switchState
 * and $switchChecked and is visible only when $switchWorking is false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WifiSettingsContent implements Function3 {
    public ScrollPosition $modifier;
    public String $subtitle;
    public boolean $switchChecked;
    public Function0 $switchState;
    public ValueTransform $switchStateChange;
    public boolean $switchWorking;

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ScrollPosition modifier = this.$modifier;
        boolean switchWorking = this.$switchWorking;
        String subtitle = this.$subtitle;
        ValueTransform switchStateChange = this.$switchStateChange;
        Function0 switchState = this.$switchState;
        boolean switchChecked = this.$switchChecked;
        PaddingSpec padding = (PaddingSpec) paddingArg;
        ComposeScope scope = (ComposeScope) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        // Bits 1 and 2 describe padding; when the caller left both clear, the composer compares
        // padding itself and sets 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) scope).changed(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and the body may skip only when they read 0x12. Example:
        // 0x12 gives false and may skip; 0x14 masks to 0x10 and runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = (Composer) scope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            long background = ColorValues.backgroundColor;
            ShapeSpec shape = ShapeDefaults.rectangle;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Reading the nesting inside out, the background color and shape come first, then the
            // incoming padding, then two further layout modifiers.
            Modifier2 rootModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(base,
                    background, shape), padding), 10.0F, 0.0F, 2), 1.0F);
            MeasurePolicy boxPolicy = BoxMeasure.policy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rootModifier);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            // First composition creates the box node; later ones reuse it and only reapply the
            // properties below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            // The setter keys are read once and reused for the column and header nodes below,
            // which also share the same factory.
            PropertySetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            PropertySetter setLocals = ComposeNodeKeys.setLocals;
            NodeUpdates.set(composer, setLocals, locals);
            ValueSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            ValueSetter setModifier = ComposeNodeKeys.setModifier;
            NodeUpdates.set(composer, setModifier, materialized);
            // Scroll is attached to the column's own modifier with the captured ScrollPosition, so
            // only the column's content scrolls; the indicator and footer are siblings in the box.
            Modifier2 columnModifier = ScrollModifiers.scroll(androidx.compose.foundation.layout.a.l(base, 20.0F), modifier, 14);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            ColumnPolicy columnPolicy = ColumnMeasure.policy(top, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SharedHelpers.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            // Remembered values are read by slot position, so these rememberedValue calls must
            // keep their order; the semantics lambda is created only while the slot is still EMPTY
            // and reused afterwards.
            Object headerSemantics = composer.rememberedValue();
            SharedLambda empty = ComposeConstants.EMPTY;
            if (headerSemantics == empty) {
                headerSemantics = new ActionRowLambda(13);
                composer.updateRememberedValue(headerSemantics);
            }
            Modifier2 headerModifier = SemanticsModifiers.semantics(base, true, (ValueTransform) headerSemantics);
            ColumnPolicy headerPolicy = ColumnMeasure.policy(top, columnAlignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocals();
            Modifier2 headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdates.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                SharedHelpers.updateCompositeKey(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, headerMaterialized);
            String title = SydalioStrings.getString(2132017795);
            TextStyle2 titleStyle = TextStyles.titleStyle;
            long textColor = ColorValues.textColor;
            Object titleSemantics = composer.rememberedValue();
            // Same remember-once pattern for the title's semantics lambda.
            if (titleSemantics == empty) {
                titleSemantics = new FieldLambda(13);
                composer.updateRememberedValue(titleSemantics);
            }
            ComposableTextHelper.text(title, SemanticsModifiers.semantics(base, false, (ValueTransform) titleSemantics), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.f(base, 16.0F));
            ComposableTextHelper.text(SydalioStrings.getString(2132017794), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle, composer, 0, 0, 131066);
            // Closes the header column, so the spacer and text field below sit directly in the
            // scroll column.
            composer.endGroup(true);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.f(base, 24.0F));
            String label = SydalioStrings.getString(2132017805);
            InputVariant variant = InputVariant.standard;
            InputOptions options = new InputOptions(0, 4, 0, 123);
            // Shows subtitle and passes edits to switchStateChange.
            TextFieldComposable.textField(subtitle, label, null, null, true, false, new SharedLambda(21), options, null, variant, false, switchStateChange, composer, 817913856, 0, 1324);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.f(base, 20.0F));
            // Closes the scroll column; the indicator and footer that follow are children of the
            // box.
            composer.endGroup(true);
            BoxAlignment indicatorAlignment = Alignments.indicatorAlignment;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The indicator gets the same ScrollPosition as the column, placed within the box by
            // indicatorAlignment.
            ScrollIndicator.indicator(modifier, boxScope.a(base, indicatorAlignment), composer, 0);
            EnterSpec enter = TransitionDefaults.enter(null, 3);
            ExitSpec exit = TransitionDefaults.exit(null, 3);
            Modifier2 footerModifier = boxScope.a(androidx.compose.foundation.layout.d.e(base, 1.0F), Alignments.footerAlignment);
            ContentLambda content = new ContentLambda(0);
            content.switchState = switchState;
            content.switchChecked = switchChecked;
            // Keeps the stores to switchState and switchChecked from being reordered after the
            // lambda is handed to the composer.
            VarHandle.storeStoreFence();
            // Visibility is !switchWorking, using the enter and exit specs built above.
            androidx.compose.animation.a.e(!switchWorking, footerModifier, enter, exit, null, ComposableLambdas.create(-1617075552, content, composer), composer, 200064, 16);
            // Closes the root box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
