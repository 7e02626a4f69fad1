/*
 * Keeps a dialog's button disabled until the user has scrolled the title text view to the bottom
 * of its laid-out lines. Once the button is enabled, it stays enabled.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

public final class ButtonVisibilityScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public ConfirmationDialog host;

    @Override
    public final void onScrollChanged() {
        LayoutHolder layoutHolder = this.host.binding;
        // The top of the line just past the last one equals the full height of the laid-out text
        // in pixels.
        int lineTop = layoutHolder.title.getLayout().getLineTop(layoutHolder.title.getLineCount());
        Button button = (Button) layoutHolder.body;
        // Returns early once the button is enabled, so scrolling back up never disables it again.
        if (button.isEnabled()) {
            return;
        }
        TextView textView = layoutHolder.title;
        // Enables the button once the text has been scrolled to its end.
        button.setEnabled(lineTop <= textView.getHeight() + textView.getScrollY());
    }
}
