/*
 * Base service that reports its lifecycle to a registry holding a ServiceLifecycleOwner and a
 * Handler, so getLifecycle lets others observe service creation, start and destruction.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.lang.invoke.VarHandle;

public abstract class LifecycleService extends Service implements LifecycleProvider {
   public final IncludedLayouts registry;

   public LifecycleService() {
      super();
      IncludedLayouts registry = new IncludedLayouts(7, (byte) 0);
      registry.lifecycle = new ServiceLifecycleOwner(this, true);
      // new Handler() binds to the looper of the thread that runs the constructor.
      registry.handler = new Handler();
      VarHandle.storeStoreFence();
      this.registry = registry;
   }

   @Override
   public final LifecycleBase getLifecycle() {
      return (ServiceLifecycleOwner) this.registry.lifecycle;
   }

   /**
    * Binding counts as a start; returning null gives clients no binder.
    */
   @Override
   public final IBinder onBind(Intent intent) {
      this.registry.handleEvent(LifecycleEvent.ON_START);
      return null;
   }

   @Override
   public void onCreate() {
      this.registry.handleEvent(LifecycleEvent.ON_CREATE);
      super.onCreate();
   }

   @Override
   public void onDestroy() {
      // Dispatches stop before destroy, and both before the platform's onDestroy.
      IncludedLayouts registry = this.registry;
      registry.handleEvent(LifecycleEvent.ON_STOP);
      registry.handleEvent(LifecycleEvent.ON_DESTROY);
      super.onDestroy();
   }

   @Override
   public final void onStart(Intent intent, int startId) {
      this.registry.handleEvent(LifecycleEvent.ON_START);
      super.onStart(intent, startId);
   }
}
