/*
 * Continuation for UserDataSource2.saveUser: it stores the resumed value and calls saveUser again
 * with itself.
 */
package unnamed;

public final class SuspendContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int labelBits;
   public final UserDataSource2 owner;
   public UpdateUserMutation mutation;
   public UserPayload payload;

   public SuspendContinuation11(UserDataSource2 owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of labelBits before saveUser is entered again with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      Object outcome = this.owner.saveUser(null, this);
      // The suspension marker passes straight up; any other outcome is wrapped by s4a.a.
      if (outcome == to2.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return s4a.a(outcome);
      }
   }
}
