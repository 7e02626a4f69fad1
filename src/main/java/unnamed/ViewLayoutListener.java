/*
 * Registers itself as a global layout listener while a view is attached and removes itself on
 * detach. onGlobalLayout does nothing, and pendingViews is not read in this class.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public WeakHashMap pendingViews;

    @Override
    public final void onGlobalLayout() {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener on detach means the view's tree observer stops calling this after
        // the view leaves its window.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Each attach adds the listener again, so registration follows the view's attachment.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
