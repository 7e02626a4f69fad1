/*
 * One Runnable class whose kind picks the work. Kind 0 runs an emoji-compat initialization step
 * inside a trace section. Kind 1 does nothing and names itself EmptyRunnable. Kind 2 prunes the
 * executors held in yga.d, and kind 3 or any other value increments the counter igd.h. Two shared
 * instances with kinds 3 and 4 are preallocated.
 */
package unnamed;

import android.os.Trace;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TaskRunnable3 implements Runnable {

    public static final TaskRunnable3 COUNTER_TASK = new TaskRunnable3(3);
    public static final TaskRunnable3 OTHER_COUNTER_TASK = new TaskRunnable3(4);
    public final int kind;

    public TaskRunnable3(int i) {
        this.kind = i;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                try {
                    // endSection runs on both the normal and the exceptional path, so the trace
                    // section is always closed.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (i64.d()) {
                        // e() is called only when i64.d() returns true.
                        i64.a().e();
                    }
                    Trace.endSection();
                    return;
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
            case 1:
                // Kind 1 leaves the switch and returns without doing any work.
                break;
            case 2:
                // Forget executors that were shut down and purge cancelled tasks from the others.
                for (ScheduledThreadPoolExecutor threadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) yga.d).keySet())) {
                    if (threadPoolExecutor.isShutdown()) {
                        yga.d.remove(threadPoolExecutor);
                    } else {
                        threadPoolExecutor.purge();
                    }
                }
                return;
            case 3:
                igd.h.incrementAndGet();
                return;
            // Handles kind 4 and any kind above 4 the same way as kind 3.
            default:
                igd.h.incrementAndGet();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
