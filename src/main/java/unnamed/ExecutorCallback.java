/*
 * Passes a HandlerQueue's completion on to work run on an Executor, with the behaviour chosen by
 * kind. Kind 0 hands a resume task to the executor. Kind 1 schedules a callback task only when the
 * queue is canceled and a failure delegate is set. Other kinds briefly take the lock and then
 * schedule a resume task. cancel, onFailure and onSuccess forward to a delegate that must then be
 * the HandlerQueue itself.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ExecutorCallback implements SuccessCallback, CloseableState, FailureCallback, Cancellable {
    /**
     * Selects the dispatch branch; the two-argument constructor fixes it at 2.
     */
    public final int kind;
    /**
     * With the one-argument constructor, lock, executor and delegate start null and must be
     * assigned before dispatch uses them.
     */
    public Object lock;
    public Executor executor;
    public Object delegate;

    public ExecutorCallback(int kind) {
        this.kind = kind;
    }

    public ExecutorCallback(Executor executor, ResultCallback resultCallback) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = resultCallback;
    }

    @Override
    public final void dispatch(HandlerQueue handlerQueue) {
        FailureCallback failureCallback;
        switch (this.kind) {
            case 0:
                Executor executor = this.executor;
                ResumeTask task = new ResumeTask(18);
                task.source = handlerQueue;
                task.listener = this;
                // Store fence publishes the task's fields before the task is handed to another
                // thread.
                VarHandle.storeStoreFence();
                executor.execute(task);
                return;
            case 1:
                if (handlerQueue.canceled) {
                    // delegate is read under the same lock that guards it.
                    synchronized (this.lock) {
                        failureCallback = (FailureCallback) this.delegate;
                    }
                    if (failureCallback != null) {
                        Executor executor2 = this.executor;
                        CallbackTask task2 = new CallbackTask(18);
                        task2.callback = this;
                        VarHandle.storeStoreFence();
                        executor2.execute(task2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The empty block acquires and releases the lock, so this dispatch runs only after
                // any current holder lets it go.
                synchronized (this.lock) {
                }
                Executor executor3 = this.executor;
                ResumeTask task3 = new ResumeTask(19);
                task3.source = handlerQueue;
                task3.listener = this;
                VarHandle.storeStoreFence();
                executor3.execute(task3);
                return;
        }
    }

    /**
     * These three methods cast delegate to HandlerQueue, so with a ResultCallback delegate they
     * throw ClassCastException.
     */
    @Override
    public void cancel() {
        ((HandlerQueue) this.delegate).setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        ((HandlerQueue) this.delegate).setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((HandlerQueue) this.delegate).setResult(obj);
    }
}
