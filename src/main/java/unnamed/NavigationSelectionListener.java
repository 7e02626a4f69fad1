/*
 * Keeps a navigation bar's checked item in step with the current destination. On each change it
 * checks every menu item whose id IconComposable.hasNodeWithId matches for that destination, and
 * overlay destinations leave the menu as it is.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationSelectionListener implements DestinationListener {
    public NavigationHost host;
    public WeakReference<NavigationBarView> viewRef;

    @Override
    public final void onDestinationChanged(NavigationHost navHost, NavDestinationInfo destination) {
        // getClass() is used as a null check and throws if destination is null.
        destination.getClass();
        // The bar is held weakly. Once it has been collected, the listener removes itself from the
        // host's listener list and does nothing more.
        NavigationBarView view = this.viewRef.get();
        if (view == null) {
            NavigationState controller = this.host.state;
            controller.getClass();
            controller.listeners.remove(this);
            return;
        }
        if (!(destination instanceof OverlayDestination)) {
            Menu menu = view.getMenu();
            menu.getClass();
            int count = menu.size();
            for (int index = 0; index < count; index++) {
                MenuItem item = menu.getItem(index);
                // Items that do not match are not unchecked here.
                if (IconComposable.hasNodeWithId(item.getItemId(), destination)) {
                    item.setChecked(true);
                }
            }
        }
    }
}
