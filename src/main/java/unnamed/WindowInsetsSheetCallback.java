/*
 * Keeps a sheet view clear of the status bar and matches the status-bar icon colour to the sheet's
 * position. Every layout, attach and state change runs updateAppearance. While the sheet's top is
 * above the top inset, it pads the top by the overlap and applies the light-status override, or
 * the saved default if there is none. Once the top sits lower, it removes that padding and
 * restores the default. setWindow records the default from the window; without a window, only the
 * padding changes.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsSheetCallback extends SheetStateCallback {
    public Window window;
    public InsetValues sheet;
    public boolean defaultLightStatus;
    public Boolean lightStatusOverride;


    @Override
    public final void onLayout(View view) {
        updateAppearance(view);
    }


    @Override
    public final void onAttach(View view) {
        updateAppearance(view);
    }


    @Override
    public final void onStateChanged(int i, View view) {
        updateAppearance(view);
    }

    public final void updateAppearance(View view) {
        boolean lightStatus;
        // A top inset of 48 with the sheet top at 20 gives a top padding of 28, keeping content
        // below the status bar. At a top of 48 or more, the second branch resets the padding to 0.
        if (view.getTop() < this.sheet.topInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightStatusOverride;
                lightStatus = bool == null ? this.defaultLightStatus : bool.booleanValue();
                AutofillWrapper autofillWrapper = new AutofillWrapper(window.getDecorView());
                SystemBarController barController = Build.VERSION.SDK_INT >= 35 ? new SystemBarControllerApi35(window, autofillWrapper) : new SystemBarController(window, autofillWrapper);
                WindowInsetsController windowInsetsController = (WindowInsetsController) barController.insetsController;
                Window controllerWindow = (Window) barController.window;
                // Both the legacy decor flag 8192 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) and the
                // controller bit 8 (APPEARANCE_LIGHT_STATUS_BARS) are written, so older and newer
                // APIs show the same icon colour.
                if (lightStatus) {
                    if (controllerWindow != null) {
                        View decorView = controllerWindow.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                    }
                    windowInsetsController.setSystemBarsAppearance(8, 8);
                } else {
                    // Masking with -8193 clears only that one decor bit, and
                    // setSystemBarsAppearance(0, 8) clears only the light-status appearance, so
                    // other flags keep their values.
                    if (controllerWindow != null) {
                        View decorView2 = controllerWindow.getDecorView();
                        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
                    }
                    windowInsetsController.setSystemBarsAppearance(0, 8);
                }
            }
            view.setPadding(view.getPaddingLeft(), this.sheet.topInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // Reached only when the top is at or below the inset. Here the override is ignored and the
        // saved default is restored. A top of exactly 0 (possible only with an inset of 0 or less)
        // changes nothing.
        if (view.getTop() != 0) {
            Window window3 = this.window;
            if (window3 != null) {
                lightStatus = this.defaultLightStatus;
                AutofillWrapper autofillWrapper2 = new AutofillWrapper(window3.getDecorView());
                SystemBarController barController2 = Build.VERSION.SDK_INT >= 35 ? new SystemBarControllerApi35(window3, autofillWrapper2) : new SystemBarController(window3, autofillWrapper2);
                WindowInsetsController windowInsetsController2 = (WindowInsetsController) barController2.insetsController;
                Window controllerWindow2 = (Window) barController2.window;
                if (lightStatus) {
                    if (controllerWindow2 != null) {
                        View decorView3 = controllerWindow2.getDecorView();
                        decorView3.setSystemUiVisibility(decorView3.getSystemUiVisibility() | 8192);
                    }
                    windowInsetsController2.setSystemBarsAppearance(8, 8);
                } else {
                    if (controllerWindow2 != null) {
                        View decorView4 = controllerWindow2.getDecorView();
                        decorView4.setSystemUiVisibility(decorView4.getSystemUiVisibility() & (-8193));
                    }
                    windowInsetsController2.setSystemBarsAppearance(0, 8);
                }
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // The default is re-read only for a different, non-null window. Passing the same window
        // again, or null, keeps the previously stored default.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                AutofillWrapper autofillWrapper = new AutofillWrapper(window.getDecorView());
                SystemBarController barController = Build.VERSION.SDK_INT >= 35 ? new SystemBarControllerApi35(window, autofillWrapper) : new SystemBarController(window, autofillWrapper);
                this.defaultLightStatus = barController.isLightStatusBars();
            }
        }
    }
}
