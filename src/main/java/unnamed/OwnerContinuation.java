/*
 * Carries OwnerDelegate.resume's saved locals, the sessionStarted flag and the pending state,
 * across a suspension. invokeSuspend saves the result, sets the sign bit of flags and calls resume
 * again with false and this object.
 */
package unnamed;

public final class OwnerContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public boolean sessionStarted;
    public Object result;
    public PendingState pendingState;
    public final OwnerDelegate owner;

    public OwnerContinuation(OwnerDelegate delegate, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
