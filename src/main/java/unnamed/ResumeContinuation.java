/*
 * Coroutine continuation for RefillReminderScheduler.scheduleRefillReminder: resuming saves the
 * result and re-enters that method with 0, 0L and itself.
 */
package unnamed;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final RefillReminderScheduler owner;
    public Object result;

    public ResumeContinuation(RefillReminderScheduler refillReminderScheduler, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = refillReminderScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleRefillReminder(0, 0L, this);
    }
}
