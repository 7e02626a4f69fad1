/*
 * Continuation that stores the resumed result and re-enters resendRegistrationCode on its owner,
 * passing itself.
 */
package unnamed;

public final class SuspendContinuation20 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AuthViewModel owner;

   public SuspendContinuation20(AuthViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit flags this call as a resumption, so the method continues from the
      // saved label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resendRegistrationCode(this);
   }
}
