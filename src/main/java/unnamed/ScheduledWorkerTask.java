/*
 * Worker that runs actions on one pooled task and, once disposed, hands that task back to its pool
 * with an expiration time of now plus the pool's keep-alive.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorkerTask extends SchedulerWorker2 implements Runnable {
    public CompositeDisposable disposables;
    public ScheduledPool pool;
    public ScheduledTask task;
    public AtomicBoolean disposed;

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        // After the disposables are disposed, scheduling returns EmptyDisposable.INSTANCE and
        // nothing runs.
        if (this.disposables.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.task.scheduleActual(runnable, TimeUnit.NANOSECONDS, this.disposables);
    }

    @Override
    public final void dispose() {
        ScheduledTask task2 = this.task;
        // compareAndSet lets only the first dispose call release the task. When
        // useScheduledRelease is set, the release is instead queued on the task itself and done
        // later by run.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            if (!IoWorkerScheduler.useScheduledRelease) {
                ScheduledPool pool = this.pool;
                task2.expirationTime = System.nanoTime() + pool.keepAliveTime;
                pool.expiringWorkerQueue.offer(task2);
            } else {
                task2.scheduleActual(this, TimeUnit.NANOSECONDS, null);
            }
        }
    }

    // Returns the worker to its pool with a fresh expiration time.
    @Override
    public final void run() {
        ScheduledPool pool = this.pool;
        long nanoTime = System.nanoTime();
        ScheduledTask task2 = this.task;
        task2.expirationTime = pool.keepAliveTime + nanoTime;
        pool.expiringWorkerQueue.offer(task2);
    }
}
