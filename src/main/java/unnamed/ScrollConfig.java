/*
 * Caches the platform scroll friction from ViewConfiguration once, when the class is initialized.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
   public static final float scrollFriction;

   static {
      scrollFriction = ViewConfiguration.getScrollFriction();
   }
}
