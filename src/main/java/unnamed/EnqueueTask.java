/*
 * On each result callback, packs the stored work spec id list, the callback's id, the stored token
 * and the WorkDatabase into a BackgroundTaskRunnable of mode 2 and hands it to the stored
 * executor. All four fields must be set before onResult runs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class EnqueueTask implements ResultCallback4 {
    public p10 executor;
    public List workSpecIds;
    public Configuration2 token;
    public WorkDatabase workDatabase;

    @Override
    public void onResult(zxc id, boolean via) {
        p10 serialExecutor = executor;

        List<String> list = workSpecIds;
        Configuration2 token = this.token;
        WorkDatabase workDatabase = this.workDatabase;
        BackgroundTaskRunnable runnable = new BackgroundTaskRunnable(2);
        runnable.slot1 = list;
        runnable.slot2 = id;
        runnable.slot3 = token;
        runnable.slot4 = workDatabase;
        // Keeps the four slot writes ordered ahead of any later store, including the hand-off to
        // the executor's thread.
        VarHandle.storeStoreFence();

        serialExecutor.execute(runnable);
    }
}
