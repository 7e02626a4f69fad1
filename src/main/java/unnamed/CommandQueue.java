/*
 * Serialises commands identified by UUID. enqueue blocks the caller until its UUID reaches the
 * head of a shared list, and remove drops a UUID and wakes every waiter. Callers must call remove
 * once their command finishes, or the callers after them wait out the six-second timeout. The list
 * is touched only while queueLock is held, and waiters sleep on queueNotEmpty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class CommandQueue {
   public ArrayList queue;
   public ReentrantLock queueLock;
   public Condition queueNotEmpty;

   public final void enqueue(UUID uuid) {
        try {
            ArrayList queue = this.queue;
            long startTime = System.currentTimeMillis();

            ReentrantLock lock = this.queueLock;
            lock.lock();

            try {
                queue.add(uuid);
                // Wait until this command is at the head of the queue
                while(!queue.isEmpty() && !VarChecker.areEqual(queue.get(0), uuid)) {
                    UUID head = (UUID) queue.get(0);
                    long dequeueTime = System.currentTimeMillis() + 6000L;

                    // The current head gets 6 seconds before it is dropped
                    while(VarChecker.areEqual(ListUtils.firstOrNull(queue), head)) {
                        long waitTimeRemaining = dequeueTime - System.currentTimeMillis();
                        if (waitTimeRemaining <= 0L) {
                            Object[] args = new Object[0];
                            Listeners.defaultHelper.warn("Queue item timed out.", args);
                            queue.remove(head);
                            break;
                        }

                        // await releases queueLock while sleeping, so remove can run; an
                        // InterruptedException thrown here is rethrown unwrapped by sneakyThrow.
                        this.queueNotEmpty.await(waitTimeRemaining, TimeUnit.MILLISECONDS);
                    }
                }

            } finally {
                lock.unlock();
            }

            String message = "Command queued for " + (System.currentTimeMillis() - startTime) + "ms before running.";
            Listeners.defaultHelper.debug(message, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

   public final void remove(UUID uuid) {
      ReentrantLock lock = this.queueLock;
      lock.lock();

      try {
         ArrayList queue = this.queue;
         queue.remove(uuid);
         Condition condition = this.queueNotEmpty;
         condition.signalAll();
      } finally {
         lock.unlock();
      }
   }

   // Rethrows checked exceptions such as InterruptedException without wrapping them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
