/*
 * Completes a HandlerQueue once, either with a result or with an exception.
 */
package unnamed;

public final class TaskCompletionHelper {
    public HandlerQueue taskSource;

    public TaskCompletionHelper() {
        this.taskSource = new HandlerQueue();
    }

    /**
     * Leaves taskSource null, so it must be assigned before either setter runs.
     */
    public TaskCompletionHelper(int i) {
    }

    public final void setResult(Object result) {
        this.taskSource.complete(result);
    }

    public final void setException(Exception exception) {
        HandlerQueue queue = this.taskSource;
        queue.getClass();
        MiscUtils2.checkNotNullWithMessage(exception, "Exception must not be null");
        // Only the first completion counts: later calls return under the lock without notifying,
        // and the handler is notified outside the lock.
        synchronized (queue.lock) {
            if (queue.completed) {
                return;
            }
            queue.completed = true;
            queue.exception = exception;
        }
        queue.handler.notifyCompletion(queue);
    }
}
