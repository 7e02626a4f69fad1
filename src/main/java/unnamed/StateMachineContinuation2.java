/*
 * Coroutine frame for BranchingFlowCollector.collect. When resumed, it saves the result, marks its
 * label and re-enters collect with a null value and itself, so that the suspended collection
 * continues.
 */
package unnamed;

public final class StateMachineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final BranchingFlowCollector collector;

   public StateMachineContinuation2(BranchingFlowCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of this continuation
      this.label |= -2147483648;
      return this.collector.collect(null, this);
   }
}
