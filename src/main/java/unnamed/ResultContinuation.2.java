/*
 * Resumes a UserManagementInteractor's updateCachedProfile after suspension by calling it again
 * with this continuation.
 */
package unnamed;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserManagementInteractor this$0;

    public ResultContinuation(UserManagementInteractor userManagementInteractor, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = userManagementInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual Kotlin mark that this continuation is being
        // resumed, and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.updateCachedProfile(null, this);
        // The suspension marker is returned unchanged so callers can still detect suspension; any
        // other outcome is wrapped by Result2.box.
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : Result2.box(outcome);
    }
}
