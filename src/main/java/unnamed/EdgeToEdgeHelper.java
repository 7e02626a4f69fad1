/*
 * Sets the window's display-cutout layout mode on its attributes.
 */
package unnamed;

import android.view.Window;

public abstract class EdgeToEdgeHelper extends SystemBarStyler {
    public void enableCutoutMode(Window window) {
        // Throws NullPointerException on a null window before its attributes are touched.
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
