/*
 * Suspension state for SuspendOwner.resume; it keeps an int, a label and the latest result between
 * resumptions.
 */
package unnamed;

public final class ContinuationWithLabel extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int savedInt;
   public int label;
   public Object result;
   public final SuspendOwner owner;

   public ContinuationWithLabel(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit of label while keeping its low bits, then re-enters owner.resume with
      // this object.
      this.label |= Integer.MIN_VALUE;
      return owner.resume(this);
   }
}
