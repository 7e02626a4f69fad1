/*
 * Keeps the state of a suspended CollectorStub.b call. On resume it stores the result, sets the
 * top bit of state and calls b again with null and itself.
 */
package unnamed;

public final class SuspendingContinuationN8 extends gm2 {
    public Object result;
    public int state;
    public final CollectorStub owner;

    public SuspendingContinuationN8(CollectorStub collectorStub, em2 continuation) {
        super(continuation);
        this.owner = collectorStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
