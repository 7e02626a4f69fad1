/*
 * Continuation frame for runTextInputSession. invokeSuspend stores the resumed value, marks the
 * frame, and re-enters the function with this frame, passing null for its other arguments.
 */
package unnamed;

public final class ResultContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;

   public ResultContinuation7(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resume. The re-entered function then
      // reuses this frame instead of creating a new one.
      this.label |= Integer.MIN_VALUE;
      return TextInputSessionKt.runTextInputSession(null, null, this);
   }
}
