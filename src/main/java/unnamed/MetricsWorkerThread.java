/*
 * Named Thread for a Runnable, with a public TaskType field that stays null until it is assigned.
 */
package unnamed;

import com.rudderstack.android.ruddermetricsreporterandroid.internal.TaskType;

public final class MetricsWorkerThread extends Thread {
    public TaskType type;
    public MetricsWorkerThread(Runnable target, String name) {
        super(target, name);
    }
}
