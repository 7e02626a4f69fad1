package unnamed;

import android.view.ViewTreeObserver;

/**
 * Runs the scroll check of the dialog after every layout, so a text that fits without scrolling
 * enables the button at once.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public ConfirmationDialog host;

    @Override
    public final void onGlobalLayout() {
        this.host.scrollListener.onScrollChanged();
    }
}
