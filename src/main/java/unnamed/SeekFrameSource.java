/*
 * Holds one claim on a ReplayBuffer position: accept records the buffer's current index while the
 * slot is free, and produce frees the slot and returns the continuations the buffer releases up to
 * that index.
 */
package unnamed;

public final class SeekFrameSource extends SlotBase {
   /**
    * A negative value marks the slot free; any other value is the claimed index.
    */
   public long pendingOffset;
   public AwaitBase buffer;

   @Override
   public final boolean accept(SlotOwner owner) {
      ReplayBuffer replay = (ReplayBuffer)owner;
      // A slot already holding an index refuses a second claim.
      if (this.pendingOffset >= 0L) {
         return false;
      } else {
         long streamId = replay.currentIndex;
         // Lowers minIndex so the buffer keeps entries from this index on; with currentIndex 7 and
         // minIndex 9, minIndex becomes 7.
         if (streamId < replay.minIndex) {
            replay.minIndex = streamId;
         }

         this.pendingOffset = streamId;
         return true;
      }
   }

   @Override
   public final kotlin.coroutines.Continuation[] produce(SlotOwner owner) {
      ReplayBuffer replay = (ReplayBuffer)owner;
      long offset = this.pendingOffset;
      // Cleared to -1 before releasing so the slot can be claimed again.
      this.pendingOffset = -1L;
      this.buffer = null;
      return replay.releaseUpTo(offset);
   }
}
