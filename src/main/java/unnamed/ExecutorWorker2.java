/*
 * Runs runnables on a ScheduledExecutorService and tracks each scheduled task in a
 * CompositeDisposable2, so dispose() can dispose all of them in one call. Once the worker is
 * disposed, or the executor rejects a task, schedule returns ObserverUtils.INSTANCE instead of a
 * task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker2 extends SchedulerBase {
    public CompositeDisposable2 disposables;
    public ScheduledExecutorService executor;
    public volatile boolean disposed;

    @Override
    public final Disposable5 schedule(Runnable runner, long delay, TimeUnit unit) {
        if (disposed) {
            return ObserverUtils.INSTANCE;
        }
        // The task is given the container and added to it before it is submitted, so it is already
        // tracked if it runs at once.
        ScheduledTask task = new ScheduledTask(runner, disposables);
        disposables.add(task);

        ScheduledExecutorService exec = executor;
        Future<?> future = null;
        try {
            // A zero or negative delay uses submit, which queues the task without a timer.
            if (delay <= 0) {
                future = exec.submit((Callable) task);
            } else {
                future = exec.schedule((Callable) task, delay, unit);
            }
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ex) {
            this.dispose();
            MutableStateKt.reportRejection(ex);
            return ObserverUtils.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        // The flag makes repeat calls do nothing.
        if (!disposed) {
            disposed = true;
            this.disposables.dispose();
        }
    }
}
