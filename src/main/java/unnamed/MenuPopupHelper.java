/*
 * Builds and shows a popup for a menu anchored to a view. The popup is created lazily: a cascading
 * popup on wide screens, or a standard single-list popup on narrow ones. ensurePopup builds it on
 * first use, copies the helper's callback, modality and gravity into it, and caches it; showAt
 * then positions and shows it. dismiss only drops the cached popup and notifies dismissListener,
 * so the next ensurePopup builds a fresh popup with the current settings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public class MenuPopupHelper {
    public MenuPresenterCallback callback;
    public View anchorView;
    public final Context context;
    public int gravity;
    /**
     * Given to every popup as its dismiss listener; it holds a back-reference to this helper.
     */
    public final PopupDismissListener itemListener;
    public final Menu2 menu;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean modal;
    public MenuPopup popup;
    public final boolean overlapAnchor;
    public final int defStyleAttr;
    private final int popupStyleRes;

    public MenuPopupHelper(Context context, Menu2 menu, View anchorView, boolean overlapAnchor, int defStyleAttr, int popupStyleRes) {
        // Gravity.START
        this.gravity = 8388611;
        PopupDismissListener listener = new PopupDismissListener();
        listener.helper = this;
        VarHandle.storeStoreFence();
        this.itemListener = listener;
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.defStyleAttr = defStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public final MenuPopup ensurePopup() {
        MenuPopup popup = this.popup;
        if (popup == null) {
            Context context = this.context;
            // Compares the smallest side of the real display size with the cascading-menu minimum.
            // For example, a 1080x2400 display gives 1080, and a cascading popup is used only if
            // 1080 is at least that dimension in pixels.
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int smallestScreenWidth = Math.min(point.x, point.y);
            int minimumSmallestWidth = context.getResources()
                    .getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            Menu2 menu = this.menu;
            boolean overlapAnchor = this.overlapAnchor;
            int defStyleAttr = this.defStyleAttr;
            if (smallestScreenWidth >= minimumSmallestWidth) {
                View anchorView = this.anchorView;
                CascadingMenuPopup cascading = new CascadingMenuPopup();
                popup = cascading;
                cascading.pendingMenus = new ArrayList<>();
                cascading.showingMenus = new ArrayList<>();
                GlobalLayoutHandler layoutListener = new GlobalLayoutHandler(1);
                layoutListener.popup = popup;
                VarHandle.storeStoreFence();
                cascading.globalLayoutListener = layoutListener;
                AttachStateHandler attachListener = new AttachStateHandler(1);
                attachListener.popup = popup;
                VarHandle.storeStoreFence();
                cascading.attachStateListener = attachListener;
                MultiActionHandler2 hoverListener = new MultiActionHandler2(6);
                hoverListener.target = popup;
                VarHandle.storeStoreFence();
                cascading.hoverListener = hoverListener;
                cascading.rawGravity = 0;
                cascading.dropDownGravity = 0;
                cascading.context = context;
                cascading.anchorView = anchorView;
                cascading.defStyleAttr = defStyleAttr;
                cascading.popupStyleRes = this.popupStyleRes;
                cascading.overlapAnchor = overlapAnchor;
                cascading.closing = false;
                // Layout direction 1 is RTL, which gives an initial lastPosition of 0; LTR anchors
                // start at 1.
                cascading.lastPosition = anchorView.getLayoutDirection() == 1 ? 0 : 1;
                Resources resources = context.getResources();
                // The maximum menu width is the larger of half the display width and the preferred
                // dialog width. For example, a display 1080 px wide gives 540 unless the dimension
                // is larger.
                cascading.menuMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
                        resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
                // new Handler() binds to the calling thread's looper, so ensurePopup must run on a
                // thread that has one.
                cascading.subMenuHandler = new Handler();
                VarHandle.storeStoreFence();
            } else {
                View anchorView = this.anchorView;
                StandardMenuPopup standard = new StandardMenuPopup();
                popup = standard;
                PopupLayoutHandler layoutListener = new PopupLayoutHandler(1);
                layoutListener.popup = popup;
                VarHandle.storeStoreFence();
                standard.globalLayoutListener = layoutListener;
                PopupAttachHandler attachListener = new PopupAttachHandler(1);
                attachListener.popup = popup;
                VarHandle.storeStoreFence();
                standard.attachStateListener = attachListener;
                standard.dropDownGravity = 0;
                standard.context = context;
                standard.menu = menu;
                standard.overlapAnchor = overlapAnchor;
                LayoutInflater inflater = LayoutInflater.from(context);
                int itemLayout = StandardMenuPopup.ITEM_LAYOUT;
                standard.adapter = new MenuItemAdapter(menu, inflater, overlapAnchor, itemLayout);
                standard.defStyleAttr = defStyleAttr;
                Resources resources = context.getResources();
                standard.menuMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
                        resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
                standard.anchorView = anchorView;
                standard.popupWindow = new androidx.appcompat.widget.i(context, null, defStyleAttr, this.popupStyleRes);
                // Only the standard popup registers itself as a presenter here; the cascading
                // popup receives the menu only through addMenu below.
                menu.addPresenter(popup, context);
                VarHandle.storeStoreFence();
            }
            // Setup shared by both variants. It runs only when the popup is created, so later
            // changes to callback, modal or gravity on this helper do not reach a popup that
            // already exists.
            popup.addMenu(menu);
            popup.setOnDismissListener(this.itemListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.callback);
            popup.setModal(this.modal);
            popup.setGravity(this.gravity);
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        Showable popup = this.popup;
        // Returns false before the first ensurePopup and after dismiss, since both leave popup
        // null.
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        // The cache is cleared before the listener runs, so a listener that calls ensurePopup gets
        // a new popup.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = ensurePopup();
        // Creates the popup if needed and applies showTitle on every show, not only at creation.
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            // right-aligned popups are shifted left by the anchor width
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                // For example, with gravity END in LTR, or START in RTL, and a 200 px anchor, an x
                // of 500 becomes 300.
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // half of a 48dp touch area around the show position
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            // The epicenter box is built around the already shifted x. For example, density 3
            // gives a halfSize of 72, so x 300 and y 100 yield the rectangle from 228,28 to
            // 372,172.
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
