/*
 * Resumes owner.resume, passing this continuation.
 */
package unnamed;

public final class SuspendContinuation23 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public SuspendContinuation23(ContinuationOwner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value in result, sets the top bit of label, and passes null as the other
     * argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
