/*
 * On the first attach it unregisters itself and requests a fresh insets dispatch, so it fires once
 * per registration.
 */
package unnamed;

import android.view.View;

public final class OneShotInsetsListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }
}
