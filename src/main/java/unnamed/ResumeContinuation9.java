/*
 * Continuation that, when resumed, saves the result, sets the sign bit of resumeId while keeping
 * its lower bits, and calls the delegate's withPriority again with 0, null and itself.
 */
package unnamed;

public final class ResumeContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TouchScopeState context;
    public Object result;
    public int resumeId;
    public final TouchScopeDelegate delegate;

    public ResumeContinuation9(TouchScopeDelegate touchScopeDelegate, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.delegate = touchScopeDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeId |= Integer.MIN_VALUE;
        return this.delegate.withPriority(0L, null, this);
    }
}
