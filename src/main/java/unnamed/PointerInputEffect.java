/*
 * Builds a pointer-input modifier inside composition. It remembers a coroutine scope, a job state
 * and the latest handler block across recompositions, and recreates the disposable effect and the
 * pointer handler only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerInputEffect implements TriFunction {
    public ValueTransform block;
    public InputKey key;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        ((Number) obj3).intValue();
        InputKey key = this.key;
        ComposerState composer = (ComposerState) composeScope;
        composer.startReplaceGroup(-102778667);
        // Remembered slots are read in a fixed order, so each rememberedValue call here must keep
        // its position; the scope and the initially null job state are created once per group.
        Object scopeValue = composer.rememberedValue();
        ServiceFactory empty = ComposerHolder.EMPTY;
        if (scopeValue == empty) {
            scopeValue = CoroutineLauncher.createScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        TaskScope componentScope = (TaskScope) scopeValue;
        Object jobValue = composer.rememberedValue();
        if (jobValue == empty) {
            jobValue = MutableStateKt.mutableStateOf(null);
            composer.updateRememberedValue(jobValue);
        }
        MutableValue2 jobState = (MutableValue2) jobValue;
        // The handler receives this updated-state holder rather than the block itself, so a new
        // lambda alone does not force a new handler.
        MutableValue2 blockState = MutableStateKt.rememberUpdatedState(this.block, composer);
        boolean keyChanged = composer.changed(key);
        Object effectValue = composer.rememberedValue();
        // A changed key rebuilds the effect lambda around the shared job state; the lambda is then
        // passed to disposableEffect together with that key.
        if (keyChanged || effectValue == empty) {
            CapturingLambda effect = new CapturingLambda(12);
            effectValue = effect;
            effect.first = jobState;
            effect.second = key;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(effectValue);
        }
        CoroutineLauncher.disposableEffect(key, (ValueTransform) effectValue, composer);
        boolean handlerChanged = composer.changedInstance(componentScope) | composer.changed(key) | composer.changed(blockState);
        Object handlerValue = composer.rememberedValue();
        if (handlerChanged || handlerValue == empty) {
            PointerInputHandler pointerHandler = new PointerInputHandler();
            handlerValue = pointerHandler;
            pointerHandler.scope = componentScope;
            pointerHandler.jobState = jobState;
            pointerHandler.key = key;
            pointerHandler.blockState = blockState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(handlerValue);
        }
        PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerValue;
        // The result is built from ModifierCompanion.INSTANCE rather than the incoming modifier,
        // and endGroup closes the group opened at the start.
        Modifier2 result = SuspendPointerInput.pointerInput(ModifierCompanion.INSTANCE, key, pointerInputEventHandler);
        composer.endGroup(false);
        return result;
    }
}
