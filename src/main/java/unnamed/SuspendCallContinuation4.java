package unnamed;

/**
 * Continuation that stores the result, sets the sign bit of the label and resumes the owner call.
 */
public final class SuspendCallContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendingCall owner;

    public SuspendCallContinuation4(SuspendingCall parent, ContinuationHandle continuation) {
        super(continuation);
        owner = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before calling the owner, which receives this continuation and can read the
        // result from it.
        this.result = result;
        label = label | Integer.MIN_VALUE;  // marks the continuation as resumed
        return owner.call(null, this);
    }
}
