/*
 * Runs one of three deferred jobs picked by type, reusing the untyped fields source, property and
 * context with a different meaning per job. Type 0 asks the SDK's translator to refresh everything
 * through a handler that points back at this task, and tells the application on failure. Type 1
 * sends a user property and any other type a conditional property to the remote service, or warns
 * and drops the data when no service is bound.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.MainApplication;

import java.lang.invoke.VarHandle;

public final class AnalyticsTask implements Runnable {
   /**
    * When true, the property sent is null instead of the one held in context.
    */
   public boolean useFallback;
   public Object source;
   public Object property;
   public Object context;
   public final int type;

   public AnalyticsTask(int type) {
      this.type = type;
   }

   @Override
   public void run() {
      switch (this.type) {
         case 0:
            try {
               // Type 0 expects source to be the SDK and context the application; any other class
               // fails the cast.
               AppTranslator translator = ((SydalioSdk)this.source).appTranslator;
               DelegatingHandler handler = new DelegatingHandler(2);
               handler.target = this;
               // The fence orders the store to handler.target before the handler is passed to
               // updateAll, so another thread receiving it sees the target.
               VarHandle.storeStoreFence();
               translator.updateAll(null, handler);
            } catch (com.sydalio.android.LibraryException e) {
               Logger3.logError(ScreenId._161, e, "UserSettings not initialized.");
               ((MainApplication)this.context).logLocalizationFinished(false);
            }

            return;
         case 1: {
            ServiceDelegate delegate = (ServiceDelegate)this.source;
            IRemoteSyncService service = delegate.service;
            // With no bound service nothing can be sent, so the data is dropped after a warning
            // and finish is not called.
            if (service == null) {
               AnalyticsMonitor monitor = ((AppMeasurementSystem)delegate.measurementSystem).monitor;
               AppMeasurementSystem.checkMonitor(monitor);
               monitor.logger.warn("Discarding data. Failed to set user property");
            } else {
               ClientMetadata metadata = (ClientMetadata)this.property;
               UserProperty userProperty;
               if (this.useFallback) {
                  userProperty = null;
               } else {
                  userProperty = (UserProperty)this.context;
               }

               // Sending comes before finish; with useFallback the call carries null for the
               // property but still carries the metadata.
               delegate.sendProperty(service, userProperty, metadata);
               delegate.finish();
            }

            return;
         }
         default: {
            ServiceDelegate delegate = (ServiceDelegate)this.source;
            IRemoteSyncService service = delegate.service;
            if (service == null) {
               AnalyticsMonitor monitor = ((AppMeasurementSystem)delegate.measurementSystem).monitor;
               AppMeasurementSystem.checkMonitor(monitor);
               monitor.logger.warn("Discarding data. Failed to send conditional user property to service");
            } else {
               ClientMetadata metadata = (ClientMetadata)this.property;
               ConditionalProperty conditionalProperty;
               if (this.useFallback) {
                  conditionalProperty = null;
               } else {
                  conditionalProperty = (ConditionalProperty)this.context;
               }

               delegate.sendProperty(service, conditionalProperty, metadata);
               delegate.finish();
            }
         }
      }
   }
}
