/*
 * Picks the exception that an awaiting continuation reports: the job's own state supplies it
 * first, and the parent's x() result is the fallback.
 */
package unnamed;

public final class AwaitContinuation extends AwaitBase {
    public n86 job;

    @Override
    public final Throwable findCompletionException(n86 parent) {
        Object state = this.job.J();
        Throwable th = null;
        // A finishing state's root cause wins. When that is null, a HandledFailure state gives its
        // cause, and any other state defers to parent.x().
        if (state instanceof FinishingState) {
            th = ((FinishingState) state).getRootCause();
        }
        if (th == null) {
            if (!(state instanceof HandledFailure)) {
                return parent.x();
            }
            th = ((HandledFailure) state).cause;
        }
        return th;
    }

    @Override
    public final String describeName() {
        return "AwaitContinuation";
    }

    public AwaitContinuation(int i, kotlin.coroutines.Continuation resumableContinuation2) {
        super(i, resumableContinuation2);
    }
}
