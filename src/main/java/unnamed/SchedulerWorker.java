/*
 * Worker that hands tasks to a ThreadWorker scheduler, tracking immediate and delayed tasks in
 * separate disposable groups, until dispose sets the volatile disposed flag and disposes
 * compositeDisposable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends SchedulerWorker2 {
    public DisposableGroup compositeDisposable;
    public DisposableGroup timedDisposable;
    public volatile boolean disposed;

    public DisposableGroup immediateDisposable;
    public ThreadWorker scheduler;

    @Override
    public final void scheduleNow(final BaseFusedSubscriber job) {
        // After disposal both schedule methods skip the scheduler, and scheduleDelayed returns the
        // shared no-op handle.
        if (disposed) {
            NoOpDisposable ignored = NoOpDisposable.INSTANCE;
            return;
        }
        DisposableGroup parent = immediateDisposable;
        this.scheduler.scheduleTask(job, TimeUnit.MILLISECONDS, parent);
    }

    @Override
    public final DisposableHandle scheduleDelayed(Runnable directIsExact, TimeUnit unit) {
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }
        ScheduledWorkerBase scheduler = this.scheduler;
        DisposableGroup parent = timedDisposable;
        return scheduler.scheduleTask(directIsExact, unit, parent);
    }

    @Override
    public final void dispose() {
        // Calls after the first one do nothing.
        if (!disposed) {
            disposed = true;
            this.compositeDisposable.dispose();
        }
    }
}
