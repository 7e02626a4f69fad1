/*
 * Coroutine frame for BackgroundUploader.upload. When resumed, it stores the result, marks its
 * label and calls upload again, passing itself so that the suspended upload can continue.
 */
package unnamed;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final BackgroundUploader uploader;

   public UploadContinuation(BackgroundUploader uploader, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.uploader = uploader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of this continuation
      this.label |= -2147483648;
      return this.uploader.upload(this);
   }
}
