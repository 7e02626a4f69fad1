/*
 * Continuation for BranchingFlowCollector.collect: collectorSpill holds a collector across a
 * suspension. On resumption invokeSuspend keeps the resumed value in result and re-enters collect
 * with a null value and this continuation, so label tells collect where to continue.
 */
package unnamed;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BranchingFlowCollector collectorSpill;
    public Object result;
    public int label;
    public final BranchingFlowCollector owner;

    public StateMachineContinuation(BranchingFlowCollector branchingFlowCollector, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = branchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The high bit marks the call as a resumption.
        label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
