/*
 * An AuthStep whose final onDetach passes the detach to the owner's exception context once
 * AppMeasurementSystem.ensureReady has been called on it.
 */
package unnamed;

public abstract class ScopedJobHolder extends AuthStep {
   public ScopedJobHolder(int flags) {
      super(flags);
   }

   public ScopedJobHolder(AppMeasurementSystem system) {
      super(system);
   }

   @Override
   public final void onDetach() {
      // owner must be an AppMeasurementSystem, or the cast throws ClassCastException.
      AppMeasurementSystem bindings = (AppMeasurementSystem)this.owner;
      ExceptionContext scope = bindings.exceptionContext;
      AppMeasurementSystem.ensureReady(scope);
      scope.onDetach();
   }
}
