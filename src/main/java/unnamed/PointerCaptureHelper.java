/*
 * Forwards a pointer capture change straight to the window callback, adding no logic.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureHelper {
   public static void notifyPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
      callback.onPointerCaptureChanged(hasCapture);
   }
}
