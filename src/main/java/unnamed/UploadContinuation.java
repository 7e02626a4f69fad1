package unnamed;

/**
 * Continuation frame for upload; resuming re-enters upload with this frame so it continues from
 * label.
 */
public final class UploadContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final BackgroundUploader uploader;

   public UploadContinuation(BackgroundUploader uploader, ContinuationBase completion) {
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
