/*
 * Sends exception reports on one background thread and gates sending on a cached enabled flag and
 * a stored preference. The constructor needs syncLock.updateCalled to be true. It then registers
 * the reporter as the handler on the logger's error relay and sends any reports that relay had
 * queued. sendReports turns each report into a FetchTask submitted to the executor and returns the
 * futures. isReportingEnabled reads the flag from blockState, whose expiring map lets it fall back
 * to the default after fifteen minutes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExceptionReporter {
    /**
     * A single-thread executor runs the submitted report tasks one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final BranchPreferences settings;
    public final ReportService cache;
    public final int batchSize;
    public final ExpiringConcurrentMap timeoutCache;
    public final LayoutSlot blockState;

    public ExceptionReporter(SyncLock syncLock, BranchPreferences settings, ReportService cache, Logger3 logger) throws com.sydalio.android.ValidationException {
        // Precondition: if the update call has not been made, construction fails before any field
        // is set or the handler is registered.
        if (!syncLock.updateCalled) {
            throw new com.sydalio.android.ValidationException("Sydalio.Update() call not done. Please make sure to call Sydalio.Update() before using this method.");
        }
        this.settings = settings;
        this.cache = cache;
        this.batchSize = 15;
        // 15000 ms, so entries in this map expire after 15 seconds.
        this.timeoutCache = new ExpiringConcurrentMap(15000L);
        LayoutSlot slot = new LayoutSlot();
        // 900000 ms is 15 minutes; once the cached flag expires, isReportingEnabled stores the
        // fallback again and resets it to defaultEnabled.
        slot.ttlMillis = 900000L;
        slot.map = new ExpiringConcurrentMap(900000L);
        slot.fallback = new AtomicBoolean(true);
        slot.defaultEnabled = true;
        // Makes the slot's field writes visible before the slot is published through blockState.
        VarHandle.storeStoreFence();
        this.blockState = slot;
        logger.getClass();
        Logger3.debug("setErrorHandler with %s", ExceptionReporter.class.getSimpleName());
        FilterOperatorInner holder = logger.errorRelay;
        ArrayList pending = (ArrayList) holder.pending;
        // The handler is set before the backlog is flushed. The backlog is sent as a copy and then
        // cleared, so those reports are not queued a second time.
        holder.handler = this;
        // Send reports collected before this handler was registered.
        if (!pending.isEmpty()) {
            sendReports(new ArrayList(pending));
            pending.clear();
        }
    }

    /**
     * Synchronized, so concurrent callers submit their batches one after another. It returns one
     * future per report, and an empty list when sending is blocked.
     */
    public final synchronized ArrayList sendReports(List list) {
        // Nothing is sent while reporting is disabled or the "SydalioExceptionReportBlocked"
        // preference is true.
        if (isReportingEnabled() && !settings.prefs.getBoolean("SydalioExceptionReportBlocked", false)) {
            ArrayList futures = new ArrayList();
            for (ExceptionReport report : (List<ExceptionReport>) list) {
                FetchTask task = new FetchTask(1);
                task.extra = this;
                task.context = report;
                // Each task carries the reporter, its report and the shared futures list.
                task.key = futures;
                VarHandle.storeStoreFence();
                futures.add(executor.submit(task));
            }
            return futures;
        }
        return new ArrayList();
    }

    /**
     * Example: on the first call the map has no entry under key 0, so the fallback is stored, set
     * to defaultEnabled (true) and true is returned. Later calls within 15 minutes return that
     * AtomicBoolean's current value.
     */
    public final boolean isReportingEnabled() {
        Integer zero = 0;
        LayoutSlot slot = this.blockState;
        boolean enabled = slot.defaultEnabled;
        ExpiringConcurrentMap cache = (ExpiringConcurrentMap) slot.map;
        AtomicBoolean fallback = (AtomicBoolean) slot.fallback;
        AtomicBoolean flag;
        // With a zero TTL the fallback flag is used directly and the map is not consulted.
        if (slot.ttlMillis == 0L) {
            flag = fallback;
        } else {
            flag = (AtomicBoolean) cache.get(zero);
        }
        // No cached flag (or it expired): store the fallback and reset it to the default.
        if (flag == null) {
            cache.putIfAbsent(zero, fallback);
            fallback.set(enabled);
            return enabled;
        }
        return flag.get();
    }
}
