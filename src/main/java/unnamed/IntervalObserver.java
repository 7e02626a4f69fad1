/*
 * Each run emits the next counter value downstream until disposed; the AtomicReference holds the
 * disposal state that dispose sets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference<StreamDisposable> implements StreamDisposable, Runnable {
    private static final long serialVersionUID = 346773832286157679L;
    public DownstreamObserver emitter;
    public long counter;

    @Override
    public final void dispose() {
        DisposeHelpers.dispose(this);
    }

    @Override
    public final void run() {
        if (get() != DisposeHelpers.DISPOSED) {
            // The post-increment emits 0 first, then 1, 2 and so on.
            emitter.emit(counter++);
        }
    }
}
