/*
 * Coroutine frame for TouchScopeDelegate.awaitTimeout. When resumed, it stores the result, marks
 * its label and calls awaitTimeout again, passing itself so that the suspended call can continue.
 */
package unnamed;

public final class ConsumerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final TouchScopeDelegate delegate;

   public ConsumerContinuation(TouchScopeDelegate delegate, CompletionContinuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of this continuation
      this.label |= -2147483648;
      return this.delegate.awaitTimeout(0L, null, this);
   }
}
