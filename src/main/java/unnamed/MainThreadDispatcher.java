/*
 * Runs the stored pending task on the main thread: inline if the caller is already there,
 * otherwise posted to the main looper.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class MainThreadDispatcher extends BaseDispatcher {
    public PendingTask task;

    @Override
    public final void dispatch(Set set) {
        set.getClass();
        MainLooper mainLooper = MainLooper.getInstance();
        PendingTask task = this.task;
        TaskRunnable runnable = new TaskRunnable(4);
        runnable.target = task;
        // The fence orders the target write before the runnable may run on another thread.
        VarHandle.storeStoreFence();
        // run right away on the main thread, otherwise post it there
        if(mainLooper.delegate.isMainThread()) {
            runnable.run();
            return;
        }
        mainLooper.post(runnable);
    }
}
