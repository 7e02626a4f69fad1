package unnamed;

public final class SuspendingRequestContinuation extends ContinuationBase {
   public PlaybackListener client;
   public TouchScopeDelegate request;
   public AuthSession2 session;
   public Object result;
   public int label;

   public SuspendingRequestContinuation(ResumableContinuation2 completion) {
      super(completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendRequests.dispatch(null, null, null, this);
   }
}
