/*
 * Resumption frame for CollectorStub.emit. It stores the result, marks the label as resumed
 * through its sign bit, and re-enters emit with a null value and this frame.
 */
package unnamed;

public final class SuspendContinuationN8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorStub owner;

    public SuspendContinuationN8(CollectorStub owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
