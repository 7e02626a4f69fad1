/*
 * Builds two schedulers once, at class load. The first is a SchedulerConfig wrapping a
 * HandlerScheduler on the main Looper, fenced so that its scheduler field is stored before the
 * static field publishes it. The second is a ThreadScheduler.
 */
package unnamed;

import android.os.Looper;

import java.lang.invoke.VarHandle;

public abstract class SchedulerHolder3 {
    public static final SchedulerConfig mainScheduler;
    public static final ThreadScheduler defaultScheduler;

    static{
        SchedulerConfig localMain = new SchedulerConfig(4);
        HandlerScheduler scheduler = new HandlerScheduler(Looper.getMainLooper(), 2, false);
        Looper.getMainLooper();
        localMain.scheduler = scheduler;
        VarHandle.storeStoreFence();
        mainScheduler = localMain;
        defaultScheduler = new ThreadScheduler(2);
    }
}
