/*
 * View binding for a layout of 14 views whose root is a LinearLayout. The static table maps view
 * ids to slots 1 to 13 of the array that ViewDataBinding.m fills, with slot 0 as the root. The
 * constructor casts each slot to its expected view type, keeps two plain views as fields, and
 * requests a first binding pass through k. pendingFlags, always accessed inside synchronized
 * blocks, records whether a rebind is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IdMappedBinding extends ViewDataBinding {
    /**
     * Shared by all instances and filled once in the static block: keys are view ids from the
     * layout, values are positions in the array returned by m.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long pendingFlags;
    public final View footerDivider;
    public final View headerSeparator;

    public IdMappedBinding(View view) {
        super(0, view, null);
        // m walks the view tree and returns 14 entries, placed by viewIdIndex.
        Object[] indices = ViewDataBinding.m(view, 14, null, viewIdIndex);
        // The casts check the view types found in the layout.
        AppCompatImageView imageView = (AppCompatImageView) indices[7];
        ConstraintLayout contentLayout = (ConstraintLayout) indices[8];
        ConstraintLayout innerLayout = (ConstraintLayout) indices[4];
        RelativeLayout relativeLayout = (RelativeLayout) indices[6];
        AppCompatImageView secondImageView = (AppCompatImageView) indices[5];
        ConstraintLayout topLayout = (ConstraintLayout) indices[3];
        TextView textView = (TextView) indices[1];
        Button firstButton = (Button) indices[9];
        Button secondButton = (Button) indices[11];
        Button thirdButton = (Button) indices[13];
        TextView secondTextView = (TextView) indices[2];
        this.footerDivider = (View) indices[12];
        this.headerSeparator = (View) indices[10];
        // -1 sets every bit, so everything counts as dirty until the first pass runs.
        this.pendingFlags = -1L;
        LinearLayout root = (LinearLayout) indices[0];
        root.setTag(null);
        u(view);
        // k sets pendingFlags to 1 and then calls q, so a binding pass is requested as soon as
        // construction finishes.
        k();
    }

    static {
        SparseIntArray mapping = viewIdIndex;
        mapping.put(2131362345, 1);
        mapping.put(2131363483, 2);
        mapping.put(2131362343, 3);
        mapping.put(2131362337, 4);
        mapping.put(2131362342, 5);
        mapping.put(2131362338, 6);
        mapping.put(2131362171, 7);
        mapping.put(2131362324, 8);
        mapping.put(2131362473, 9);
        mapping.put(2131362454, 10);
        mapping.put(2131363253, 11);
        mapping.put(2131362322, 12);
        mapping.put(2131363421, 13);
    }

    @Override
    public void e() {
        synchronized (this) {
            // Clearing the flags marks the pending work as done, so i then returns false.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            // Any non-zero flag means a binding pass is still needed.
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        q();
    }

    @Override
    public boolean o(int localFieldId, int localFieldId2, Object obj) {
        // No observed field is handled, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean v(int fieldId, Object object) {
        // Returns true for every variable id but stores nothing.
        return true;
    }
}
