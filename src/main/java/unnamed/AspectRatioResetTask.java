/*
 * Runnable whose run only clears the scheduled flag; the layout reference is stored alongside but
 * run never reads it.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioResetTask implements Runnable {
   public boolean scheduled;
   public AspectRatioFrameLayout layout;

   public void run() {
      this.scheduled = false;
   }
}
