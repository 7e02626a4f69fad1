/*
 * Listens for memory callbacks on the application context. When the level is 10
 * (TRIM_MEMORY_RUNNING_LOW), it builds a timestamped capture and applies it to the item if the
 * config is enabled. register adds this listener and unregister removes it; unregister failures
 * are only logged as non-fatal.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class TrimMemoryCallbacks extends BaseItem implements ComponentCallbacks2 {
   public Application application;
   public TimestampSource memoryInfoProvider;

   public TrimMemoryCallbacks(Object item, ErrorReporter errorService, ItemConfig config) {
      super(item, errorService, config);
   }

   @Override
   public void unregister() {
      try {
         this.application.getApplicationContext().unregisterComponentCallbacks(this);
      } catch (Throwable e) {
         AppLog.logNonFatal(e);
      }
   }

   @Override
   public void register() {
      this.application.getApplicationContext().registerComponentCallbacks(this);
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
   }

   @Override
   public void onLowMemory() {
   }

   @Override
   public void onTrimMemory(int level) {
      if (level == 10) {
         try {
            // The timestamp is taken even when the config is disabled.
            long timestamp = this.memoryInfoProvider.getTimestamp();
            TrimMemoryCapture capture = new TrimMemoryCapture(timestamp);
            try {
               // A capture failure is reported as DATA_SOURCE_DATA_CAPTURE_FAIL. The outer catch
               // logs any failure in getting the timestamp or reporting, so no exception leaves
               // the callback.
               if (this.config.isEnabled()) {
                  capture.invoke(this.item);
               }
            } catch (Throwable e) {
               ErrorReporter reporter = this.errorService;
               InternalErrorType errorType = InternalErrorType.DATA_SOURCE_DATA_CAPTURE_FAIL;
               ((DefaultErrorReporter) reporter).report(errorType, e);
            }
         } catch (Throwable e) {
            AppLog.logNonFatal(e);
         }
      }
   }
}
