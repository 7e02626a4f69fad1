/*
 * Continuation state for the suspending login call on UserManagementInteractor. On resume it
 * records the result, flags the label and calls login again with this continuation. It wraps a
 * finished value in Result2 unless the call suspended again.
 */
package unnamed;

public final class CoroutineResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserManagementInteractor owner;

    public CoroutineResumeState(UserManagementInteractor userManagementInteractor, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = userManagementInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object login = this.owner.login(null, null, this);
        return login == CoroutineSingletons.COROUTINE_SUSPENDED ? login : Result2.of(login);
    }
}
