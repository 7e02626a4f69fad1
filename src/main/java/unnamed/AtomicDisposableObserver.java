/*
 * Relays completion from an upstream source to a downstream CompletionObserver by posting it on
 * the scheduler, while errors go straight to the downstream on the calling thread. The object
 * itself, as an AtomicReference, holds the upstream Disposable5 that fr3.setOnce stores and
 * fr3.dispose releases.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements CompletionObserver, Disposable5 {
    private static final long serialVersionUID = -4101678820158072998L;
    public CompletionObserver downstream;
    public BleOperation scheduler;

    // Hands the completion signal to the scheduler
    @Override
    public final void drain() {
        BleOperation bleOperation = this.scheduler;
        CompletionObserver observer = this.downstream;
        // The task pairs this observer with the downstream, and the fence publishes both fields
        // before the scheduler can run it.
        ServiceHub serviceHub = new ServiceHub(5, false);
        serviceHub.primary = this;
        serviceHub.secondary = observer;
        VarHandle.storeStoreFence();
        bleOperation.scheduleTask(serviceHub);
    }

    @Override
    public final void onSubscribe(Disposable5 disposable5) {
        if (fr3.setOnce(this, disposable5)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        fr3.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
