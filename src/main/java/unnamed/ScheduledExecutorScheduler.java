/*
 * Runs tasks on a single-thread scheduled executor and stops accepting work once disposed. Each
 * task is wrapped in a ScheduledTask that may also be registered with an optional sink, and it is
 * removed from that sink again if the executor rejects it. When purging is enabled, the pool is
 * recorded in ExecutorPoolRegistry.POOLS.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorScheduler extends SchedulerWorker {
    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorScheduler(ThreadFactory threadFactory) {
        boolean initialPurgeEnabled = ExecutorPoolRegistry.PURGE_ENABLED;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        boolean purgeEnabled = ExecutorPoolRegistry.PURGE_ENABLED;
        if (purgeEnabled && (service instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            if (purgeEnabled) {
                ExecutorPoolRegistry.POOLS.put(poolExecutor, service);
            }
        }
        this.executor = service;
    }

    @Override
    public final Disposable5 scheduleNow(Runnable runnable) {
        return schedule(runnable, 0L, null);
    }

    @Override
    public final Disposable5 schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return this.disposed ? ObserverUtils.INSTANCE : scheduleWithHook(runnable, delay, timeUnit, null);
    }

    public final ScheduledTask scheduleWithHook(Runnable runnable, long delay, TimeUnit timeUnit, BleCallbackSink bleCallbackSink) {
        ScheduledTask task = new ScheduledTask(runnable, bleCallbackSink);
        // A sink that refuses the task leaves it unsubmitted, and the caller still gets the task
        // back.
        if (bleCallbackSink != null && !bleCallbackSink.add(task)) {
            return task;
        }
        try {
            // scheduleNow passes delay 0 with a null unit, which takes the submit branch, so the
            // unit is never read there.
            task.setFuture(delay <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            if (bleCallbackSink != null) {
                bleCallbackSink.remove(task);
            }
            MutableStateKt.reportError(e);
        }
        return task;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        // shutdownNow also interrupts running tasks and drops queued ones.
        this.executor.shutdownNow();
    }
}
