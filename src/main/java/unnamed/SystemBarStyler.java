/*
 * Lays the window out edge to edge and colours the status and navigation bars, taking height from
 * a Size3 when its flag is true and width otherwise; light bar icons are used only when that flag
 * is false.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    public void apply(Size3 size3, Size3 size32, Window window, View view, boolean z, boolean z2) {
        size3.getClass();
        size32.getClass();
        window.getClass();
        view.getClass();
        FlowFactory.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(z ? size3.height : size3.width);
        window.setNavigationBarColor(z2 ? size32.height : size32.width);
        PreferenceHolder preferenceHolder = new PreferenceHolder(window, view);
        preferenceHolder.setLightStatusBars(!z);
        preferenceHolder.setLightNavigationBars(!z2);
    }
}
