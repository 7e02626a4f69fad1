package unnamed;

public final class OwnerContinuation3 extends ContinuationBase {
    public final SessionSync owner;
    public Object result;
    public int state;

    public OwnerContinuation3(SessionSync sessionSync, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = sessionSync;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption for addDebugTags. The low bits keep the
        // suspend point.
        this.state |= Integer.MIN_VALUE;
        return this.owner.addDebugTags(this);
    }
}
