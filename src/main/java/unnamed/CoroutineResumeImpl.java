package unnamed;

public final class CoroutineResumeImpl extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendFunction owner;

    public CoroutineResumeImpl(SuspendFunction suspendFunction, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call to execute as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
