/*
 * Coroutine job that passes any job exception, with its context, to
 * UiUtils.handleCoroutineException and reports it as handled by returning true.
 */
package unnamed;

public class HandlerJob extends BaseCoroutine {
    @Override
    public final boolean handleJobException(Throwable exception) {
        UiUtils.handleCoroutineException(this.context, exception);
        return true;
    }

    public HandlerJob(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
