/*
 * On dropdown dismissal, flags the owner and records the dismissal time on the uptime clock, which
 * excludes deep sleep, then marks the popup as closed.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public rv3 owner;

    @Override
    public final void onDismiss() {
        rv3 delegate = this.owner;
        delegate.popupShownByEvent = true;
        delegate.lastTouchTime = SystemClock.uptimeMillis();
        delegate.setPopupOpen(false);
    }
}
