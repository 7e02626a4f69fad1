/*
 * Forwards touches that land outside a dialog's content area to the dialog. The area is the
 * content frame's bounds shifted by the left and top insets captured at construction; touches
 * inside it are not consumed, and all others reach the dialog as a copied event.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideDismisser implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;

    public TouchOutsideDismisser(Dialog dialog, Rect contentInsets) {
        this.dialog = dialog;
        this.leftInset = contentInsets.left;
        this.topInset = contentInsets.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View decor, MotionEvent event) {
        View frame = decor.findViewById(android.R.id.content);
        // Example: a frame at left 0, top 0, sized 300 by 200, with insets 16 and 24, gives a
        // rectangle from (16, 24) to (316, 224).
        int left = frame.getLeft() + this.leftInset;
        int right = frame.getWidth() + left;
        int top = frame.getTop() + this.topInset;
        int bottom = frame.getHeight() + top;
        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        // Touches outside the content go to the dialog; a lifted finger is reported as an outside touch.
        MotionEvent copy = MotionEvent.obtain(event);
        // The copy is changed instead of the original, so the event passed to this listener keeps
        // its action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        decor.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
