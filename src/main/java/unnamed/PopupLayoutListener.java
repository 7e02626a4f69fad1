/*
 * A global layout listener with two behaviours picked by kind. Kind 0 treats the target as a
 * spinner and unregisters itself after its first pass. Any other kind treats the target as a
 * cascading menu popup: it re-shows every showing entry while the anchor stays visible, and
 * dismisses the popup once the anchor is gone. target must hold the matching type before layout
 * runs, or the cast throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public Object target;
    public final int kind;

    public PopupLayoutListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().a()) {
                    appCompatSpinner.f.m(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // Removing the listener here makes the spinner branch run once per registration;
                // without it, it would repeat on every layout pass.
                ViewTreeObserver vto2 = appCompatSpinner.getViewTreeObserver();
                if (vto2 != null) {
                    vto2.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.target;
                ArrayList arrayList = cascadingMenuPopup.showingEntries;
                // Returns early when the popup is not showing, has no entries, or the first
                // entry's view has its y field set.
                if (!cascadingMenuPopup.isShowing() || arrayList.size() <= 0 || ((ViewState) arrayList.get(0)).view.y) {
                    return;
                }
                View anchor = cascadingMenuPopup.treeAnchorView;
                // A null or hidden anchor dismisses the whole popup; otherwise each entry's view
                // is shown again so it follows the new layout.
                if (anchor != null && anchor.isShown()) {
                    Iterator<ViewState> entries = arrayList.iterator();
                    while (entries.hasNext()) {
                        ViewState next = entries.next();
                        next.view.show();
                    }
                    return;
                } else {
                    cascadingMenuPopup.dismiss();
                    return;
                }
        }
    }
}
