/*
 * Composable lambda that emits a box layout node. It wraps the modifier with a remembered
 * transform that holds the policy and materializes the result. It then creates or reuses the node
 * and sets its measure policy, composition locals, key hash and modifier. The children come from
 * content and then bodyRenderer, run inside the node, so all fields must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutContentBlock implements Function2 {
    public Modifier2 modifier;
    public MutableValue2 policy;
    public ComposableLambda4 content;
    public MeasureBlock bodyRenderer;
    public Function0 slotTable;

    // Emits a box layout node around the remembered modifier, then runs the content and body blocks inside it.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int i = ((Number) obj2).intValue();
        // Packed change flags: low bits equal to 2 mean no relevant change, so 2 may skip while 0
        // or 3 runs. Bit 0 forces execution.
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(force, changed)) {
            Modifier2 adopted = this.modifier;
            MutableValue2 policy = this.policy;
            Object objK = composer.rememberedValue();
            // The setter is built once for this slot and stored, so later recompositions reuse it
            // instead of creating a new transform.
            if (objK == ComposerHolder.EMPTY) {
                StateSetter setter = new StateSetter(11);
                objK = setter;
                setter.value = policy;
                // Publishes the setter's value before the setter is stored in the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(objK);
            }
            Modifier2 modifierD = androidx.compose.ui.layout.a.d(adopted, (ValueTransform) objK);
            ComposableLambda4 innerContent = this.content;
            MeasureBlock bodyLayoutRaw = this.bodyRenderer;
            Function0 bodyLayoutSlot = this.slotTable;
            MeasurePolicy boxMeasurePolicy = BoxMeasure.measurePolicy(MediaDecoderFactory.TOP_START, true);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierV = Modifiers.materialize(composer, modifierD);
            ComposeNode.Companion.getClass();
            FallbackLambda factory = ComposeNodeKeys.constructor;
            // When inserting, a fresh node comes from the factory; otherwise the node already at
            // this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setMeasurePolicy, boxMeasurePolicy);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setCompositionLocalMap, compositionLocalMap);
            CommonConstants setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written when inserting or when the remembered value differs from the
            // current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                SqlStrings.applyKeyHash(iHashCode, composer, iHashCode, setKeyHash);
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, modifierV);
            // The content block and then the body block emit their children before endNode closes
            // this node.
            innerContent.invoke(composer, 0);
            bodyLayoutRaw.invoke(bodyLayoutSlot, composer, 6);
            composer.endNode(true);
        } else {
            // Nothing changed and nothing was forced, so the group's earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
