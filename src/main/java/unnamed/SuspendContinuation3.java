/*
 * Continuation for a suspending method of SuspendParent. It holds that method's locals and state
 * label between suspensions and re-enters parent.process when resumed.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object owner;

    public SuspendState result;

    public Object receivedValue;

    public int label;

    public final SuspendParent parent;

    public SuspendContinuation3(final SuspendParent suspendParent, final kotlin.coroutines.Continuation completion) {
        super(completion);
        parent = suspendParent;
    }

    @Override
    public final Object invokeSuspend(final Object receivedValue) {
        this.receivedValue = receivedValue;
        // Setting the sign bit tells process that this call is a resume, not a fresh invocation.
        this.label |= 0x80000000;
        return parent.process(this);
    }
}
