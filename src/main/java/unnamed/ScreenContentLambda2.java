/*
 * Compose content lambda whose body is picked by caseIndex; the four mutable fields carry
 * different values per case and are cast on each call. Case 0 emits a mission card: an outer row
 * node holding a text column (title and optional description) and an icon row, built through the
 * composer's reusable-node protocol. Any other index forwards an expanded flag, a challenge and
 * two callbacks to ContextHelper.show. Both bodies test their dirty bits first and skip the group
 * when shouldExecute declines.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the card row, and every other value is the
     * ContextHelper.show branch.
     */
    public final int caseIndex;
    /**
     * In case 0, item is a MissionCard, arrangement a StrokeSpec, modifier a CornerSize, and
     * showExtra toggles the description. Otherwise, modifier is a Function0, arrangement a
     * ChallengeKind, item a Function1, and showExtra the expanded state.
     */
    public Object item;
    public boolean showExtra;
    public Object arrangement;
    public Object modifier;

    public ScreenContentLambda2(final int caseIndex) {
        this.caseIndex = caseIndex;
    }


    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                Scalable $viewModel = (Scalable) p1;
                ComposeScope $this$item = (ComposeScope) p2;
                int $dirty = (Integer) p3;
                CornerSize modifierRadius = (CornerSize) modifier;
                StrokeSpec borderColor = (StrokeSpec) arrangement;
                MissionCard item = (MissionCard) this.item;
                boolean showExtra = this.showExtra;

                // Mask 0x11 keeps bit 0 and bit 4, and changed is false only when bit 4 is set and
                // bit 0 clear; for example, dirty 16 gives 16 and so false, while dirty 17 gives
                // 17 and so true.
                boolean changed = ($dirty & 0x11) != 16;
                if (((Composer) $this$item).shouldExecute($dirty & 1, changed)) {
                    HorizontalArrangement arrangementSpec = MiscUtils2.rowArrangement;
                    ArrangementValue verticalAlignment = MediaDecoderFactory.rowAlignment;
                    // The same CornerSize is passed to AppUtils4.clip and to the border call
                    // beside the StrokeSpec.
                    Modifier2 borderModifier = androidx.compose.foundation.a.a(
                            AppUtils4.clip(androidx.compose.foundation.layout.d.u(ModifierCompanion.INSTANCE, 3), modifierRadius),
                            borderColor,
                            modifierRadius,
                            4);
                    BoxState rowMeasurePolicy = RememberedValues.remember(
                            arrangementSpec, verticalAlignment, (Composer) $this$item, 54);
                    // Key hash, local map and materialized modifier are read before the node is
                    // started, because each is then written into the new or reused node.
                    int rowComposeStorageId = Long.hashCode(((Composer) $this$item).compoundKeyHash);
                    PersistentHashMap2 rowComposeScope = ((Composer) $this$item).currentLocalMap();
                    Modifier2 rowMod = Modifiers.materialize((Composer) $this$item, borderModifier);
                    FallbackLambda rowContentComposer = ComposeNodeKeys.constructor;
                    ((Composer) $this$item).startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused.
                    if (((Composer) $this$item).inserting) {
                        ((Composer) $this$item).createNode(rowContentComposer);
                    } else {
                        ((Composer) $this$item).useNode();
                    }
                    ViewLambda setRowMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    // Properties are written in the order measure policy, local map, key hash,
                    // modifier; the text column and icon row repeat this same order.
                    ViewUtilsKt.setIfChanged((Composer) $this$item, setRowMeasurePolicy, rowMeasurePolicy);
                    ViewLambda setRowScope = ComposeNodeKeys.setLocalMap;
                    ViewUtilsKt.setIfChanged((Composer) $this$item, setRowScope, rowComposeScope);
                    CommonConstants setRowCompositionStorageId = ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written when inserting or when the remembered value no
                    // longer equals it.
                    if (((Composer) $this$item).inserting || !ValueChecks.isEqual(((Composer) $this$item).rememberedValue(), rowComposeStorageId)) {
                        Helpers.updateKeyHash(rowComposeStorageId, (Composer) $this$item, rowComposeStorageId, setRowCompositionStorageId);
                    }
                    CommonConstants rowComposeModifierSetter = ComposeNodeKeys.setModifier;
                    ViewUtilsKt.setIfChanged((Composer) $this$item, rowComposeModifierSetter, rowMod);
                    if (!(1.0F > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1f, true) gives the text column weight 1 with fill.
                    Modifier2 contentModifier = androidx.compose.foundation.layout.a.p(
                            new LayoutWeightElement(1.0f, true), 16f, 0f, 0f, 0f, 14);
                    // The column measure policy is remembered with final argument 0, where the row
                    // calls pass 54.
                    MeasurePolicy textMeasurePolicy = SharedStateHolder3.rememberState(MiscUtils2.columnArrangement, MediaDecoderFactory.columnAlignment, (Composer) $this$item, 0);
                    int textComposeStorageId = Long.hashCode(((Composer) $this$item).compoundKeyHash);
                    PersistentHashMap2 textComposeScope = ((Composer) $this$item).currentLocalMap();
                    Modifier2 textMod = Modifiers.materialize((Composer) $this$item, contentModifier);
                    ((Composer) $this$item).startReusableNode();
                    if (((Composer) $this$item).inserting) {
                        ((Composer) $this$item).createNode(rowContentComposer);
                    } else {
                        ((Composer) $this$item).useNode();
                    }
                    ViewUtilsKt.setIfChanged((Composer) $this$item, setRowMeasurePolicy, textMeasurePolicy);
                    ViewUtilsKt.setIfChanged((Composer) $this$item, setRowScope, textComposeScope);
                    if (((Composer) $this$item).inserting || !ValueChecks.isEqual(((Composer) $this$item).rememberedValue(), textComposeStorageId)) {
                        Helpers.updateKeyHash(textComposeStorageId, (Composer) $this$item, textComposeStorageId, setRowCompositionStorageId);
                    }
                    ViewUtilsKt.setIfChanged((Composer) $this$item, rowComposeModifierSetter, textMod);
                    // A 16f spacer precedes the title and a 24f one follows it, before the
                    // optional description.
                    ComposeRuntime.spacer((Composer) $this$item, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 16f));
                    // The title and description text come from SydalioStrings.resolve, not from
                    // the card fields directly.
                    String title = SydalioStrings.resolve(item.getTitle());
                    TextStyle3 textStyle = MaterialTheme2.titleStyle;
                    long textColor = ColorValues.textColor;
                    ComposeHelpersKt.renderLayout(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, (Composer) $this$item, 0, 0, 131066);
                    ComposeRuntime.spacer((Composer) $this$item, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 24f));
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false), so the composer can tell the two branches apart when
                    // showExtra changes.
                    if (showExtra) {
                        ((Composer) $this$item).startReplaceGroup(-205286606);

                        ComposeHelpersKt.renderLayout(SydalioStrings.resolve(item.getDescription()), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                MaterialTheme2.bodyStyle, (Composer) $this$item, 0, 0, 131066);

                        ((Composer) $this$item).end(false);
                    } else {
                        ((Composer) $this$item).startReplaceGroup(-205068862);

                        ((Composer) $this$item).end(false);
                    }
                    ((Composer) $this$item).end(true);


                    // The text column was closed by the end(true) above; the icon row now opens as
                    // the outer row's second child.
                    ArrangementSpec rowArrangement = MediaDecoderFactory.iconColumnAlignment;
                    AlignmentKey rowAlignment = MiscUtils2.iconColumnArrangement;
                    Modifier2 iconModifier = androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 16f, 0f, 2);
                    if (!(1.0F > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }

                    // The icon row also gets weight 1 with fill, added after iconModifier, so it
                    // shares the remaining width with the text column.
                    Modifier2 iconRowModifier = iconModifier.then(new LayoutWeightElement(
                            1.0f,
                            true
                    ));

                    // Despite the local names, the first argument comes from MiscUtils2 and the
                    // second from MediaDecoderFactory, the same order as in the text column's
                    // call.
                    MeasurePolicy iconRowMeasurePolicy = SharedStateHolder3.rememberState(
                            rowAlignment, rowArrangement, (Composer) $this$item, 54);

                    int iconRowComposeStorageId = Long.hashCode(((Composer) $this$item).compoundKeyHash);
                    PersistentHashMap2 iconRowComposeScope = ((Composer) $this$item).currentLocalMap();
                    Modifier2 iconRowMod = Modifiers.materialize((Composer) $this$item, iconRowModifier);


                    ((Composer) $this$item).startReusableNode();
                    if (((Composer) $this$item).inserting) {
                        ((Composer) $this$item).createNode(rowContentComposer);
                    } else {
                        ((Composer) $this$item).useNode();
                    }
                    ViewUtilsKt.setIfChanged((Composer) $this$item, setRowMeasurePolicy, iconRowMeasurePolicy);
                    ViewUtilsKt.setIfChanged((Composer) $this$item, setRowScope, iconRowComposeScope);
                    if (((Composer) $this$item).inserting || !ValueChecks.isEqual(((Composer) $this$item).rememberedValue(), iconRowComposeStorageId)) {
                        Helpers.updateKeyHash(iconRowComposeStorageId, (Composer) $this$item, iconRowComposeStorageId, setRowCompositionStorageId);
                    }
                    ViewUtilsKt.setIfChanged((Composer) $this$item, rowComposeModifierSetter, iconRowMod);

                    // The card icon is loaded into a painter and drawn as the icon row's only
                    // child; the two end(true) calls that follow close the icon row and then the
                    // outer row.
                    AppUtils2.IconWithLabel(Painters.load(item.getIcon(), (Composer) $this$item, 0), null, null, null, null, 0f, null, (Composer) $this$item, 48, 124);

                    ((Composer) $this$item).end(true);
                    ((Composer) $this$item).end(true);
                } else {
                    ((Composer) $this$item).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onToggle = (Function0) modifier;
                boolean expandedState = showExtra;
                ChallengeKind challenge = (ChallengeKind) arrangement;
                Function1 $onToggle = (Function1) item;
                FloatProvider $this$item = (FloatProvider) p1;
                ComposeScope $expanded = (ComposeScope) p2;
                int $challenge = (Integer) p3;
                // When the bits for values 2 and 4 are both clear, the changed state of the p1
                // value is computed: 4 when the composer reports it changed, 2 when unchanged.
                if (($challenge & 6) == 0) {
                    $challenge |= ((Composer) $expanded).changed($this$item) ? 4 : 2;
                }

                // Mask 0x13 keeps bits 0, 1 and 4, and changed is false only for the value 18; for
                // example, p3 16 with an unchanged p1 becomes 18 and so false, while p3 0 with a
                // changed p1 becomes 4 and so true.
                boolean changed = ($challenge & 0x13) != 18;
                if (((Composer) $expanded).shouldExecute($challenge & 1, changed)) {
                    // The modifier passed on is built from ModifierCompanion.INSTANCE and the p1
                    // value.
                    ContextHelper.show(
                            onToggle,
                            androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, $this$item),
                            expandedState,
                            challenge,
                            $onToggle,
                            (Composer) $expanded, 0);
                } else {
                    ((Composer) $expanded).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
