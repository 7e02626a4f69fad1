/*
 * Continuation for a suspending call in owner: on resumption it stores the result and calls
 * owner.invokeSuspend again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final StateMachineDispatcher owner;

   public SuspendCallContinuation2(StateMachineDispatcher owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, (kotlin.coroutines.Continuation)this);
   }
}
