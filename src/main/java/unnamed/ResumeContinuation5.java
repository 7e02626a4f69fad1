/*
 * Continuation frame for a suspend call in StateMachineDispatcher; resuming it stores the result
 * and re-enters the dispatcher with this frame.
 */
package unnamed;

public final class ResumeContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final StateMachineDispatcher dispatcher;

   public ResumeContinuation5(StateMachineDispatcher dispatcher, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, so the state machine reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.invokeSuspend(null, this);
   }
}
