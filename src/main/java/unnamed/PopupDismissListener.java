/*
 * On popup dismissal, calls c() on popupController, which must be set beforehand.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public wm7 popupController;

    @Override
    public final void onDismiss() {
        this.popupController.c();
    }
}
