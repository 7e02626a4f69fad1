/*
 * Runs coroutine work on a wrapped Executor; a rejected submission is reported to the context as a
 * cancellation, and the work is then handed to a default dispatcher. Delayed resumes and timeouts
 * use the executor's own scheduling when it is a ScheduledExecutorService, and a default delay
 * mechanism otherwise or when scheduling is refused. Equality and hashing rest on the identity of
 * the wrapped executor, so two dispatchers over the same executor compare equal. close shuts the
 * executor down only when it is an ExecutorService.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorBackedService implements CoroutineDispatcher2 {
    public final Executor executor;

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void dispatchNow(ContextChain context, Runnable block) {

        try {
            this.getExecutor().execute(block);
        } catch (RejectedExecutionException e) {
            // On rejection, the context first receives a cancellation cause, and then the block
            // still runs on the default dispatcher rather than being dropped.
            ContextHelper.handleException(context, ComposeUtils4.newCancellation("The task was rejected", e));
            SharedScheduler defaultScheduler = SharedDefaults.DEFAULT_CONFIG;
            DefaultValues.DISPATCHER.dispatchNow(context, block);
        }

    }

    @Override
    public final void close() {
        Executor executor = this.getExecutor();
        // A plain Executor has no lifecycle, so close does nothing for it.
        ExecutorService service = (executor instanceof ExecutorService) ? (ExecutorService)executor : null;

        if (service != null) {
            service.shutdown();
        }

    }

    @Override
    public final void scheduleResumeAfterDelay(long delayMillis, AwaitBase continuation) {
        Executor executor = this.getExecutor();
        ScheduledFuture<?> future = null;
        ScheduledExecutorService service = (executor instanceof ScheduledExecutorService) ? (ScheduledExecutorService) executor : null;

        if (service != null) {
            // The task records this dispatcher and the continuation, and the fence publishes those
            // fields before the task can reach another thread.
            ResumeTask task = new ResumeTask(10);
            task.dispatcher = this;
            task.continuation = continuation;
            VarHandle.storeStoreFence();
            ContextChain context = continuation.context;

            try {
                // future stays null if the executor rejects the task, which sends control to the
                // fallback below.
                future = service.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContextHelper.handleException(context, ComposeUtils4.newCancellation("The task was rejected", e));
            }
        }

        if (future != null) {
            // Once scheduling succeeds, cancellation of the continuation is tied to the future
            // through this handler, so a cancelled wait can drop its pending resume.
            CancelHandler handler = new CancelHandler(0);
            handler.future = future;
            VarHandle.storeStoreFence();
            continuation.invokeOnCancellation(handler);
            return;
        }
        // Reached when the executor cannot schedule or refused the task: the default delay
        // mechanism resumes the continuation instead.
        DefaultDelay.INSTANCE.scheduleResumeAfterDelay(delayMillis, continuation);

    }

    @Override
    public final Disposable invokeOnTimeout(long delayMillis, Runnable block, ContextChain context) {
        Executor executor = this.getExecutor();
        ScheduledFuture<?> future = null;
        ScheduledExecutorService service = (executor instanceof ScheduledExecutorService) ? (ScheduledExecutorService) executor : null;

        if (service != null) {
            try {
                // This follows the same pattern as the resume path: on success the returned handle
                // wraps the future, and a rejected or non-scheduling executor falls through to the
                // default timeout.
                future = service.schedule(block, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContextHelper.handleException(context, ComposeUtils4.newCancellation("The task was rejected", e));
            }
        }

        if (future != null) {
            FutureDisposable handle = new FutureDisposable();
            handle.future = future;
            VarHandle.storeStoreFence();
            return handle;
        }
        return DefaultDelay.INSTANCE.invokeOnTimeout(delayMillis, block, context);
    }

    @Override
    public final int hashCode() {
        // Hashing by the executor's identity matches equals, which compares executors by
        // reference.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final boolean equals(Object arg) {
        return arg instanceof ExecutorDispatcher && ((ExecutorDispatcher)arg).executor == this.executor;
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    public ExecutorDispatcher(Executor delegate) {
        super();
        this.executor = delegate;
        Method removeOnCancel = ReflectionCache.removeOnCancel;

        // Turns on removal of cancelled tasks when the executor is a scheduled pool
        try {
            ScheduledThreadPoolExecutor pool = (delegate instanceof ScheduledThreadPoolExecutor) ? (ScheduledThreadPoolExecutor)delegate : null;
            if (pool != null) {
                Method method = ReflectionCache.removeOnCancel;
                if (method != null) {
                    // The cached reflective method may be null and is then skipped; any failure
                    // thrown while invoking it is swallowed, so this step never stops
                    // construction.
                    method.invoke(pool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }

    }
}
