/*
 * Binds two text views from a dirty-flag bitmask. e() takes and clears the pending bits under the
 * object lock, then rebinds only the views whose mask matches. k() marks the binding dirty before
 * calling q(), and i() reports whether any bits are still waiting.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class BoundViewHolder extends onc {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public TextView textView;
    public TextView descriptionView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 3);
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean v(int i, Object obj) {
        return false;
    }

    public BoundViewHolder(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void e() {
        long flags;
        // Reading and zeroing the flags in one synchronized block keeps a bit set by a concurrent
        // k() from being cleared without being bound.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = (5 & flags) != 0 ? SydalioStrings.getString(2132017937, this.textView.getResources(), new Object[]{null}) : null;
        long descriptionFlags = 6 & flags;
        if ((flags & 5) != 0) {
            TextBinder.setText(this.textView, text);
        }
        if (descriptionFlags != 0) {
            TextBinder.setText(this.descriptionView, null);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // 4 falls inside both masks that e() tests (5 and 6), so the next e() rebinds textView
            // with the formatted string and clears descriptionView.
            this.dirtyFlags = 4L;
        }
        q();
    }
}
