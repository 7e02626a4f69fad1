/*
 * Resumes ScopedTask.execute: stores the result, sets the top bit of negativesChecked, then passes
 * itself back as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends gm2 {
   public Counter job;
   public Object result;
   public int negativesChecked;
   public final ScopedTask owner;

   public DelegatingContinuation(ScopedTask owner, gm2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Example: 3 becomes -2147483645.
      this.negativesChecked |= Integer.MIN_VALUE;
      return this.owner.execute(null, false, this);
   }
}
