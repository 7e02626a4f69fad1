/*
 * Reports a dialog's dismissal to the hosting fragment's tracker under a key chosen by kind: 0
 * gives "location_services", 1 gives "locale_cleanup", and any other value gives
 * "country_migration", which also clears the fragment's dialogFive first.
 */
package unnamed;

import android.content.DialogInterface;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

public final class BottomNavDismissListener2 implements DialogInterface.OnDismissListener {
    /**
     * Set after construction; onDismiss dereferences it without a check, so it must be assigned
     * before the dialog can be dismissed.
     */
    public BottomNavigationFragment fragment;
    public final int kind;

    /**
     * kind is final, so one instance always reports the same key.
     */
    public BottomNavDismissListener2(int kind) {
        this.kind = kind;
    }

    @Override public void onDismiss(DialogInterface dialogInterface) {
        int i = kind;
        BottomNavigationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                bi6[] descriptors = BottomNavigationFragment.bindingProperties;
                fragment.getTracker().markDismissed("location_services");
                return;
            case 1:
                bi6[] localeDescriptors = BottomNavigationFragment.bindingProperties;
                fragment.getTracker().markDismissed("locale_cleanup");
                return;
            default:
                fragment.dialogFive = null;
                fragment.getTracker().markDismissed("country_migration");
                return;
        }
    }
}
