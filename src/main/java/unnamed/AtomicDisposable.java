/*
 * Holds a PublishSubject2 and detaches from it once: dispose swaps the reference to null
 * atomically, so only the first call removes this entry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements Disposable5 {
    private static final long serialVersionUID = 7463222674719692880L;
    public DownstreamObserver handler;

    @Override
    public final void dispose() {
        PublishSubject2 publishSubject2 = (PublishSubject2) getAndSet(null);
        if (publishSubject2 != null) {
            publishSubject2.remove(this);
        }
    }
}
