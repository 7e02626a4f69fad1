/*
 * Adapts a scroll state to the scrollable modifier interface by running each scroll request as a
 * suspending block on a coroutine context fixed at construction.
 */
package unnamed;

public final class ScrollableModifierAdapter implements ScrollableModifier {

    public ScrollState2 scrollState;

    public final CoroutineContext2 coroutineContext;

    public ScrollableModifierAdapter(final ScrollState2 scrollState) {
        final CoroutineContext2 defaultContext = androidx.compose.foundation.gestures.b.c;
        this.scrollState = scrollState;
        coroutineContext = defaultContext;
    }

    @Override
    public final Object performScroll(final BroadcastEvent broadcastEvent, final float limit, final LambdaSuspend continuation) {
        // withContext suspends the caller until the block finishes and then returns the block's
        // result, or returns the suspension marker.
        return ObjectUtils.withContext(coroutineContext, new PerformScrollBlock(limit, this, broadcastEvent, null), continuation);
    }
}
