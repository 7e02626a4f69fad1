/*
 * Compose content lambda whose invoke branches on arity. Case 0 passes args, state and changed to
 * an infinite progress indicator. Any other value treats args as IconArgs and emits a layout node
 * that holds an icon. invoke reads args, state and changed on every call, so they must be set
 * before it runs. In the icon branch the composer creates or reuses the node, updates its measure
 * policy, local map, key hash and modifier only when they changed, then renders the painter and
 * optional description inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 draws the progress indicator, and any other value draws the
     * icon row.
     */
    public final int arity;
    public Object args;
    public long changed;
    public Modifier2 state;

    public ComposableContentLambda2(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object target, Object bits) {
        int bitsInt;
        Modifier2 modifier2 = this.state;
        long changed = this.changed;
        ComposeScope composeSession = (ComposeScope) target;
        int i = this.arity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                bitsInt = ((Integer) bits).intValue();
                SliderState sliderState = (SliderState) this.args;
                // Always passes changedFlags(1) instead of the incoming bits, so this branch
                // ignores the caller's change mask.
                ProgressIndicatorKt.InfiniteProgressIndicator(sliderState, modifier2, changed, composeSession, BindingAdapterUtil.changedFlags(1));
                return unit;
            default:
                IconArgs iconArgs = (IconArgs) this.args;
                bitsInt = ((Integer) bits).intValue();
                // shouldRun is false only when the low two bits equal 2. Example: bits 6 (binary
                // 110) gives 2 and so false, while bits 3 gives true.
                boolean shouldRun = (bitsInt & 3) != 2;
                Composer localProvider = (Composer) composeSession;
                if (!localProvider.shouldExecute(bitsInt & 1, shouldRun)) {
                    localProvider.skipToGroupEnd();
                    return unit;
                }
                MeasurePolicy rowMeasurePolicy = SharedStateHolder3.rememberState(MiscUtils2.arrangement, MediaDecoderFactory.VERTICAL_TOP, localProvider, 0);
                int compositeKeyHash = Long.hashCode(localProvider.compoundKeyHash);
                PersistentHashMap2 compositionLocalMap = localProvider.currentLocalMap();
                Modifier2 fillMaxWidthModifier = Modifiers.materialize(localProvider, ModifierCompanion.INSTANCE);
                ComposeNode.Companion.getClass();
                FallbackLambda fallbackLambda = ComposeNodeKeys.nodeFactory;
                // startNode must come before createNode or useNode. inserting picks between
                // building a new node on first composition and reusing the existing one on
                // recomposition.
                localProvider.startNode();
                if (localProvider.inserting) {
                    localProvider.createNode(fallbackLambda);
                } else {
                    localProvider.useNode();
                }
                ViewUtilsKt.setIfChanged(localProvider, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
                ViewUtilsKt.setIfChanged(localProvider, ComposeNodeKeys.setLocalMap, compositionLocalMap);
                CommonConstants rowNode = ComposeNodeKeys.setCompositeKeyHash;

                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash causes no update.
                if (localProvider.inserting || !Intrinsics.areEqual(localProvider.rememberedValue(), compositeKeyHash)) {
                    SqlStrings.updateKeyHash(compositeKeyHash, localProvider, compositeKeyHash, rowNode);
                }
                ViewUtilsKt.setIfChanged(localProvider, ComposeNodeKeys.setModifier, fillMaxWidthModifier);

                int iconResourceId = iconArgs.iconResId;
                Integer descriptionResId = iconArgs.descriptionResId;
                Painter iconPainter = DiffCallbackBase.loadPainter(iconResourceId, localProvider, 0);
                String contentDescription;
                // Each branch opens and closes its own group with a distinct key, so the composer
                // keeps the two shapes apart. Without a description resource, contentDescription
                // stays null.
                if (descriptionResId == null) {
                    localProvider.startGroup(2027379097);
                    localProvider.endGroup(false);
                    contentDescription = null;
                } else {
                    localProvider.startGroup(2027379098);
                    contentDescription = SydalioStrings.getString(descriptionResId);
                    localProvider.endGroup(false);
                }
                IconBox.render(iconPainter, contentDescription, modifier2, changed, localProvider, 0, 0);
                // Ends the group of the node begun above, after its content has been rendered.
                localProvider.endGroup(true);
                return unit;
        }
    }
}
