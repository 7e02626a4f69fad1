/*
 * Completable observer that stores its upstream disposable in itself, as an AtomicReference, so
 * dispose acts on that upstream. setOnce accepts only the first subscription and forwards this
 * observer downstream; completion is handed to the worker as a task, while errors go downstream
 * directly on the calling thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver extends AtomicReference implements CompletableObserver, Disposable5 {
    private static final long serialVersionUID = -8565274649390031272L;
    public Observer2 downstream;
    public Scheduler worker;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        worker.scheduleDirect(new TaskHandle(16, this, downstream));
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(Disposable5 disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            downstream.onSubscribe(this);
        }
    }
}
