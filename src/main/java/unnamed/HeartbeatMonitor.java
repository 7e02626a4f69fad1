/*
 * Runs a repeating heartbeat task on a scheduler at an interval read from config, and stops it on
 * request, using the error reporter when stopping fails. clearHeartbeat ties stopping to the
 * shared heartbeatActive flag.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HeartbeatMonitor {
    public ConfigService config;
    public ConfigProvider3 executor;
    public MonitorState flags;
    public long intervalMillis;
    public Restorable anrReporter;
    public ScheduledFuture heartbeatTask;
    public TimeSource clock;
    public TimestampSource tracker;

    public final void startHeartbeat() {
        long v = ((ConfigBehavior) this.config.behavior).anrBehavior.getHeartbeatIntervalMs();
        this.intervalMillis = v;
        TaskRunner3 taskRunner3 = new TaskRunner3(26);
        taskRunner3.payload = this;
        VarHandle.storeStoreFence();
        try {
            ConfigProvider3 configProvider3 = this.executor;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            // The first beat runs at once and then one runs every interval milliseconds. A
            // non-positive interval makes scheduleAtFixedRate throw, and that error goes to
            // wrapError and leaves heartbeatTask unchanged.
            ScheduledFuture<?> scheduleAtFixedRate = configProvider3.scheduler.scheduleAtFixedRate(taskRunner3, 0L, v, timeUnit);
            scheduleAtFixedRate.getClass();
            this.heartbeatTask = scheduleAtFixedRate;
        } catch (Throwable th) {
            ComposeHelpers.wrapError(th);
        }
    }

    public final boolean stopHeartbeat() {
        ScheduledFuture<?> scheduledFuture = this.heartbeatTask;
        // cancel(false) lets a beat already running finish. A null, finished or already cancelled
        // task fails here, is reported, and leaves the field as it was.
        if (scheduledFuture != null && scheduledFuture.cancel(false)) {
            this.heartbeatTask = null;
            return true;
        }
        String concat = this.heartbeatTask == null ? "Task is null." : "";
        ((ErrorReporter) this.anrReporter).report(CaptureFailure.ANR_HEARTBEAT_STOP_FAIL, new IllegalStateException("Scheduled heartbeat task could not be stopped.".concat(concat)));
        return false;
    }

    public final void clearHeartbeat() {
        MonitorState monitorState = this.flags;
        AtomicBoolean atomicBoolean = monitorState.heartbeatActive;
        // The flag is cleared only after a successful stop; if stopping fails, it stays set.
        if (atomicBoolean.get() && stopHeartbeat()) {
            atomicBoolean.set(false);
        }
    }
}
