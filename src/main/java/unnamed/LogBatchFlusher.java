/*
 * Sends queued logs in batches. flush cancels any scheduled flush task and clears the last-log
 * time. It then drains up to 50 logs from the factory's store under that store's lock and wraps
 * them in a LogPayload envelope. The envelope goes to delivery only if the payload holds logs and
 * a delivery is set. flushIfNeeded decides under this object's monitor whether a flush is due, and
 * onEvent flushes unconditionally.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.payload.Envelope;
import io.embrace.android.embracesdk.internal.payload.LogPayload;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

public final class LogBatchFlusher implements DisplayableItem {
  public ConfigProvider3 config;
  public TimestampSource clock;
  public LogSink logStore;
  public LogDelivery delivery;
  public EnvelopeFactory envelopeFactory;
  public volatile AtomicLong lastFailedFlushMs;
  public volatile AtomicLong lastLogTimeMs;
  public volatile ScheduledFuture flushTask;

  public final void flush(boolean force) {
    Future scheduledFuture = this.flushTask;
    if (scheduledFuture != null) {
      scheduledFuture.cancel(false);
    }
    this.flushTask = null;
    // Zero means no log time is pending, which flushIfNeeded treats as no time-based reason to
    // flush.
    this.lastLogTimeMs.set(0L);
    DefaultEnvelopeFactory factory = (DefaultEnvelopeFactory) this.envelopeFactory;
    LogBatch batch = (LogBatch) factory.storeProvider.store;
    List drainBatch;
    // Takes at most 50 logs off the batch.
    synchronized (batch.lock) {
      int count = Math.min(batch.logs.size(), 50);
      drainBatch = IterableUtils.take(batch.logs, count);
      // Removing the taken logs inside the same lock keeps another drain from sending them twice.
      batch.logs.removeAll((Collection) ListUtils.asCollection((Iterable) drainBatch));
    }
    Envelope create = factory.create(new LogPayload(drainBatch));
    Collection collection = (Collection) ((LogPayload) create.e).a;
    // A drain that found no logs sends nothing.
    if (collection != null && !collection.isEmpty()) {
      LogDelivery logDelivery = this.delivery;
      if (logDelivery != null) {
        ((LogDeliveryImpl) logDelivery).deliver(create);
      }
    }
  }

  public final boolean flushIfNeeded() {
    synchronized (this) {
      long timestamp = this.clock.getTimestamp();
      // Skips the flush only if fewer than 50 logs are queued, under 2000 ms have passed since
      // lastFailedFlushMs, and no log time is set or it is under 5000 ms old; e.g. 10 logs with a
      // last failure 3000 ms ago still flushes.
      if (ListUtils.copyOf(((LogBatch) this.logStore).logs).size() < 50
          && timestamp - this.lastFailedFlushMs.get() < 2000) {
        long j = this.lastLogTimeMs.get();
        if (j == 0 || timestamp - j < 5000) {
          return false;
        }
      }
      flush(false);
    }
    return true;
  }

  @Override
  public final void onEvent(String event) {
    flush(true);
  }
}
