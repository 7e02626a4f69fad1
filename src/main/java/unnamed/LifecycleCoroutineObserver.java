/*
 * Ties lifecycle events to a recomposition host: ON_CREATE launches LifecycleRecomposeBlock in
 * scope, ON_START opens the start gate and unpauses the frame clock, ON_STOP pauses the clock
 * again, and ON_DESTROY cancels the host. All five fields are read by these handlers and must be
 * set before the first event arrives. Pause, resume and any-events do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleCoroutineObserver
implements LifecycleEventObserver {
    public CoroutineScope scope;
    public PausableFrameClock startGate;
    public RecomposerHost stateHolder;
    public SerializableValue coroutineContext;
    public View view;

    @Override
    public final void onStateChanged(LifecycleProvider source, LifecycleEvent event) {
        CancellableContinuation continuation = null;
        switch (event) {
            case ON_CREATE: {
                // UNDISPATCHED starts the block at once on the calling thread, running it until
                // its first suspension.
                CoroutineLauncher.launch(this.scope, null, CoroutineStart.UNDISPATCHED,
                        new LifecycleRecomposeBlock(coroutineContext, this.stateHolder, source, this, view, null), 1);
                return;
            }
            case ON_START: {
                PausableFrameClock startGate = this.startGate;
                if (startGate != null) {
                    Latch latch = startGate.latch;
                    synchronized (latch.lock) {
                        boolean open;
                        // The inner lock on the same object is reentrant, so it never blocks.
                        synchronized (latch.lock) {
                            open = latch.isOpen;
                        }
                        // The gate opens only once: isOpen stays true, so later ON_START events
                        // skip this block.
                        if (!open) {
                            // swap in the spare list so the current awaiters can be resumed and cleared
                            ArrayList awaiters = (ArrayList) latch.awaiters;
                            latch.awaiters = (ArrayList) latch.spareList;
                            latch.spareList = awaiters;
                            latch.isOpen = true;
                            int size = awaiters.size();
                            // Awaiters are resumed while the latch lock is still held.
                            for (int i = 0; i < size; i++) {
                                ((Continuation) awaiters.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            awaiters.clear();
                        }
                    }
                }
                RecomposerHost stateHolder = this.stateHolder;
                synchronized (stateHolder.stateLock) {
                    if (stateHolder.frameClockPaused) {
                        stateHolder.frameClockPaused = false;
                        // The continuation is derived under stateLock but resumed only after the
                        // lock is released, so resumed code never runs holding it.
                        continuation = stateHolder.deriveStateLocked();
                    }
                }
                if (continuation != null) {
                    ((AwaitBase) continuation).resumeWith(Unit.INSTANCE);
                }
                break;
            }
            case ON_STOP: {
                RecomposerHost stateHolder = this.stateHolder;
                synchronized (stateHolder.stateLock) {
                    stateHolder.frameClockPaused = true;
                }
                return;
            }
            case ON_DESTROY:
                this.stateHolder.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                // Reached only by an event constant this switch does not list.
                Errors.noWhenBranchMatched();
                return;
        }
    }
}
