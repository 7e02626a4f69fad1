/*
 * Continuation resuming StateFlows.collect; flow and scope hold state saved across suspension.
 */
package unnamed;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowSource flow;
    public ScopeState scope;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for the re-entered collect.
        this.label |= Integer.MIN_VALUE;
        return StateFlows.collect(null, this);
    }
}
