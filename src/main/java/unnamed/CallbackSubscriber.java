/*
 * Bridges a subscription's callbacks onto an emitter: each value goes to emitter.c, while an error
 * or completion first releases the job and then reaches emitter.d or emitter.b. The constructor
 * registers a ki1 wrapping this object on the emitter through fr3.set before any callback can run.
 * cancel only raises the cancelled flag, and b ignores the subscription it is given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackSubscriber implements fp8, fi1 {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final yk8 emitter;
    public final AutofillWrapper job;

    public CallbackSubscriber(yk8 emitter, AutofillWrapper job) {
        this.emitter = emitter;
        this.job = job;
        fr3.set(emitter, new ki1(this));
    }

    @Override
    public final void onError(Throwable th) {
        this.job.release();
        this.emitter.d(th);
    }

    @Override
    public final void d(Object t) {
        this.emitter.c(t);
    }

    @Override
    public final void a() {
        this.job.release();
        this.emitter.b();
    }

    @Override
    public final synchronized void cancel() {
        this.cancelled.set(true);
    }

    @Override
    public final void b(xq3 subscription) {
    }
}
