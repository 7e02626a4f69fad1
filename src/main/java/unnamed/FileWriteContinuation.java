package unnamed;

import java.io.FileOutputStream;

/**
 * Suspension frame for FileDataSink.writeInto that keeps the resume result, label and two output
 * streams. On resume it stores the result, sets the label's sign bit and calls writeInto again
 * with itself.
 */
public final class FileWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final FileDataSink owner;
   public FileOutputStream outputStreamA;
   public FileOutputStream outputStreamB;

   public FileWriteContinuation(FileDataSink owner, kotlin.coroutines.Continuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.writeInto(null, this);
   }
}
