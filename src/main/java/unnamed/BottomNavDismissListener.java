/*
 * Dismiss callback that clears the fragment's dialogSix reference and logs a
 * "china_passive_logout" tracker event. The fragment field must be set before the dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

public final class BottomNavDismissListener implements DialogInterface.OnDismissListener {
    public BottomNavigationFragment fragment;

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        BottomNavigationFragment fragment = this.fragment;
        fragment.dialogSix = null;
        fragment.getTracker().b("china_passive_logout");
    }
}
