/*
 * Continuation used when resuming owner.getCurrentUser. invokeSuspend stores the result, sets the
 * sign bit of label to mark a resumption, and calls the method again with this continuation. It
 * then returns either the suspension marker or the wrapped value.
 */
package unnamed;

public final class SuspendingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UserDataSource2 owner;
    public Object result;
    public int label;

    public SuspendingContinuation5(UserDataSource2 dataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getCurrentUser that it is resuming this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        Object currentUser = this.owner.getCurrentUser(this);
        // The suspension marker is passed through unchanged; any other value is wrapped with
        // Result2.wrap.
        return currentUser == CoroutineSingletons.COROUTINE_SUSPENDED ? currentUser : Result2.wrap(currentUser);
    }
}
