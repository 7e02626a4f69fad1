/*
 * Carries AutofillWrapper.resume's saved session, node and flags across a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of flags and calls resume again with
 * this object.
 */
package unnamed;

public final class AutofillContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AutofillSession session;
    public int flags;
    public AutofillNode node;
    public Object result;
    public final AutofillWrapper owner;

    public AutofillContinuation(AutofillWrapper wrapper, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
