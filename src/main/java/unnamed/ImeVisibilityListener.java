/*
 * On each global layout, reads the root window insets of view and writes into visibleState whether
 * the checked inset type is visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View view;
    public MutableValue2 visibleState;

    @Override
    public final void onGlobalLayout() {
        View ime = view;
        MutableValue2 view2 = visibleState;
        WeakHashMap map = AccessibilityViewCompat.viewInfoCache;
        InsetsCompat windowInsetsCompat = ViewInsets.getRootInsets(ime);
        // 8 selects the IME inset type
        boolean visible = windowInsetsCompat != null && windowInsetsCompat.impl.isVisible(8);
        view2.setValue(visible);
    }
}
