/*
 * Acts as a three-argument composable body taking a content scope, a composer and an int of change
 * bits. When the composer's N check passes, it creates or reuses an EnvelopeStreamAction from the
 * captured flow source, key and handler. It then binds that action to the scope, records the scope
 * in the handler's fallback map under the key, and passes a reused or new KeyValueHolder to the
 * collector. Otherwise it only calls Q on the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final public class BrushFlowSubscriber extends kotlin.jvm.internal.Lambda implements Function3 {

    public final FlowSource flowSource;
    public final Object key;
    public final ValueProvider3 handler;
    public final ComposableLambda4 collector;

    public BrushFlowSubscriber(FlowSource flowSource, Object key, ValueProvider3 handler, ComposableLambda4 collector) {
        // Arity 3 matches the three arguments of invoke.
        super(3);
        this.flowSource = flowSource;
        this.key = key;
        this.handler = handler;
        this.collector = collector;

    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ew contentScope = (ew) scope;
        ComposeScope composeScope = (ComposeScope) composer;
        int $dirty = ((Number) changed).intValue();
        // When neither bit of mask 6 is set, the scope's state is worked out from the composer:
        // bit 8 selects whether f or h is called, and a true result ORs in 4 while a false one ORs
        // in 2.
        if ((6 & $dirty) == 0) {
            $dirty |= ((8 & $dirty) == 0 ? ((ga2) composeScope).f(contentScope) : ((ga2) composeScope).h(contentScope)) ? 4 : 2;
        }
        // The body counts as changed unless the bits in mask 0x13 read exactly 18, meaning 0x10
        // and 2 are set and 1 is clear. For example, $dirty 2 gives 2, so the result is true,
        // while $dirty 18 gives false.
        boolean parametersChanged = ($dirty & 0x13) != 18;
        int forceFlag = $dirty & 1;
        ga2 realComposer = (ga2) composeScope;
        if (realComposer.N(forceFlag, parametersChanged)) {
            FlowSource runtimeLogic = this.flowSource;
            boolean sourceChanged = realComposer.f(runtimeLogic);
            Object key = this.key;
            boolean keyChanged = sourceChanged | realComposer.h(key);
            ValueProvider3 handler = this.handler;
            boolean inputsChanged = keyChanged | realComposer.h(handler);
            Object action = realComposer.K();
            Object empty = ComposerHolder.empty;
            // Recreate the remembered action when an input changed or nothing is remembered yet
            if (inputsChanged || action == empty) {
                action = new EnvelopeStreamAction(runtimeLogic, key, handler, 0);
                realComposer.h0(action);
            }
            ScopeEffects.bindScope(contentScope, (ValueTransform) action, realComposer);
            // The fallback map is updated on every run of the body, not only when the action is
            // recreated, so the key always maps to the latest scope's scope field.
            ScopeMap fallback = handler.fallback;
            fallback.put(key, ((ScopeImpl) contentScope).scope);
            // A second slot uses the same identity check against ComposerHolder.empty, so the
            // KeyValueHolder is created only when that slot is empty and is reused otherwise.
            Object holder = realComposer.K();
            if (holder == empty) {
                holder = new KeyValueHolder();
                realComposer.h0(holder);
            }
            KeyValueHolder keyValueHolder = (KeyValueHolder) holder;
            this.collector.invokeWithHolder(keyValueHolder, key, realComposer, 0);
        } else {
            realComposer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
