/*
 * Hands out the next job id stored under next_job_scheduler_id. It advances the stored counter,
 * and restarts it when the current id falls outside the range 0 to maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {

    public zr5 owner;
    public int maxId;

    @Override
    public final Object call() {
        zr5 owner = this.owner;
        int maxId = this.maxId;
        owner.getClass();
        WorkDatabase workDatabase = owner.a;
        Long nextJobSchedulerIdWithDefault = workDatabase.y().O("next_job_scheduler_id");
        // A missing stored value counts as 0, and the stored long is narrowed to int.
        int jobId = nextJobSchedulerIdWithDefault != null ? (int) nextJobSchedulerIdWithDefault.longValue() : 0;

        // Integer.MAX_VALUE wraps the next stored value to 0 instead of overflowing.
        int i = jobId == Integer.MAX_VALUE ? 0 : jobId + 1;
        df9 preferenceDao = workDatabase.y();
        Long value = (long) i;
        cf9 preference = new cf9();
        preference.a = "next_job_scheduler_id";
        preference.b = value;
        VarHandle.storeStoreFence();
        preferenceDao.U(preference);
        // For an out-of-range id, the counter is rewritten to 1 and 0 is returned. Example with
        // maxId 10: a stored 5 writes 6 and returns 5, while a stored 11 writes 12, then 1, and
        // returns 0.
        if (jobId < 0 || jobId > maxId) {
            df9 resetDao = workDatabase.y();
            Long value2 = 1L;
            cf9 preference2 = new cf9();
            preference2.a = "next_job_scheduler_id";
            preference2.b = value2;
            VarHandle.storeStoreFence();
            resetDao.U(preference2);
            i = 0;
        } else {
            i = jobId;
        }
        return i;
    }
}
