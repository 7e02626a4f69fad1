/*
 * Records named events: it may log each one and keeps a per-name count in an optional stats sink.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyCounter {
    public Restorable listener;
    public Stats statsSink;
    public AtomicBoolean closed;

    /**
     * Logs str only while not closed and z is true. The count is bumped whether or not closed. The
     * return value is the closed flag as read on entry.
     */
    public final boolean recordEvent(String str, boolean z) {
        boolean halfClose = this.closed.get();
        if (!halfClose && z) {
            ((ErrorReporter) this.listener).log(str);
        }
        Stats stats = this.statsSink;
        if (stats != null) {
            StatsImpl statsImpl = (StatsImpl) stats;
            // Locking counts makes the get-then-put increment atomic among callers that use the
            // same lock. A missing key starts from 0, so the first event stores 1.
            synchronized (statsImpl.counts) {
                ConcurrentHashMap counts = statsImpl.counts;
                Integer count = (Integer) counts.get(str);
                counts.put(str, (count == null ? Integer.valueOf(0) : count).intValue() + 1);
            }
        }
        return halfClose;
    }
}
