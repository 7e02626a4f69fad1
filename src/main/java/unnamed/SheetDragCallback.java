/*
 * Translates drag callbacks into calls on a Material BottomSheetBehavior or SideSheetBehavior,
 * chosen by mode. The position methods fix one axis and bound the other, the capture check decides
 * whether a touch may start a drag, and on release a target state number is picked from velocity
 * and position and handed to the behavior to settle. Each method casts sheet to the type its mode
 * expects, so mode and the behavior passed in must agree or a ClassCastException follows.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends ViewDragCallback {

    // 0 drives a BottomSheetBehavior, any other value a SideSheetBehavior
    public final int mode;

    public final SheetBehavior sheet;

    public SheetDragCallback(SheetBehavior sheet, int mode) {
        super();
        this.mode = mode;
        this.sheet = sheet;
    }

    /**
     * The bottom sheet returns its current left, so it never slides sideways; the side sheet
     * passes v to NodeVisitor.clamp with a.A() and a.z().
     */
    @Override
    public final int getRangeForView(int v, View child) {
        switch (this.mode) {
            case 0:
                return child.getLeft();
            default:
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.sheet;
                return NodeVisitor.clamp(v, sheetBehavior.a.A(), sheetBehavior.a.z());
        }
    }

    /**
     * This is the vertical counterpart: the bottom sheet bounds v by D() and getDragRangeY()
     * through NodeVisitor.clamp, and the side sheet keeps its current top.
     */
    @Override
    public final int getOffsetForView(int v, View child) {
        switch (this.mode) {
            case 0:
                return NodeVisitor.clamp(v, ((BottomSheetBehavior) this.sheet).D(), getDragRangeY());
            default:
                return child.getTop();
        }
    }

    /**
     * Only mode 1 reports its own horizontal range, the sum l + o; every other mode uses the
     * superclass value.
     */
    @Override
    public int getDragRangeX(View child) {
        switch (this.mode) {
            case 1:
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.sheet;
                return sheetBehavior.l + sheetBehavior.o;
            default:
                return super.getDragRangeX(child);
        }
    }

    @Override
    public int getDragRangeY() {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) this.sheet;
                int i = BottomSheetBehavior.h0;
                if (sheetBehavior.I) {
                    return sheetBehavior.V;
                }
                else {
                    return sheetBehavior.G;
                }
            default:
                return super.getDragRangeY();
        }
    }

    /**
     * On state 1 each sheet moves itself to state 1 through L or x, but only while K (bottom) or g
     * (side) is set; other states are ignored.
     */
    @Override
    public final void onStateChanged(int state) {
        switch (this.mode) {
            case 0:
                if (state == 1) {
                    BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) this.sheet;
                    if (sheetBehavior.K) {
                        sheetBehavior.L(1);
                    }
                }
                break;
            default:
                if (state == 1) {
                    SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.sheet;
                    if (sheetBehavior.g) {
                        sheetBehavior.x(1);
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        switch (this.mode) {
            case 0:
                ((BottomSheetBehavior) this.sheet).z(top);
                break;
            default:
                View v;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.sheet;
                Reference weakRef = sheetBehavior.q;
                if (weakRef != null) {
                    v = (View) weakRef.get();
                }
                else {
                    v = null;
                }
                // The view held weakly in q gets its margins recomputed by a.W from the dragged
                // view's left and right, and setLayoutParams is called again so the change takes
                // effect in a new layout pass.
                if (v != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    if (layoutParams != null) {
                        sheetBehavior.a.W(layoutParams, view.getLeft(), view.getRight());
                        v.setLayoutParams(layoutParams);
                    }
                }
                Set callbacks = sheetBehavior.v;
                if (!callbacks.isEmpty()) {
                    sheetBehavior.a.l(left);
                    Iterator iter = callbacks.iterator();
                    if (iter.hasNext()) {
                        throw ErrorHelper.fromIterator(iter);
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        // Starts at state 3 and is overwritten only where a branch picks 4, 5 or 6; the result
        // goes to N (bottom) or z (side) together with true.
        int targetState = 3;
        switch (this.mode) {
            case 0:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) this.sheet;
                if (!(yVelocity < 0.0F)) {
                    if (sheetBehavior.I && sheetBehavior.M(releasedChild, yVelocity)) {
                        if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > sheetBehavior.d)) {
                            int offset = releasedChild.getTop();
                            int range = sheetBehavior.V;
                            // Example: with D() = 0 and V = 1000 the midpoint is 500, so a top of
                            // 600 chooses 5, while a top of 400 stays 3, or becomes 6 when b is
                            // false and it is at least as close to E as to D().
                            if (offset <= (sheetBehavior.D() + range) / 2) {
                                if (!sheetBehavior.b && Math.abs(releasedChild.getTop() - sheetBehavior.D())
                                        >= Math.abs(releasedChild.getTop() - sheetBehavior.E)) {
                                    targetState = 6;
                                }
                            }
                            else {
                                targetState = 5;
                            }
                        }
                        else {
                            targetState = 5;
                        }
                    }
                    else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int offset;
                        if (!sheetBehavior.b
                                && Math.abs((offset = releasedChild.getTop()) - sheetBehavior.E)
                                < Math.abs(offset - sheetBehavior.G)) {
                            targetState = 6;
                        }
                        else {
                            targetState = 4;
                        }
                    }
                    else {
                        // With no vertical velocity, or a mostly horizontal release, and b set,
                        // the sheet goes to 4 when the top is at least as close to G as to D.
                        // Otherwise the nearer of E and G decides: E = 400, G = 800 and top = 500
                        // give distances 100 and 300, so 6.
                        int offset = releasedChild.getTop();
                        if (sheetBehavior.b) {
                            if (Math.abs(offset - sheetBehavior.D) >= Math.abs(offset - sheetBehavior.G)) {
                                targetState = 4;
                            }
                        }
                        else {
                            int threshold = sheetBehavior.E;
                            // Above E, state 6 needs the top value itself to be at least its
                            // distance from G; otherwise the sheet stays at 3.
                            if (offset < threshold) {
                                if (offset >= Math.abs(offset - sheetBehavior.G)) {
                                    targetState = 6;
                                }
                            }
                            else if (Math.abs(offset - threshold) < Math.abs(offset - sheetBehavior.G)) {
                                targetState = 6;
                            }
                            else {
                                targetState = 4;
                            }
                        }
                    }
                }
                else if (!sheetBehavior.b) {
                    // Upward release: only when b is false and the top is greater than E does the
                    // sheet go to 6; otherwise it stays 3.
                    int currentTop = releasedChild.getTop();
                    SystemClock.uptimeMillis();
                    if (currentTop > sheetBehavior.E) {
                        targetState = 6;
                    }
                }
                sheetBehavior.N(releasedChild, targetState, true);
                break;
            default:
                // The side sheet keeps 3 when a.I(xVelocity) holds. Otherwise it picks 5 when a.S
                // accepts the release and a.L or a.J agrees, when the fling is mostly horizontal
                // with nonzero xVelocity, or when the left edge is at least as close to a.v() as
                // to a.u().
                SideSheetBehavior sheetBehavior2 = (SideSheetBehavior) this.sheet;
                int x = SideSheetBehavior.x;
                if (!sheetBehavior2.a.I(xVelocity)) {
                    if (sheetBehavior2.a.S(releasedChild, xVelocity)) {
                        if (sheetBehavior2.a.L(xVelocity, yVelocity) || sheetBehavior2.a.J(releasedChild)) {
                            targetState = 5;
                        }
                    }
                    else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int left = releasedChild.getLeft();
                        if (Math.abs(left - sheetBehavior2.a.u()) >= Math.abs(left - sheetBehavior2.a.v())) {
                            targetState = 5;
                        }
                    }
                    else {
                        targetState = 5;
                    }
                }
                sheetBehavior2.z(releasedChild, targetState, true);
                break;
        }
    }

    /**
     * The bottom sheet refuses in state 1 or while d0 is set. In state 3 it also refuses for
     * pointer b0 while the child in X can still scroll up, so inner content scrolls first.
     * Otherwise it captures only the exact view held in W.
     */
    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) this.sheet;
                int sheetState = sheetBehavior.N;
                if (sheetState != 1 && !sheetBehavior.d0) {
                    if (sheetState == 3 && sheetBehavior.b0 == pointerId) {
                        View v;
                        Reference scrollingChild = sheetBehavior.X;
                        if (scrollingChild != null) {
                            v = (View) (scrollingChild.get());
                        }
                        else {
                            v = null;
                        }
                        if (v != null && v.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    SystemClock.uptimeMillis();
                    Reference draggedView = sheetBehavior.W;
                    if (draggedView != null) {
                        if (draggedView.get() == child) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            default:
                // The side sheet captures only when h is not 1 and p still refers to this exact
                // child.
                SideSheetBehavior sheetBehavior2 = (SideSheetBehavior) this.sheet;
                if (sheetBehavior2.h != 1) {
                    Reference ref = sheetBehavior2.p;
                    if (ref != null && ref.get() == child) {
                        return true;
                    }
                }
                return false;
        }
    }
}
