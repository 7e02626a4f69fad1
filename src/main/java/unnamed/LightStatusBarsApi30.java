/*
 * Reports light status bars by testing a bit in the appearance of the base class's
 * insetsController. The cast needs WindowInsetsController, which exists from API level 30.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class LightStatusBarsApi30 extends IncludedLayouts {
    public LightStatusBarsApi30(final Window window, final AutofillWrapper view) {
        super(window, view);
    }

    // 8 is the light status bars appearance flag
    @Override
    public final boolean isLightStatusBar() {
        return (((WindowInsetsController) this.insetsController).getSystemBarsAppearance() & 8) != 0;
    }
}
