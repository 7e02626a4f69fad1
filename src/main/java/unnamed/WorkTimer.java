/*
 * Tracks timers by work id under a shared lock.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimer {
   public static final String TAG = WorkLogger.tagWithPrefix("WorkTimer");
   public PolymorphicWrapper scheduler;
   public HashMap timers;
   public HashMap timerTasks;
   public Object lock;

   public final void stopTimer(WorkGenerationalId id) {
      synchronized(this.lock) {
         // Stopping a timer that is not tracked is a no-op, and no log is written.
         if((WorkTimerRunnable)this.timers.remove(id) != null) {
            WorkLogger.get().debug(TAG, "Stopping timer for " + id);
            this.timerTasks.remove(id);
         }
      }
   }
}
