/*
 * Cleanup action bound to a service delegate whose owner is an AppMeasurementSystem. Kind 0 clears
 * finished tasks and then, if the service is still bound, logs inactivity and disconnects; any
 * other kind only logs that tasks have waited a long time.
 */
package unnamed;

public final class DelayedTask extends ResourceCleaner {
   public final int kind;
   public final ServiceDelegate service;

   public DelayedTask(ServiceDelegate service, CleanerConfig config, int kind) {
      super(config);
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final void clean() {
      int kind = this.kind;
      ServiceDelegate service = this.service;
      switch (kind) {
         case 0:
            service.clearFinishedTasks();
            if (service.isBound()) {
               Logger logger = ((AppMeasurementSystem) service.owner).databaseMonitor;
               // Each branch passes the logger through requireInitialized before writing to it.
               AppMeasurementSystem.requireInitialized(logger);
               logger.inactivityLog.log("Inactivity, disconnecting from the service");
               service.disconnect();
            }
            return;
         default:
            {
               Logger logger = ((AppMeasurementSystem) service.owner).databaseMonitor;
               AppMeasurementSystem.requireInitialized(logger);
               logger.queueLog.log("Tasks have been queued for a long time");
               return;
            }
      }
   }
}
