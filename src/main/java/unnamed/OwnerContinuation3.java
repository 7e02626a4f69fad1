/*
 * Holds the resume state for a suspending SessionSync.addDebugTags call. On resumption it stores
 * the result, sets the sign bit of state, and calls addDebugTags again, passing itself.
 */
package unnamed;

public final class OwnerContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SessionSync owner;
    public Object result;
    public int state;

    public OwnerContinuation3(SessionSync sessionSync, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = sessionSync;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.addDebugTags(this);
    }
}
