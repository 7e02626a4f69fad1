/*
 * Stamps pending work specs in the database and then hands them to a list of schedulers. Delayed
 * and eligible specs are read and stamped inside one transaction. Limited schedulers receive the
 * eligible work plus the delayed work. The other schedulers receive the separately read
 * all-eligible set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtils {
    public static final String TAG = WorkLogger.createTag("Schedulers");

    /**
     * Every spec in the list gets the same current time as its last enqueue time. An empty list
     * writes nothing, and key is only dereferenced when there is something to stamp.
     */
    public static void markDelayedWork(WorkDao workDao, KeySpec key, ArrayList workSpecs) {
        long currentTimeMillis;
        if (workSpecs.size() > 0) {
            key.getClass();
            currentTimeMillis = System.currentTimeMillis();
            for (WorkSpec workSpec : (ArrayList<WorkSpec>) workSpecs) {
                workDao.setLastEnqueueTime(currentTimeMillis, workSpec.id);
            }
        }
    }

    public static void dispatchWorkResults(Configuration2 configuration, WorkDatabase workDatabase, List list) {
        ArrayList eligibleWork;
        ArrayList allEligibleWork;
        // A null or empty scheduler list returns before the database is touched.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkDao workDao = workDatabase.workSpecDao();
        // The reads and stamps commit together. If any step throws, endTransaction runs without
        // setTransactionSuccessful, so the transaction is rolled back and the exception
        // propagates.
        workDatabase.beginTransaction();
        try {
            ArrayList delayedWork = workDao.getDelayedWork();
            markDelayedWork(workDao, configuration.processor, delayedWork);
            // maxSchedulerLimit caps only this query, and the delayed work is appended after it.
            // The combined array can therefore exceed the cap: with a limit of 20 and 3 delayed
            // specs, up to 23 are passed on.
            eligibleWork = workDao.getEligibleWork(configuration.maxSchedulerLimit);
            markDelayedWork(workDao, configuration.processor, eligibleWork);
            eligibleWork.addAll(delayedWork);
            allEligibleWork = workDao.getAllEligibleWork();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (eligibleWork.size() > 0) {
            WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWork.toArray(new WorkSpec[eligibleWork.size()]);
            for (WorkScheduler workScheduler : (List<WorkScheduler>) list) {
                if (workScheduler.isLimited()) {
                    workScheduler.schedule(eligibleArray);
                }
            }
        }
        // The all-eligible set is read but never stamped, and only schedulers that are not limited
        // receive it.
        if (allEligibleWork.size() > 0) {
            WorkSpec[] allEligibleArray = (WorkSpec[]) allEligibleWork.toArray(new WorkSpec[allEligibleWork.size()]);
            for (WorkScheduler workScheduler : (List<WorkScheduler>) list) {
                if (!workScheduler.isLimited()) {
                    workScheduler.schedule(allEligibleArray);
                }
            }
        }
    }
}
