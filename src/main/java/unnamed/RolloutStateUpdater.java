/*
 * Turns the assignments in a rollout snapshot into records and replaces the tracker's rollout list
 * with them. The replace runs under the list's lock. Only when replace returns true is the list's
 * report form taken and a task carrying it submitted to the background worker. A debug line is
 * logged after the update whenever the tag allows it.
 */
package unnamed;

import android.util.Log;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class RolloutStateUpdater {
   public TrackerRef store;

   public final void updateRolloutState(final RolloutSnapshot state) {
      TrackerRef tracker = this.store;
      Iterable assignments = state.assignments;
      ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(assignments, 10));
      for (RolloutEntry entry : (Iterable<RolloutEntry>) assignments) {
         RolloutEntryImpl impl = (RolloutEntryImpl) entry;
         list.add(RolloutRecords.create(impl.rolloutId, impl.parameterKey, impl.parameterValue, impl.variantId, impl.templateVersion));
      }
      RolloutList rollouts = (RolloutList) tracker.rolloutState;
      synchronized (rollouts) {
         if (((RolloutList) tracker.rolloutState).replace(list)) {
            List reportList = ((RolloutList) tracker.rolloutState).toReportList();
            BackgroundWorker worker = (BackgroundWorker) ((TaskExecutors) tracker.executors).background;
            TaskRunnable task = new TaskRunnable(24);
            task.owner = tracker;
            task.payload = reportList;
            VarHandle.storeStoreFence();
            worker.submit(task);
         }
      }
      // Level 3 is Log.DEBUG.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
      }
   }
}
