/*
 * Menu presenter for a Toolbar that expands one menu item's action view inside the toolbar and
 * collapses it again. isNetworkSupported moves the action view in and parks every other child in
 * toolbar.E, and canConnect removes it and restores the parked children. expandedItem is the state
 * the two share, and attachNetwork and setInputEnabled collapse an expanded item that no longer
 * belongs. The other interface methods do nothing or return fixed values.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuViewPresenter {

    public Menu2 menu;
    public ExpandableMenuItem expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Asks the old menu to collapse the item this presenter had expanded before switching, so an
     * expansion does not carry over to the new menu.
     */
    @Override
    public final void attachNetwork(Context context, Menu2 menu) {
        Menu2 oldMenu = this.menu;
        if (oldMenu != null) {
            ExpandableMenuItem oldExpandedItem = this.expandedItem;
            if (oldExpandedItem != null) {
                oldMenu.collapseItemActionView(oldExpandedItem);
            }
        }
        this.menu = menu;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void showNetwork(Menu2 menu, boolean updated) {
    }

    @Override
    public final boolean consumeEvent(SubMenuModel subMenuBuilder) {
        return false;
    }

    @Override
    public final boolean isPasswordValid() {
        return false;
    }

    /**
     * The view in toolbar.h and the item's action view are each detached from any other ViewGroup
     * parent before being added, because a view can have only one parent.
     */
    @Override
    public final boolean isNetworkSupported(ExpandableMenuItem item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent collapseButtonParent = toolbar.h.getParent();
        if (collapseButtonParent != toolbar) {
            if (collapseButtonParent instanceof ViewGroup) {
                ((ViewGroup) collapseButtonParent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }
        View item2 = item.getActionView();
        toolbar.i = item2;
        this.expandedItem = item;
        ViewParent actionViewParent = item2.getParent();
        if (actionViewParent != toolbar) {
            if (actionViewParent instanceof ViewGroup) {
                ((ViewGroup) actionViewParent).removeView(toolbar.i);
            }
            ViewLayoutParams2 lp = Toolbar.h();
            lp.gravity = toolbar.n & 0x70 | 0x800003;
            // anchorIndex 2 marks views that stay while the item is expanded; the loop below
            // removes every child without it.
            lp.anchorIndex = 2;
            toolbar.i.setLayoutParams(lp);
            toolbar.addView(toolbar.i);
        }
        // Walks children backwards so that removeViewAt does not shift indexes still to visit.
        // With children 0 to 3, removing 3 first leaves 0 to 2 where they were. Each removed child
        // is kept in toolbar.E.
        for (int i2 = toolbar.getChildCount() - 1; i2 >= 0; i2--) {
            View child = toolbar.getChildAt(i2);
            if (((ViewLayoutParams2) child.getLayoutParams()).anchorIndex != 2 && child != toolbar.a) {
                toolbar.removeViewAt(i2);
                toolbar.E.add(child);
            }
        }
        toolbar.requestLayout();
        // Marks the item expanded and notifies its menu so that menu views reflect the change.
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.i;
        if (view instanceof CollapsibleView) {
            ((CollapsibleView) view).onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    /**
     * Notifies a CollapsibleView, removes the action view and the toolbar.h view, then re-adds the
     * parked children from the end of the list. Expansion parked them from the last child down, so
     * this order restores the original child order.
     */
    @Override
    public final boolean canConnect(ExpandableMenuItem item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.i;
        if (view instanceof CollapsibleView) {
            ((CollapsibleView) view).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        ArrayList<View> arrayList = toolbar.E;
        for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
            toolbar.addView(arrayList.get(i2));
        }
        // Cleared so that a later expansion starts with an empty list.
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.v();
        return true;
    }

    /**
     * Keeps the item expanded only while it is still among the menu's items. With no menu, or once
     * the item has gone, it collapses the item.
     */
    @Override
    public final void setInputEnabled(boolean enabled) {
        if (this.expandedItem != null) {
            Menu2 menu = this.menu;
            if (menu != null) {
                int iSize = menu.items.size();
                for (int i2 = 0; i2 < iSize; i2++) {
                    if (this.menu.getItem(i2) == this.expandedItem) {
                        return;
                    }
                }
            }
            canConnect(this.expandedItem);
        }
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void restoreState(Parcelable state) {
    }

}
