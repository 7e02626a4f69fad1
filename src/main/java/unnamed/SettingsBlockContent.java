/*
 * Content lambda whose kind picks one of three bodies, each reading the two captured flags and the
 * untyped $verificationState, whose type depends on kind. Kind 0 forwards to
 * ActionRowComposables.settingsBlock with it as a ValueTransform. Kind 1 builds a centred column
 * with heading, subheading, image, an optional progress indicator and a button that runs it as a
 * Function0. Other kinds draw a box holding pendingIcon or completeIcon, using it as the modifier.
 * Kind 1 and the default follow one node protocol: decide whether to run, start or reuse a node,
 * set its properties, emit children, close it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SettingsBlockContent implements Function2 {
    /**
     * Fixed at construction; selects the body in invoke, with any value other than 0 or 1 taking
     * the default branch.
     */
    public final int kind;
    public boolean $toggleState;
    public boolean $toggleStateChange;
    /**
     * Cast differently per kind: ValueTransform for 0, Function0 for 1, Modifier2 otherwise; a
     * mismatched type throws ClassCastException when invoked.
     */
    public Object $verificationState;

    public SettingsBlockContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                boolean toggleStateChange = this.$toggleStateChange;
                boolean toggleState = this.$toggleState;
                ValueTransform verificationState = (ValueTransform) this.$verificationState;
                ComposeScope scope = (ComposeScope) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming mask is ignored here; settingsBlock always receives
                // ChangedFlags.update(1).
                ActionRowComposables.settingsBlock(toggleStateChange, toggleState, verificationState, scope, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                boolean toggleStateChange = this.$toggleStateChange;
                boolean toggleState = this.$toggleState;
                Function0 onClick = (Function0) this.$verificationState;
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // shouldRun is false only when the low two bits equal 2: changed 6 gives 6 & 3 = 2
                // and may skip, changed 7 gives 3 and runs. Bit 0 goes along as forceFlag, and
                // shouldExecute decides from both.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer) scope;
                // When shouldExecute is false the whole body is skipped through skipToGroupEnd,
                // keeping the slots from the previous composition.
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    HorizontalAlignment centered = Alignments.centeredColumnAlignment;
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    Modifier2 columnModifier = androidx.compose.foundation.layout.a.n(base, 20.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnMeasure.policy(Arrangements.top, centered, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeKeys.constructor;
                    // A node is created only on first insertion; on later compositions the
                    // existing one is reused and only its properties are updated below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                    NodeUpdates.set(composer, ComposeNodeKeys.setLocals, locals);
                    ValueSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    // The composite key hash is written on insertion or when it differs from the
                    // remembered value, so an unchanged position costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, ComposeNodeKeys.setModifier, materialized);
                    String heading = SydalioStrings.getString(2132017877);
                    TextStyle2 headingStyle = TextStyles.headingStyle;
                    long headlineColor = ColorValues.headlineColor;
                    ComposableTextHelper.text(heading, null, headlineColor, 0L, null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 0,
                            0, 130042);
                    String subheading = SydalioStrings.getString(2132017876);
                    TextStyle2 subheadingStyle = TextStyles.subheadingStyle;
                    ComposableTextHelper.text(subheading, null, headlineColor, 0L, null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, subheadingStyle, composer, 0,
                            0, 130042);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.m(base, 64.0F));
                    Painter3 painter = PainterResources.painter(2131235280, composer, 6);
                    Modifier2 imageModifier = androidx.compose.foundation.layout.a.p(base, 0.0F, 0.0F, 0.0F, 40.0F, 7);
                    ContentScaling.Companion.getClass();
                    ImageComposable.image(painter, null, imageModifier, null, ScaleModes.defaultMode, 0.0F, null, composer, 25008, 104);
                    // Each branch opens its own replace group with a distinct key, even when
                    // empty, so flipping toggleStateChange swaps the group instead of mismatching
                    // slots from the other branch.
                    if (toggleStateChange) {
                        composer.startReplaceGroup(-2084648461);
                        ProgressIndicator.show(0.0F, 0, 0L, composer, null);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2084576386);
                        composer.endGroup(false);
                    }
                    // The button appears only while toggleState is false; with toggleStateChange
                    // and toggleState both true the column shows the indicator and no button.
                    if (!toggleState) {
                        composer.startReplaceGroup(-2084527003);
                        String buttonText = SydalioStrings.getString(2132018008);
                        boolean clickChanged = composer.changed(onClick);
                        Object clickLambda = composer.rememberedValue();
                        // The click wrapper is rebuilt when onClick changed or nothing is
                        // remembered yet, so a stable onClick keeps the same wrapper instance
                        // across recompositions.
                        if (clickChanged || clickLambda == ComposeConstants.EMPTY) {
                            ButtonClickLambda newLambda = new ButtonClickLambda(5);
                            clickLambda = newLambda;
                            newLambda.action = onClick;
                            // Keeps the store to action from being reordered after the store that
                            // puts the wrapper into the slot table.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(clickLambda);
                        }
                        PrimaryButton.button(buttonText, (Function0) clickLambda, null, null, false, composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2084256962);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier2 modifier = (Modifier2) this.$verificationState;
                boolean toggleStateChange = this.$toggleStateChange;
                boolean toggleState = this.$toggleState;
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer) scope;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    MeasurePolicy boxPolicy = BoxMeasure.policy(Alignments.badgeAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeKeys.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                    NodeUpdates.set(composer, ComposeNodeKeys.setLocals, locals);
                    ValueSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, ComposeNodeKeys.setModifier, materialized);
                    // toggleStateChange takes precedence: with both flags true only pendingIcon
                    // appears; completeIcon needs toggleStateChange false and toggleState true,
                    // and both false leave the box empty.
                    if (toggleStateChange) {
                        composer.startReplaceGroup(-853748947);
                        StatusIcons.pendingIcon(null, composer, 0);
                        composer.endGroup(false);
                    } else if (toggleState) {
                        composer.startReplaceGroup(-853747092);
                        StatusIcons.completeIcon(null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-696321881);
                        composer.endGroup(false);
                    }
                    // Closes the box node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
