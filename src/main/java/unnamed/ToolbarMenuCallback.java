/*
 * Menu callback bound to one Toolbar. It returns false for every selected item. Closing a menu
 * calls prepareMenu on each registered provider, unless the presenter is present and its m()
 * returns true. It then calls p(menu2) on toolbar.O when that is set.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements MenuCallback, MenuModeListener {
    public Toolbar toolbar;

    @Override
    public boolean onMenuItemSelected(Menu2 menu2, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onCloseMenu(Menu2 menu2) {
        Toolbar toolbar = this.toolbar;
        androidx.appcompat.widget.c presenter = toolbar.a.t;
        if (presenter == null || !presenter.m()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during prepareMenu do not disturb this loop.
            for (dn7 provider : (CopyOnWriteArrayList<dn7>) toolbar.G.b) {
                ((PrepareMenuProvider) provider).host.prepareMenu(menu2);
            }
        }
        androidx.appcompat.app.d callback = toolbar.O;
        if (callback != null) {
            callback.p(menu2);
        }
    }
}
