/*
 * Stores a suspended CallResult operation's resume value and state label; invokeSuspend hands this
 * object back to helper.resume.
 */
package unnamed;

public final class CallResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CallResult pendingCall;
    public Object result;
    public int label;
    public final CallResult helper;

    public CallResultContinuation(CallResult callResult, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.helper = callResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // result and label are written before this call because resume receives this same object.
        return this.helper.resume(this);
    }
}
