/*
 * Forwards ScrollListener callbacks to a platform ScrollFeedbackProvider, passing every argument
 * through unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollListener {

    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackAdapter(NestedScrollView nsv) {
        // One provider is created per adapter and stays bound to the NestedScrollView given here.
        feedbackProvider = ScrollFeedbackProvider.createProvider(nsv);
    }

    @Override
    public final void onScrollProgress(int deltaX, int deltaY, int deltaXConsumed, int deltaYConsumed) {
        feedbackProvider.onScrollProgress(deltaX, deltaY, deltaXConsumed, deltaYConsumed);
    }

    @Override
    public final void onScrollLimit(int deltaX, int deltaY, int deltaXConsumed, boolean fromTouch) {
        feedbackProvider.onScrollLimit(deltaX, deltaY, deltaXConsumed, fromTouch);
    }
}
