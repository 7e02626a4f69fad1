/*
 * Continuation for a suspending emit on a ResumableBlock. When resumed, it stores the result and
 * calls emit again, passing itself, so emit can read the stored result and the flagged label.
 */
package unnamed;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ResumableBlock delegate;
   public Object savedState;
   public Object result;
   public int label;
   public final ResumableBlock state;

   public ResumableContinuation(ResumableBlock block, Continuation completion) {
      super(completion);
      state = block;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // marks the call as a resumption
      label |= Integer.MIN_VALUE;
      return state.emit(null, this);
   }
}
