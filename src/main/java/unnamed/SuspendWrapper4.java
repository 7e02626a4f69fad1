/*
 * Continuation state for UserDataSource.requestSession. On resume it stores the result, sets the
 * top bit of label and calls requestSession again with this object and null arguments. It passes a
 * suspension marker straight through and wraps any other value in Result2.success.
 */
package unnamed;

public final class SuspendWrapper4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserDataSource owner;

    public SuspendWrapper4(UserDataSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object requestSession = this.owner.requestSession(this, null, null);
        if (requestSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestSession;
        }
        return Result2.success(requestSession);
    }
}
