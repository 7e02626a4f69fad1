/*
 * ThreadFactory for the metrics reporter that wraps each runnable in a MetricsWorkerThread created
 * with namePrefix and tagged with taskType.
 */
package unnamed;

import com.rudderstack.android.ruddermetricsreporterandroid.internal.TaskType;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public String namePrefix;
    public TaskType taskType;

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskType taskType = this.taskType;
        String str = this.namePrefix;
        MetricsWorkerThread metricsWorkerThread = new MetricsWorkerThread(runnable, str);
        metricsWorkerThread.type = taskType;
        // Orders the write of the type before the thread is handed to the caller.
        VarHandle.storeStoreFence();
        return metricsWorkerThread;
    }
}
