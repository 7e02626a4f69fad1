/*
 * Forwards settings and flag queries down a chain of nested holders reached through delegate. It
 * also queues deferred native session-open tasks on sessionSink after an optional verbose log
 * line.
 */
package unnamed;

import android.util.Log;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionHolder {
  public static final ClassMembers defaultSettings = new ClassMembers(25);
  public AtomicReference delegate;

  public SessionAccessor sessionSink;

  /**
   * Recurses through delegate until it reaches a holder whose delegate is empty, which answers
   * with defaultSettings; the AtomicReference itself must be non-null at every level.
   */
  public final ClassMembers getSettings() {
    NativeSessionHolder nested = (NativeSessionHolder)this.delegate.get();
    return nested == null ? defaultSettings : nested.getSettings();
  }

  public final boolean isDelegateEnabled() {
    NativeSessionHolder nested = (NativeSessionHolder)this.delegate.get();
    boolean enabled;
    if (nested != null && nested.isDelegateEnabled()) {
      enabled = true;
    } else {
      enabled = false;
    }

    return enabled;
  }

  public final boolean isDelegateReady() {
    NativeSessionHolder nested = (NativeSessionHolder)this.delegate.get();
    boolean ready;
    if (nested != null && nested.isDelegateReady()) {
      ready = true;
    } else {
      ready = false;
    }

    return ready;
  }

  public final void deferNativeOpenSession(String sessionId, long timestamp, SessionCallback callback) {
    String message = StringConcat.join("Deferring native open session: ", sessionId);
    // Level 2 is Log.VERBOSE, so the line is written only when verbose logging is enabled for that
    // tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, (Throwable)null);
    }

    SessionAccessor accessor = this.sessionSink;
    DeferredSessionOpen task = new DeferredSessionOpen();
    task.sessionId = sessionId;
    task.timestamp = timestamp;
    task.callback = callback;
    // Keeps the task's three field writes from being reordered after any later store, including
    // one inside enqueue that publishes the task.
    VarHandle.storeStoreFence();
    accessor.enqueue(task);
  }
}
