/*
 * Runnable whose kind picks the action on its executor; executor must be assigned before run.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public BatchExecutor executor;
    public final int kind;

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BatchExecutor executor = this.executor;
        switch (kind) {
            case 0: {
                // Kind 0 only raises the flag and starts no loading here.
                executor.deferredRetry = true;
                break;
            }
            default: {
                // Other kinds ask the callback to continue loading unless the executor is
                // released; a null callback throws at getClass.
                if (!executor.released) {
                    LoadCallback callback = executor.callback;
                    callback.getClass();
                    callback.onContinueLoading(executor);
                }
                break;
            }
        }
    }
}
