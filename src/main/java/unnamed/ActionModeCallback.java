/*
 * Callbacks for an action mode's life: create it with its menu, prepare it, handle item clicks,
 * and destroy it.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

    boolean onCreateActionMode(ActionModeBase mode, Menu2 menu);

    boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

   boolean onActionItemClicked2(ActionModeBase mode, MenuItem item);

    void onDestroyActionMode2(ActionModeBase mode);
}
