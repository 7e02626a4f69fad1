/*
 * Continuation for a suspending call to oz9.v. On resume it saves the result, sets the sign bit of
 * label to mark the call as resumed, and calls oz9.v again with itself.
 */
package unnamed;

public final class DelayedFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SerializableValue source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return oz9.v(0L, null, this);
   }

   public DelayedFetchContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
