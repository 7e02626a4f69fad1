/*
 * Reacts to list scroll state changes for a popup. When touch scrolling starts and the popup
 * window may need an input method, it removes any pending callbacks of the popup's task and then
 * runs that task at once, but only while the window has content.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public androidx.appcompat.widget.h anchor;

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        androidx.appcompat.widget.h popup = this.anchor;
        PopupResizeTask resizeRunnable = popup.r;
        PopupWindow window = popup.z;

        // 1 is SCROLL_STATE_TOUCH_SCROLL
        if (scrollState == 1) {
            if (window.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
                return;
            }

            if (window.getContentView() != null) {
                popup.v.removeCallbacks(resizeRunnable);
                resizeRunnable.run();
            }
        }
    }
}
