/*
 * Lazy provider that returns one of three services from the owner's core, chosen by its fixed
 * index: 0 gives the activity lifecycle tracker, 1 the logger, and any other value the process
 * state service. Each call looks the service up again.
 */
package unnamed;

public final class ServiceProvider extends kotlin.jvm.internal.Lambda implements NoArgFunction {
   public final int index;
   public final BootstrapHolder owner;

   public ServiceProvider(BootstrapHolder owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      BootstrapHolder owner = this.owner;
      switch (index) {
      case 0:
         return owner.core.getEssentialServiceModule().getActivityLifecycleTracker();
      case 1:
         return owner.core.getInitModule().getLogger();
      default:
         return owner.core.getEssentialServiceModule().getProcessStateService();
      }
   }
}
