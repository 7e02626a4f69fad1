/*
 * Contract for a popup that can be shown, dismissed and checked for visibility, and that exposes
 * its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {

    public abstract ListView getListView();

    public abstract boolean isShowing();

    public abstract void show();

    public abstract void dismiss();
}
