/*
 * Lets the suspending owner.runLocked resume; its fields give the call slots for a stream, a file
 * lock and a flag. Each resumption stores the result and re-enters runLocked with this
 * continuation.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LoadingFlag source;
   public FileInputStream input;
   public FileLock fileLock;
   public boolean locked;
   public Object result;
   public int label;
   public final CounterViewModel owner;

   public FileLockContinuation(CounterViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.runLocked(null, this);
   }
}
