/*
 * Ties a coroutine context to a lifecycle. On every lifecycle event it checks the current state,
 * and once that state is DESTROYED or lower, it unregisters itself and cancels the context.
 */
package unnamed;

public final class LifecycleJob implements LifecycleEventObserver, CoroutineScope3 {
    public EventBus lifecycle;
    public ContextChain context;

    @Override
    public ContextChain getCoroutineContext() {
        return this.context;
    }

    @Override
    public void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent) {
        if (this.lifecycle.currentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            ContextHelper.cancelContext(this.context, null);
        }
    }
}
