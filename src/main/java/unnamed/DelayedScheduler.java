/*
 * Schedules a stored task to run once after a fixed delay on the executor kept in a
 * SchedulerHolder. Each call builds a fresh ScheduledTaskAction that carries the holder, the task
 * and the caller's fallback handler, then passes it to the executor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduler implements TaskScheduler {
    public long delay;
    public TimeUnit unit;
    public SchedulerHolder schedulerHolder;
    public Callable<?> task;

    @Override
    public ScheduledFuture<?> schedule(final MultiActionHandler2 fallback) {
        final ScheduledExecutorService executor = schedulerHolder.executor;
        final var action = new ScheduledTaskAction(1);
        action.holder = schedulerHolder;
        action.task = task;
        action.fallback = fallback;
        // Makes the three field stores above visible before the action reaches the executor thread
        // that will read them.
        VarHandle.storeStoreFence();
        return executor.schedule(action, delay, unit);
    }
}
