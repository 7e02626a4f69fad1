/*
 * Holds the saved locals and resume point of a suspended AuthTokenInterceptor.intercept call; on
 * resumption invokeSuspend stores the delivered result in lastInput, sets the sign bit of
 * resumeLabel, and calls intercept again with this object in place of the original arguments.
 */
package unnamed;

public final class SuspendingContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthTokenInterceptor cachedResult;
    public boolean flagSet;
    public Object lastInput;
    public final AuthTokenInterceptor owner;
    public ScanController pendingSource;
    public InterceptorChain pendingTarget;
    public int resumeLabel;

    public SuspendingContinuation7(AuthTokenInterceptor authTokenInterceptor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authTokenInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return AuthTokenInterceptor.intercept(this.owner, null, null, this);
    }
}
