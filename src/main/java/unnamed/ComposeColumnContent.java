/*
 * Composable body, invoked with a layout scope, a composer and change flags, that sets up a
 * draggable sheet and renders it through Escapes.render. It remembers an AnchoredDragState that
 * starts Closed and an AnchorUpdateAction that runs as a side effect with the current offset and
 * maximum height. It then passes a drag target at 80% of the maximum height above zero.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;

public final class ComposeColumnContent implements Function3 {
    public DensityScope density;
    public SwipeController controller;
    public Action onDismiss;
    public ComposableLambda4 content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DensityScope density = this.density;
        SwipeController controller = this.controller;
        Action onDismiss = this.onDismiss;
        ComposableLambda4 sheetContent = this.content;
        androidx.compose.foundation.layout.c item = (androidx.compose.foundation.layout.c) obj;
        ComposeScope scope = (ComposeScope) obj2;
        int changed = (Integer) obj3;
        item.getClass();
        // When the caller has not already determined whether the scope changed, this asks the
        // composer and records 4 (changed) or 2 (unchanged) in the low bits.
        if ((changed & 6) == 0) {
            changed |= ((ComposeScopeImpl) scope).changedInstance(item) ? 4 : 2;
        }
        // 0x13 masks bits 0, 1 and 4; the body is skipped only when the result is exactly 18 (bits
        // 1 and 4 set, bit 0 clear), and bit 0 forces execution.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            float maxOffset = DimensionUtils.maxHeight(item.b);
            float screenHeight = density.toPx(80.0f);
            // For example, a maximum height of 1000 px gives a target of -800 px.
            float snapTarget = -maxOffset * 0.8f;
            DensityScope localDensity = (DensityScope) composer.consume(LocalDensityKey.DENSITY);
            float topPx = localDensity.toPx(100.0f);
            boolean densityChanged = composer.changedInstance(localDensity);
            boolean isTracking = composer.changedInstance(controller) | densityChanged;
            // The composer reads remembered values by slot position, so this read and the one for
            // the update action must stay in this order on every run.
            Object cached = composer.rememberedValue();
            ServiceFactory empty = ComposerHolder.EMPTY;
            // The state is rebuilt on first composition, when the slot still holds EMPTY, or when
            // the controller or the local density instance changes; its velocity threshold is 100
            // converted with the local density.
            if (isTracking || cached == empty) {
                SheetValue initialValue = SheetValue.Closed;
                SelectorFunction valueC = new SelectorFunction(9);
                VarHandle.storeStoreFence();
                VelocityThreshold holder2 = new VelocityThreshold();
                holder2.thresholdPx = topPx;
                VarHandle.storeStoreFence();
                SpringAnimationSpec settleSpec = AppUtils3.createAnimationSpec(0.0f, 400.0f, null, 5);
                ScrollState2 scrollState2 = ValueAdapter.createDefaultModel();
                BleTaskFunction type = new BleTaskFunction(4);
                GestureConfig gestureConfig = androidx.compose.foundation.gestures.a.a;
                AnchoredDragState state = new AnchoredDragState(initialValue);
                state.positionalThreshold = type;
                state.confirmValueChange = valueC;
                state.velocityThreshold = holder2;
                state.snapAnimationSpec = settleSpec;
                state.decayAnimationSpec = scrollState2;
                composer.updateRememberedValue(state);
                cached = state;
            }
            AnchoredDragState dragState = (AnchoredDragState) cached;
            // This is the same 80-unit conversion as screenHeight, but it uses the
            // composition-local density instead of the captured one.
            float screenHeight2 = localDensity.toPx(80.0f);
            boolean stateChanged = composer.changedInstance(dragState) | composer.changedValue(screenHeight2) | composer.changedValue(maxOffset);
            Object result = composer.rememberedValue();
            if (stateChanged || result == empty) {
                AnchorUpdateAction effect = new AnchorUpdateAction();
                result = effect;
                effect.state = dragState;
                effect.offsetPx = screenHeight2;
                effect.maxOffset = maxOffset;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(result);
            }
            // Runs on every execution of this body, not only when the action was rebuilt.
            CoroutineLauncher.sideEffect((Action) result, composer);
            SheetContentLambda content = new SheetContentLambda();
            content.maxOffset = maxOffset;
            content.offsetPx = screenHeight;
            content.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            Escapes.render(dragState, snapTarget, onDismiss, ComposableLambdaFactory.composableLambda(1442582652, content, composer), sheetContent, null, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
