/*
 * Hands task and callback to the executor held by executorHolder, wrapped in a DelegatedRunnable
 * whose mode comes from kind: kind 0 gives mode 1, and any other kind gives mode 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ExecutorTask implements Runnable {
    /**
     * Only the value 0 is told apart; every other value takes the default branch.
     */
    public final int kind;
    public SchedulerHolder executorHolder;
    public Runnable task;
    public MultiActionHandler2 callback;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Executor executor = this.executorHolder.executor;
                DelegatedRunnable runnable = new DelegatedRunnable(1);
                runnable.task = this.task;
                runnable.callback = this.callback;
                // The fence orders the field writes before the runnable is handed to another
                // thread through the executor.
                VarHandle.storeStoreFence();
                executor.execute(runnable);
                return;
            }
            default: {
                Executor executor = this.executorHolder.executor;
                DelegatedRunnable runnable = new DelegatedRunnable(0);
                runnable.task = this.task;
                runnable.callback = this.callback;
                VarHandle.storeStoreFence();
                executor.execute(runnable);
                return;
            }
        }
    }
}
