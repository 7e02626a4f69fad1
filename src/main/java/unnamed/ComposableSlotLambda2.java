/*
 * Serves four composable content slots through one Function3 class, picked by kind. Each slot
 * takes a receiver, a composer and a change mask, then either runs the stored content lambda or
 * skips its group. Kinds 0 and 1 also emit a layout node with a padded, scaled modifier and a
 * vertical-top arrangement. Kind 1 also draws a text label before the content. Kind 2 and every
 * other value only forward to content.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSlotLambda2 implements Function3 {
    public final int kind;
    /**
     * Every branch calls this when its group executes, so it must be set before invoke.
     */
    public ComposableLambda4 content;

    public ComposableSlotLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int i = this.kind;
        ModifierCompanion Companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ComposableLambda4 composableLambda = this.content;
        // Kind 2 and the default branch differ only in the receiver type they cast and null-check.
        switch(i) {
            case 2:
                ResultTransformer resultTransformer = (ResultTransformer)a;
                ComposerHost composer2 = (ComposerHost)b;
                int changed = (Integer)c;
                resultTransformer.getClass();
                // With changed equal to 16, (16 & 0x11) is 16, so the second argument is false and
                // the composer may skip. With 17 it is 17, and the content runs.
                if(composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composableLambda.invoke(composer2, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 0:
                Scalable scalable = (Scalable)a;
                ComposerHost data = (ComposerHost) b;
                int flags = (Integer)c;
                scalable.getClass();
                // When neither bit of mask 6 is set, the receiver's change state is unknown, so it
                // is compared now: 4 means changed, 2 means unchanged.
                if((flags & 6) == 0) {
                    flags |= data.changed(scalable) ? 4 : 2;
                }
                // With flags 18 (16 plus unchanged 2), the masked value is 18 and the group may be
                // skipped. With 20 (16 plus changed 4), it is 16 and the body runs.
                if(data.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier2 padded = androidx.compose.foundation.layout.a.p(scalable.scale(Companion, 1f), 0f, 0f, 16f, 0f, 11);
                    SleepScheduleDataWrapper measurePolicy = SharedStateHolder3.rememberState(MiscUtils2.defaultArrangement, MediaDecoderFactory.VERTICAL_TOP, data, 0);
                    int keyHash = Long.hashCode(data.compositeKeyHash);
                    LocalValuesMap localMap = data.currentCompositionLocalMap();
                    Modifier2 materialized = Modifiers.materialize(data, padded);
                    ComposeNode.Companion.getClass();
                    FallbackLambda factory = ComposeNodeKeys.nodeFactory;
                    // The node protocol runs in order: start a reusable node, create it when
                    // inserting or reuse the current one, set measure policy, locals, key hash and
                    // modifier, run content, then end(true) to close this node.
                    data.startReusableNode();
                    if(data.inserting) {
                        data.createNode(factory);
                    }
                    else {
                        data.useNode();
                    }
                    FractionEntry3.setIfChanged(data, ComposeNodeKeys.measurePolicySetter, measurePolicy);
                    FractionEntry3.setIfChanged(data, ComposeNodeKeys.localMapSetter, localMap);
                    CommonConstants setKeyHash = ComposeNodeKeys.keyHashSetter;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged node keeps its hash.
                    if(data.inserting || !Intrinsics.areEqual(data.rememberedValue(), keyHash)) {
                        SqlStrings.updateKeyHash(keyHash, data, keyHash, setKeyHash);
                    }
                    FractionEntry3.setIfChanged(data, ComposeNodeKeys.modifierSetter, materialized);
                    // Content is emitted as a child of the node started above, before end closes
                    // it.
                    composableLambda.invoke(data, 0);
                    data.end(true);
                }
                else {
                    data.skipToGroupEnd();
                }
                return unit;
            case 1:
                Scalable scalable2 = (Scalable)a;
                ComposerHost composer1 = (ComposerHost) b;
                int flags1 = (Integer)c;
                scalable2.getClass();
                if((flags1 & 6) == 0) {
                    flags1 |= composer1.changed(scalable2) ? 4 : 2;
                }
                if(composer1.shouldExecute(flags1 & 1, (flags1 & 0x13) != 18)) {
                    // Same node setup as kind 0, except that the fourth padding argument is 4
                    // instead of 16.
                    Modifier2 padded2 = androidx.compose.foundation.layout.a.p(scalable2.scale(Companion, 1f), 0f, 0f, 4f, 0f, 11);
                    SleepScheduleDataWrapper measurePolicy2 = SharedStateHolder3.rememberState(MiscUtils2.defaultArrangement, MediaDecoderFactory.VERTICAL_TOP, composer1, 0);
                    int keyHash2 = Long.hashCode(composer1.compositeKeyHash);
                    LocalValuesMap localMap2 = composer1.currentCompositionLocalMap();
                    Modifier2 materialized2 = Modifiers.materialize(composer1, padded2);
                    ComposeNode.Companion.getClass();
                    FallbackLambda factory2 = ComposeNodeKeys.nodeFactory;
                    composer1.startReusableNode();
                    if(composer1.inserting) {
                        composer1.createNode(factory2);
                    }
                    else {
                        composer1.useNode();
                    }
                    FractionEntry3.setIfChanged(composer1, ComposeNodeKeys.measurePolicySetter, measurePolicy2);
                    FractionEntry3.setIfChanged(composer1, ComposeNodeKeys.localMapSetter, localMap2);
                    CommonConstants setKeyHash2 = ComposeNodeKeys.keyHashSetter;
                    if(composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), keyHash2)) {
                        SqlStrings.updateKeyHash(keyHash2, composer1, keyHash2, setKeyHash2);
                    }
                    FractionEntry3.setIfChanged(composer1, ComposeNodeKeys.modifierSetter, materialized2);
                    // The label is drawn inside the node ahead of the content, in body style and
                    // text color with a 16 sp line height.
                    String label = SydalioStrings.getString(2132019078);
                    TypeStyle style = TypeStyles.bodyStyle;
                    long lineHeight = TextUnits.sp(16);
                    TextBlocks.text(label, null, AppColors.textColor, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, composer1, 0,
                            48, 129018);
                    composableLambda.invoke(composer1, 0);
                    composer1.end(true);
                }
                else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 0, 1 or 2 takes this branch.
                ContentScope contentScope = (ContentScope)a;
                ComposerHost composer3 = (ComposerHost)b;
                int changed3 = (Integer)c;
                contentScope.getClass();
                if(composer3.shouldExecute(changed3 & 1, (changed3 & 0x11) != 16)) {
                    composableLambda.invoke(composer3, 0);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
