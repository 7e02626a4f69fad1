/*
 * Continuation that re-enters its owner's suspending operation: on resume it stores the value in
 * result, sets the top bit of flags and calls owner.execute with itself.
 */
package unnamed;

public final class SuspendResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public int flags;
    public final SuspendOwner owner;

    public SuspendResumeContinuation3(SuspendOwner suspendOwner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.owner.execute(0, this);
    }
}
