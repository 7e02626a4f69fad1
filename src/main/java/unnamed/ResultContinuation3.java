package unnamed;

/**
 * Continuation step that, on resume, rethrows a failed result and otherwise returns the result
 * unchanged.
 */
public final class ResultContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpers.throwIfFailure(result);
      return result;
   }

   public ResultContinuation3(kotlin.coroutines.Continuation currentPosition, ContextChain selectors) {
      super(currentPosition, selectors);
   }
}
