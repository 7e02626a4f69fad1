/*
 * Prepares native crash reporting. buildReportPath makes the absolute file path for a native crash
 * report of the current session. When native reporting is enabled, install tells the session
 * listener the session id and report path, queues setup work first on a shared handler, schedules
 * a follow-up five seconds later, and subscribes to session changes. Any exception during
 * installation is logged as a native-handler install failure.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.lang.invoke.VarHandle;

public final class NativeCrashReporter implements NativeCrashHandler {
   public ErrorService errorReporter;
   public PreferenceStorage handlerHolder;
   public ConfigProvider3 dataCollector;
   public NativeConfig nativeSettings;
   public Clock2 clock;
   public SessionStateSource sessionState;
   public Action sessionIdSupplier;
   public LazyValue reportDirectory;
   public CrashSink crashSink;
   public SignalHandlerChecker sessionListener;
   public NativeInstallMessage handlerInstaller;

   public final String buildReportPath() {
      long timestamp = this.clock.getTimestamp();
      SessionInfo session = ((SessionStateStore)this.sessionState).current;
      String sessionId = null;
      if(session != null) {
         sessionId = session.id;
      }

      String sessionPart = sessionId;
      if(sessionId == null) {
         sessionPart = "null";
      }

      String suppliedId = (String)this.sessionIdSupplier.invoke();
      ApiRequest priority = ApiRequest.CRASH;
      PayloadType type = PayloadType.NATIVE_CRASH;
      // The name joins these parts with underscores: priority, timestamp, session id or the text
      // null, the supplied id, the literal true, the payload component and v1, followed by .json.
      // With timestamp 1700 and no session, part of it reads _1700_null_.
      StringBuilder name = new StringBuilder();
      name.append(priority.getPriority());
      name.append("_");
      name.append(timestamp);
      name.append("_");
      name.append(sessionPart);
      name.append("_");
      name.append(suppliedId);
      name.append("_");
      name.append(true);
      name.append("_");
      name.append(type.getFilenameComponent());
      name.append("_");
      name.append("v1");
      name.append(".json");
      File report = new File((File)this.reportDirectory.getValue(), name.toString());
      return report.getAbsolutePath();
   }

   public final void install() {
      try {
         if(((NativeConfigImpl)this.nativeSettings).isEnabled()) {
            SignalHandlerChecker listener = this.sessionListener;
            SessionInfo session = ((SessionStateStore)this.sessionState).current;
            String noSession = null;
            String sessionId;
            if(session != null) {
               sessionId = session.id;
            } else {
               sessionId = null;
            }

            // The listener always gets non-null session text, "null" when no session exists,
            // together with a newly built report path.
            listener.onSessionChange(sessionId == null ? "null" : sessionId, this.buildReportPath());
            PreferenceStorage holder = this.handlerHolder;
            TaskDispatcher dispatcher = new TaskDispatcher(23, this);
            Handler handler = (Handler)holder.handler;
            TaskRunner3 runner = new TaskRunner3(1);
            runner.target = dispatcher;
            // The fence orders the runner's target write before the post, so the handler thread
            // sees the assigned dispatcher.
            VarHandle.storeStoreFence();
            // Posting at the front of the queue runs this setup ahead of work already waiting on
            // the handler.
            handler.postAtFrontOfQueue(runner);
            PreferenceStorage delayedHolder = this.handlerHolder;
            DelayedRunnable delayed = new DelayedRunnable(2);
            delayed.target = this;
            VarHandle.storeStoreFence();
            ((Handler)delayedHolder.handler).postDelayed(delayed, 5000L);
            SessionStateSource state = this.sessionState;
            DispatchLambda2 sessionCallback = new DispatchLambda2(20, this);
            SessionStateStore store = (SessionStateStore)state;
            // The callback is registered for later session changes and is also invoked once now
            // with the current id. That id is null, not the text "null", when there is no session.
            store.listeners.add(sessionCallback);
            SessionInfo current = store.current;
            sessionCallback.invoke(current != null ? current.id : noSession);
         }

         return;
      } catch (Exception e) {
         // Steps finished before the failure, such as runnables already posted, stay in place;
         // only the error is reported.
         ErrorService reporter = this.errorReporter;
         ErrorType2 errorType = ErrorType2.NATIVE_HANDLER_INSTALL_FAIL;
         ((InternalErrorLogger)reporter).report(errorType, e);
      }

   }
}
