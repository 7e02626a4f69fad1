/*
 * A continuation that keeps its resumed value and calls SuspendProcessor.process again with
 * itself.
 */
package unnamed;

public final class SuspendStateWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendProcessor owner;
    public int label;
    public Object result;

    public SuspendStateWrapper(SuspendProcessor suspendProcessor, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendProcessor;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells process that this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
