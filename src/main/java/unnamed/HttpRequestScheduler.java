/*
 * Schedules a repeating AnalyticsDispatchTask that holds this scheduler as a back-reference. It
 * runs at once, then again one hour after each run ends, inside a trace section.
 */
package unnamed;

import android.os.Trace;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;

public final class HttpRequestScheduler {
    public RequestListener requestListener;
    public ConfigProvider3 executor;
    public Lazy2 config;
    public Lazy2 timeProvider;

    public final void scheduleRequests() {
        try {
            // Android trace section names are limited to 127 characters, so the name is capped.
            Trace.beginSection(StringUtils.limitLength(127, "emb-".concat("schedule-http-request")));
            ConfigProvider3 executor = this.executor;
            AnalyticsDispatchTask task = new AnalyticsDispatchTask(7);
            task.scheduler = this;
            VarHandle.storeStoreFence();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // 3600000 ms is one hour. A fixed delay is counted from the end of each run, not its
            // start.
            executor.executor.scheduleWithFixedDelay(task, 0L, 3600000L, unit);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Trace.endSection();
            }
        }
        Trace.endSection();
    }
}
