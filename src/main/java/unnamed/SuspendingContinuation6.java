/*
 * Continuation state for a suspending call into CoroutineHelper.run. On resume it stores the
 * result, sets the sign bit of label and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public TouchScopeDelegate this$0;
   public Object result;
   public int label;

   public SuspendingContinuation6(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label is set before run is entered, so run receives this continuation with
      // the bit already set.
      this.label |= Integer.MIN_VALUE;
      return CoroutineHelper.run(null, this);
   }
}
