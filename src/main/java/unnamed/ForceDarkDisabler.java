/*
 * Singleton helper that turns off platform force-dark rendering for the view it is given.
 */
package unnamed;

import android.view.View;

public final class ForceDarkDisabler {
   public static final ForceDarkDisabler INSTANCE = new ForceDarkDisabler();

   public final void disableForceDark(View view) {
      view.setForceDarkAllowed(false);
   }
}
