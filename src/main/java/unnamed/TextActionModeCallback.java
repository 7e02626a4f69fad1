/*
 * Connects a floating text action mode to a toolbar delegate. The delegate fills the menu when the
 * mode is created or prepared, supplies the content rectangle, and has its session closed when the
 * mode ends. Item clicks are not handled here and return false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class TextActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {

    public TextToolbarDelegate delegate;

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.populateMenu(menu);
        // Returning false for an empty menu cancels the action mode, so no empty toolbar is shown.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        TextToolbarDelegate actionModeDelegate = delegate;
        actionModeDelegate.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        TextToolbarDelegate actionModeDelegate = delegate;
        FloatRect rect2 = (FloatRect) actionModeDelegate.rectProvider.invoke();
        // Each float edge is rounded to the nearest pixel, e.g. 10.5 gives 11 and 10.4 gives 10.
        rect.set(
                Math.round(rect2.left),
                Math.round(rect2.top),
                Math.round(rect2.right),
                Math.round(rect2.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.populateMenu(menu);
    }
}
