/*
 * Measures child views along the vertical axis for the layout manager held in field b. g and d
 * combine a view's top or bottom edge with the rect in its bu9 params and a margin. e adds the
 * vertical margins to z(view), and f adds the horizontal ones to A(view). o and p pass the Rect in
 * field c to J and then read its bottom or top. The remaining methods read layout-manager fields
 * or subtract C() and F() from o.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Helper implementation for the vertical orientation in the {@link androidx.recyclerview.widget.e}.
 */
public final class VerticalOrientationHelper extends e64 {
    public VerticalOrientationHelper(androidx.recyclerview.widget.e layoutManager) {
        super(layoutManager);
    }

    @Override
    public final int g(View view) {
        bu9 params = (bu9) view.getLayoutParams();
        ((androidx.recyclerview.widget.e) this.b).getClass();
        // Example: top 100, rect top 4 and top margin 8 give 88.
        return view.getTop() - ((bu9) view.getLayoutParams()).b.top - params.topMargin;
    }

    @Override
    public final int d(View view) {
        bu9 params = (bu9) view.getLayoutParams();
        ((androidx.recyclerview.widget.e) this.b).getClass();
        // Example: bottom 200, rect bottom 4 and bottom margin 8 give 212.
        return view.getBottom() + ((bu9) view.getLayoutParams()).b.bottom + params.bottomMargin;
    }

    @Override
    public final int o(View view) {
        androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e) this.b;
        Rect rect = (Rect) this.c;
        // o and p share the one Rect in c and read it straight after the call to J.
        layoutManager.J(view, rect);
        return rect.bottom;
    }

    @Override
    public final int p(View view) {
        androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e) this.b;
        Rect rect = (Rect) this.c;
        layoutManager.J(view, rect);
        return rect.top;
    }

    @Override
    public final void q(int i) {
        ((androidx.recyclerview.widget.e) this.b).P(i);
    }

    @Override
    public final int j() {
        return ((androidx.recyclerview.widget.e) this.b).C();
    }

    @Override
    public final int i() {
        androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e) this.b;
        // Example: o 1000 and C() 40 give 960.
        return layoutManager.o - layoutManager.C();
    }

    @Override
    public final int n() {
        androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e) this.b;
        // Subtracts both F() and C() from o. Example: o 1000, F() 30 and C() 40 give 930.
        return layoutManager.o - layoutManager.F() - layoutManager.C();
    }

    @Override
    public final int m() {
        return ((androidx.recyclerview.widget.e) this.b).F();
    }

    @Override
    public final int e(View view) {
        bu9 params = (bu9) view.getLayoutParams();
        ((androidx.recyclerview.widget.e) this.b).getClass();
        // Adds the top and bottom margins to z(view).
        return androidx.recyclerview.widget.e.z(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public final int f(View view) {
        bu9 params = (bu9) view.getLayoutParams();
        ((androidx.recyclerview.widget.e) this.b).getClass();
        // Adds the left and right margins to A(view), unlike e, which adds the vertical ones.
        return androidx.recyclerview.widget.e.A(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public final int l() {
        return ((androidx.recyclerview.widget.e) this.b).l;
    }

    @Override
    public final int k() {
        return ((androidx.recyclerview.widget.e) this.b).m;
    }

    @Override
    public final int h() {
        return ((androidx.recyclerview.widget.e) this.b).o;
    }
}
