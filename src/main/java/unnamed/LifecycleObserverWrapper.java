/*
 * Tracks an observer's lifecycle state while forwarding one event to that observer.
 */
package unnamed;

public final class LifecycleObserverWrapper {
    public LifecycleState mCurrentState;
    public LifecycleEventObserver mObserver;

    public final void dispatchEvent(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent) {
        // During the callback the state is the lower of the current and target states, and
        // afterwards it is the target. Example: current RESUMED with target STARTED reads STARTED
        // during the call. With a null target, the current state holds during the call and becomes
        // null after it.
        LifecycleState targetState = lifecycleEvent.getTargetState();
        LifecycleState lifecycleState = this.mCurrentState;
        // mCurrentState must be non-null; otherwise this throws.
        lifecycleState.getClass();
        if (targetState != null && targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.mCurrentState = lifecycleState;
        this.mObserver.onStateChanged(lifecycleProvider, lifecycleEvent);
        this.mCurrentState = targetState;
    }
}
