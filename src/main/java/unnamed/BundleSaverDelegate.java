/*
 * Forwards each saveState call unchanged to the BundleSaver2 held in delegate, which must be set
 * before use.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSaverDelegate implements BundleSaver2 {
   public LifecycleCallbackObserver savedStateHelper;
   public BundleSaver2 delegate;
   public EventBus lifecycleOwner;

   @Override
   public final void saveState(Bundle bundle, String id) {
      this.delegate.saveState(bundle, id);
   }
}
