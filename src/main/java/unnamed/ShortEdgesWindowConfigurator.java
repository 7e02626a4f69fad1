/*
 * Writes layoutInDisplayCutoutMode 3 into the window's attributes, after a null check on the
 * window.
 */
package unnamed;

import android.view.Window;

public final class ShortEdgesWindowConfigurator extends WindowConfigurator {
    @Override
    public void configureWindow(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }

}
