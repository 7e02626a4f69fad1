/*
 * Continuation that resumes the owner's collect, storing the resumed value in result and the
 * suspension point in label.
 */
package unnamed;

public final class DelegatingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public KeySpec collector;
    public final SharedFlowHolder owner;

    public DelegatingContinuation2(SharedFlowHolder sharedFlowImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for collect re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
