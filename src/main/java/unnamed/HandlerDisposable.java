/*
 * Dispose removes pendingRunnable from the owner's handler queue, so owner and pendingRunnable
 * must be set before dispose is called.
 */
package unnamed;

public final class HandlerDisposable implements Disposable {
    public MainDispatcher owner;
    public Runnable pendingRunnable;

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.pendingRunnable);
    }
}
