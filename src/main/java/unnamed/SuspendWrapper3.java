/*
 * Continuation for SessionGuardedDelegate.fetchAtDate. On resume it saves the result, sets the
 * sign bit of label, and calls fetchAtDate again with itself. The COROUTINE_SUSPENDED marker is
 * passed through unchanged, and any other value is wrapped by s4a.a.
 */
package unnamed;

public final class SuspendWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SessionGuardedDelegate delegate;

   public SuspendWrapper3(SessionGuardedDelegate delegate, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.delegate.fetchAtDate(0, null, null, this);
      return value == to2.COROUTINE_SUSPENDED ? value : s4a.a(value);
   }
}
