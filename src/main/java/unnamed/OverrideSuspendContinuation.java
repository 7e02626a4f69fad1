/*
 * Resumes a suspended SessionGuardedDelegate.fetchWithFlag call: the coroutine machinery stores
 * the outcome here and calls fetchWithFlag again with this continuation.
 */
package unnamed;

public final class OverrideSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SessionGuardedDelegate delegate;

    public OverrideSuspendContinuation(SessionGuardedDelegate sessionGuardedDelegate, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.delegate = sessionGuardedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchWithFlag continues its saved state instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object objFetchWithFlag = this.delegate.fetchWithFlag(null, false, this);
        return objFetchWithFlag == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchWithFlag : Result.boxImpl(objFetchWithFlag);
    }
}
