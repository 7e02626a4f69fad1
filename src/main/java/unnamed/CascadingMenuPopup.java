/*
 * Shows a menu and its opened submenus as a stack of popup windows, with each submenu placed
 * beside the row of its parent that leads to it. Menus passed to addMenu before show() wait in
 * pendingMenus. show() opens them in order, and after that addMenu opens each new menu's window at
 * once through showMenuPopup. showingEntries is the shared stack: showMenuPopup pushes one
 * ViewState per window, onCloseMenu removes one, and lastPosition carries the side the next
 * submenu prefers. When the last entry is removed, onCloseMenu removes the layout and attach
 * listeners and calls the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.DropDownListView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
    public static final int ITEM_LAYOUT = R.layout.abc_cascading_menu_item_layout;
    public View anchorView;
    public int gravity;
    public ViewTreeObserver treeObserver;
    public Trigger anchorMenuView;
    public MenuPresenterCallback presenterCallback;
    /**
     * Holds menus added while nothing is showing; show() opens them in insertion order and then
     * clears the list.
     */
    public ArrayList pendingMenus;
    /**
     * Stack of ViewState entries for open windows: index 0 is the first window opened,
     * showMenuPopup appends later ones and onCloseMenu removes them.
     */
    public ArrayList showingEntries;
    public Context context;
    /**
     * Side the next submenu tries first: 1 places it right of its parent when it fits, 0 left.
     * Each entry stores the value that was in force when it opened.
     */
    public int lastPosition;
    public int xOffset;
    public int menuMaxWidth;
    public int yOffset;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Set by setHorizontalOffset so that xOffset is applied to a root window only when a caller
     * supplied one; hasYOffset does the same for yOffset.
     */
    public boolean hasXOffset;
    public boolean forceShowIcon;
    public boolean hasYOffset;
    /**
     * Set through setShowTitle; when true, the first window gets the menu's header title as a
     * header row.
     */
    public boolean hasPresenterCallbackFlag;
    public int popupStyleAttr;
    public int popupStyleRes;
    public AttachStateListener attachStateListener;
    /**
     * When true, onCloseMenu clears the exit transition and sets animation style 0 on a window
     * before dismissing it.
     */
    public boolean animateDismiss;
    public View treeAnchorView;
    /**
     * Gravity as passed to setGravity; gravity holds it resolved to absolute form for the anchor's
     * layout direction.
     */
    public int gravityRaw;
    public boolean overflowOnly;
    public Handler handler;
    public PopupLayoutListener globalLayoutListener;

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {}

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void setCallback(MenuPresenterCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public final ListView getListView() {
        ArrayList entries = showingEntries;
        // Returns null when no window is open; otherwise returns the list of the entry picked by
        // FieldFormatter.at(1, entries).
        return entries.isEmpty() ? null : ((ViewState) FieldFormatter.at(1, entries)).view.c;
    }

    @Override
    public final boolean isShowing() {
        ArrayList entries = showingEntries;
        // Only the first window decides; submenu windows are not checked.
        return entries.size() > 0 && ((ViewState) entries.get(0)).view.z.isShowing();
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        for (Object entryObject : showingEntries) {
            // Adding a header row, as showMenuPopup does for a title, makes ListView wrap the
            // adapter in a HeaderViewListAdapter, so the MenuItemAdapter is unwrapped before it is
            // notified.
            ListAdapter adapter = ((ViewState) entryObject).view.c.getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuItemAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                    : (MenuItemAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(Menu2 menu, boolean allMenusAreClosing) {
        ArrayList entries = showingEntries;
        int size = entries.size();
        int index = -1;
        // Entries are matched by identity; a menu that has no window here is ignored.
        for (int i = 0; i < size; ++i) {
            if (menu == ((ViewState) entries.get(i)).state) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        int nextIndex = index + 1;
        // The submenu directly above the closing one is closed first, with close(false).
        if (nextIndex < entries.size()) {
            ((ViewState) entries.get(nextIndex)).state.close(false);
        }
        ViewState removed = (ViewState) entries.remove(index);
        Menu2 removedMenu = removed.state;
        androidx.appcompat.widget.h removedPopup = removed.view;
        PopupWindow removedWindow = removedPopup.z;
        removedMenu.removeMenuPresenter(this);
        if (animateDismiss) {
            PopupWindowTransitions.clearExitTransition(removedWindow, null);
            removedWindow.setAnimationStyle(0);
        }
        removedPopup.dismiss();
        // If windows remain, lastPosition returns to the side stored by the new top entry. If none
        // remain, it resets to 0 for an anchor layout direction of 1 and to 1 otherwise.
        int remaining = entries.size();
        if (remaining > 0) {
            lastPosition = ((ViewState) entries.get(remaining - 1)).position;
        } else {
            lastPosition = anchorView.getLayoutDirection() == 1 ? 0 : 1;
        }
        // With the last window gone, this step dismisses everything and reports with
        // allMenusAreClosing true. It removes the layout listener only while its observer is alive
        // and nulls treeObserver so the next show() registers the listener again. dismissListener
        // is called without a null check, so one must be set by then.
        if (remaining == 0) {
            dismiss();
            MenuPresenterCallback presenterCallback = this.presenterCallback;
            if (presenterCallback != null) {
                presenterCallback.onCloseMenu(menu, true);
            }
            ViewTreeObserver treeObserver = this.treeObserver;
            if (treeObserver != null) {
                if (treeObserver.isAlive()) {
                    this.treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                }
                this.treeObserver = null;
            }
            treeAnchorView.removeOnAttachStateChangeListener(attachStateListener);
            dismissListener.onDismiss();
            return;
        }
        // Windows remain but the caller asked to close everything, so the root menu is closed with
        // close(false).
        if (allMenusAreClosing) {
            ((ViewState) entries.get(0)).state.close(false);
        }
    }

    @Override
    public final void addMenu(Menu2 popup) {
        // The presenter is registered before the menu is either shown or queued.
        popup.addMenuPresenter(this, context);
        // If windows are already open, the menu cascades from the current top at once; otherwise
        // it waits in pendingMenus for show().
        if (isShowing()) {
            showMenuPopup(popup);
            return;
        }
        pendingMenus.add(popup);
    }

    @Override
    public final void setAnchorView(View view) {
        // view must be non-null, because its layout direction is read to turn gravityRaw into
        // absolute gravity.
        if (anchorView != view) {
            anchorView = view;
            gravity = Gravity.getAbsoluteGravity(gravityRaw, anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void onDismiss() {
        ArrayList entries = showingEntries;
        int size = entries.size();

        ViewState entry = null;
        for (int i = 0; i < size; ++i) {
            ViewState candidate = (ViewState) entries.get(i);
            if (!candidate.view.z.isShowing()) {
                entry = candidate;
                break;
            }
        }

        if (entry != null) {
            entry.state.close(false);
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // A key event with action 1 and key code 82 on any menu list dismisses all windows and is
        // consumed; every other key passes through.
        if (event.getAction() == 1 && keyCode == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void setOverflowOnly(boolean overflowOnly) {
        this.overflowOnly = overflowOnly;
    }

    @Override
    public final void setGravity(int gravity) {
        // anchorView must already be set, since its layout direction is read whenever the value
        // changes.
        if (gravityRaw != gravity) {
            this.gravityRaw = gravity;
            this.gravity = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
        }

    }

    @Override
    public final void setHorizontalOffset(int x) {
        this.hasXOffset = true;
        this.xOffset = x;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void show() {
        ArrayList pendingMenus = this.pendingMenus;
        // A call made while the first window is showing does nothing.
        if (isShowing()) {
            return;
        }

        // The first pending menu becomes the root window; each later one is placed relative to the
        // entry before it.
        Iterator iterator = pendingMenus.iterator();
        while (iterator.hasNext()) {
            Menu2 pendingMenu = (Menu2) iterator.next();
            showMenuPopup(pendingMenu);
        }

        pendingMenus.clear();
        View anchorView = this.anchorView;
        treeAnchorView = anchorView;
        if (anchorView != null) {
            boolean addLayoutListener = false;
            // treeObserver is non-null only while the layout listener is registered, so this check
            // avoids adding the listener twice; the observer reference is refreshed either way.
            if (treeObserver == null) {
                addLayoutListener = true;
            }

            treeObserver = anchorView.getViewTreeObserver();
            if (addLayoutListener) {
                treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }

            treeAnchorView.addOnAttachStateChangeListener(attachStateListener);
        }
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.hasPresenterCallbackFlag = showTitle;
    }

    @Override
    public final void setVerticalOffset(int y) {
        this.hasYOffset = true;
        this.yOffset = y;
    }

    @Override
    public final void dismiss() {
        // Windows are dismissed from a snapshot, newest first, so children close before their
        // parents. The loop stays valid even if a dismissal changes showingEntries, and windows
        // already hidden are skipped.
        ArrayList entries = showingEntries;
        int size = entries.size();
        if (size > 0) {
            ViewState[] array = (ViewState[]) entries.toArray(new ViewState[size]);

            int i = size + -1;

            while (true) {
                while (i >= 0) {
                    ViewState entry = array[i];
                    if (entry.view.z.isShowing()) {
                        entry.view.dismiss();
                    }
                    --i;
                }

                return;
            }

        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu that already has a window only gets focus moved to its list, and the call
        // counts as handled.
        Iterator entriesIterator = showingEntries.iterator();
        ViewState entry;

        do {
            if (!entriesIterator.hasNext()) {
                Menu2 subMenuCast = (Menu2) subMenu;
                // A submenu with no visible items is not opened and returns false. Otherwise it is
                // added, opening at once when showing, and the callback is told.
                if (subMenu.hasVisibleItems()) {
                    addMenu(subMenuCast);

                    MenuPresenterCallback presenterCallback = this.presenterCallback;
                    if (presenterCallback != null) {
                        presenterCallback.onOpenSubMenu(subMenuCast);
                    }

                    return true;
                }
                return false;
            }

            entry = (ViewState) entriesIterator.next();
        } while (subMenu != entry.state);

        entry.view.c.requestFocus();
        return true;
    }

    public final void showMenuPopup(Menu2 menu) {
        ArrayList entries = showingEntries;
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        MenuItemAdapter adapter = new MenuItemAdapter(menu, from, forceShowIcon, ITEM_LAYOUT);

        // Icon rule: a root window in overflow-only mode always reserves icon space. A submenu
        // does so only when at least one visible item has an icon. Any other root window keeps the
        // forceShowIcon passed to the constructor.
        if (!isShowing() && overflowOnly) {
            adapter.forceShowIcon = true;
        } else if (isShowing()) {
            int count = menu.items.size();
            boolean hasIcon = false;
            for (int j = 0; j < count; ++j) {
                MenuItem item = menu.getItem(j);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
            }
            adapter.forceShowIcon = hasIcon;
        }

        // Content width measured with menuMaxWidth. Below, the same value serves as the submenu
        // width when choosing a side, and may then be replaced by a horizontal offset.
        int position = MenuPopupBase.measureContentWidth(adapter, context, menuMaxWidth);

        androidx.appcompat.widget.i popupWindow = new androidx.appcompat.widget.i(context, (AttributeSet) null, popupStyleAttr, popupStyleRes);
        popupWindow.A = anchorMenuView;
        popupWindow.p = this;
        PopupWindow popupWindow1 = popupWindow.z;
        // Registering here lets onDismiss learn about windows closed from outside, such as by a
        // touch outside the window.
        popupWindow1.setOnDismissListener(this);
        popupWindow.o = anchorView;
        popupWindow.l = gravity;
        popupWindow.y = true;
        popupWindow1.setFocusable(true);
        popupWindow1.setInputMethodMode(2);
        popupWindow.o(adapter);
        popupWindow.q(position);
        popupWindow.l = gravity;

        ViewState observedWindowState;
        View subMenuPopupView;
        if (entries.size() > 0) {
            observedWindowState = (ViewState) FieldFormatter.at(1, entries);
            Menu2 state = observedWindowState.state;
            int itemCount = state.items.size();

            // Find the item of the parent menu that opens this submenu
            MenuItem subMenuItem = null;
            // The parent row that opens this submenu is found by identity of its submenu.
            for (int j = 0; j < itemCount; ++j) {
                MenuItem item = state.getItem(j);
                if (item.hasSubMenu() && menu == item.getSubMenu()) {
                    subMenuItem = item;
                    break;
                }
            }

            if (subMenuItem == null) {
                subMenuPopupView = null;
            } else {
                DropDownListView parentListView = observedWindowState.view.c;
                ListAdapter parentAdapter = parentListView.getAdapter();
                MenuItemAdapter parentArrayAdapter;
                int parentHeadersCount;
                if (parentAdapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) parentAdapter;
                    parentHeadersCount = headerAdapter.getHeadersCount();
                    parentArrayAdapter = (MenuItemAdapter) headerAdapter.getWrappedAdapter();
                } else {
                    parentArrayAdapter = (MenuItemAdapter) parentAdapter;
                    parentHeadersCount = 0;
                }

                int adapterCount = parentArrayAdapter.getCount();
                int itemPosition = -1;
                for (int j = 0; j < adapterCount; ++j) {
                    if (subMenuItem == parentArrayAdapter.getItem(j)) {
                        itemPosition = j;
                        break;
                    }
                }

                if (itemPosition != -1) {
                    // The row's view is found by turning its adapter position into a child index.
                    // For example, adapter index 5 plus 1 header minus first visible position 3
                    // gives child 3, which exists only if the list has more than 3 children. A row
                    // scrolled out of view yields null, and the submenu takes the root-style
                    // branch below.
                    int childPosition = itemPosition + parentHeadersCount - parentListView.getFirstVisiblePosition();
                    if (childPosition >= 0 && childPosition < parentListView.getChildCount()) {
                        subMenuPopupView = parentListView.getChildAt(childPosition);
                    } else {
                        subMenuPopupView = null;
                    }
                } else {
                    subMenuPopupView = null;
                }
            }
        } else {
            observedWindowState = null;
            subMenuPopupView = null;
        }

        // Submenu branch, taken only when the parent row's view was found; that view is stored
        // below in the field that was given anchorView earlier.
        if (subMenuPopupView != null) {
            PopupWindowHelper.setOverlapAnchor(popupWindow1, false);
            PopupWindowTransitions.clearTransition(popupWindow1, null);
            // parentView is the list of the last entry; its screen x and the visible display frame
            // decide which side has room.
            View parentView = ((ViewState) entries.get(entries.size() - 1)).view.c;
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            Rect displayFrame = new Rect();
            treeAnchorView.getWindowVisibleDisplayFrame(displayFrame);

            int submenuWidth = position;

            // Open the submenu on the side where it fits, preferring the last used side
            int nextPosition;
            // Example: parent x 600, width 300, submenu width 250, frame right 1080. Preferring
            // right, 600+300+250 = 1150 exceeds 1080, so the submenu opens left (0). Preferring
            // left, 600-250 = 350 is at least 0, so it stays left.
            if (lastPosition == 1) {
                if (location[0] + parentView.getWidth() + submenuWidth > displayFrame.right) {
                    nextPosition = 0;
                } else {
                    nextPosition = 1;
                }
            } else if (location[0] - submenuWidth >= 0) {
                nextPosition = 0;
            } else {
                nextPosition = 1;
            }

            boolean triggerPanel = nextPosition == 1;
            lastPosition = nextPosition;
            popupWindow.o = subMenuPopupView;
            // The offset depends on the side and on whether gravity has the bits of 5. With them,
            // right keeps the measured width and left uses minus the row width. Without them,
            // right uses the row width and left uses minus the measured width, such as -250 in the
            // example above.
            if ((gravity & 5) == 5) {
                if (!triggerPanel) {
                    position = -subMenuPopupView.getWidth();
                }
            } else if (triggerPanel) {
                position = subMenuPopupView.getWidth();
            } else {
                position = -submenuWidth;
            }

            popupWindow.f = position;
            popupWindow.k = true;
            popupWindow.j = true;
            popupWindow.k(0);
        } else {
            // Root branch: caller offsets apply only if set, and epicenterBounds is copied so
            // later changes to that rectangle do not reach this window.
            if (hasXOffset) {
                popupWindow.f = xOffset;
            }

            if (hasYOffset) {
                popupWindow.k(yOffset);
            }

            Rect bounds = epicenterBounds;
            popupWindow.x = bounds != null ? new Rect(bounds) : null;
        }

        ViewState newEntry = new ViewState();
        newEntry.view = popupWindow;
        newEntry.state = menu;
        // The side in force is stored with the entry so onCloseMenu can restore lastPosition when
        // a child above it closes.
        newEntry.position = lastPosition;
        // The fence orders the writes to newEntry's fields before the store that publishes it in
        // showingEntries.
        VarHandle.storeStoreFence();

        entries.add(newEntry);

        popupWindow.show();

        DropDownListView listView = popupWindow.c;
        // Each window's list routes keys to onKey, so the menu key works from any level.
        listView.setOnKeyListener(this);
        // Only a root window, with showTitle set and a non-null header title, gets a disabled,
        // non-selectable header row; the window is then shown again after the header is added.
        if (observedWindowState == null && hasPresenterCallbackFlag && menu.headerTitle != null) {
            FrameLayout frame = (FrameLayout) from.inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView titleView = (TextView) frame.findViewById(16908310);
            frame.setEnabled(false);
            titleView.setText(menu.headerTitle);
            listView.addHeaderView(frame, null, false);
            popupWindow.show();
        }
    }

}
