/*
 * Context wrapper base with a static check that, when a context's resources are not
 * GuardedResources, reads them again and reads GuardConstants.VALUE.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesGuardContext extends ContextWrapper {
   public static final Object placeholder = null;

   public static void checkResources(Context context) {
      if (!(context.getResources() instanceof GuardedResources)) {
         context.getResources();
         int value = GuardConstants.VALUE;
      }

   }

   protected ResourcesGuardContext() {
      super(null);
   }
}
