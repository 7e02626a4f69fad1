/*
 * Data binding for a list row. Each of the four setters stores its value, sets a dirty bit and
 * then calls n with a field id and q. Later, e applies only the changed values to the icons and
 * text views. The bits are 0x1 enabled, 0x2 checked, 0x4 count and 0x8 expanded, and k sets 0x20
 * to force everything. Every read or write of mDirtyFlags happens under the object lock.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemRowBinding extends onc {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public boolean mEnabled;
    public boolean mChecked;
    public Integer mCount;
    public boolean mExpanded;
    public ImageView leadingIcon;
    public ImageView trailingIcon;
    public ImageView checkIcon;
    public ImageView badgeIcon;
    public TextView valueView;
    public TextView titleView;

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object o) {
        return false;
    }

    @Override
    public final boolean v(final int n, final Object o) {
        return false;
    }

    @Override
    public final void e() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // leaves a fresh bit instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean mEnabled = this.mEnabled;
        final boolean mChecked = this.mChecked;
        final Integer mCount = this.mCount;
        final boolean mExpanded = this.mExpanded;
        int countValue = 0;
        // Each test pairs a field's bit with 0x20, so a full pass started by k touches every view.
        // For example, flags of 0x4 from setCount pass the 0x24 test but fail the 0x21 test.
        if ((mDirtyFlags & 0x24L) != 0x0L) {
            countValue = onc.r(mCount);
        }
        int n = 0;
        float dimension = 0.0f;
        if ((0x28L & mDirtyFlags) != 0x0L) {
            // n ends up 1 only when the row is not expanded, so badgeIcon shows for collapsed
            // rows.
            if (!mExpanded) {
                n = 1;
            }
            if ((mDirtyFlags & 0x28) != 0x0L) {
                long n2;
                if (mExpanded) {
                    n2 = 64L;
                }
                else {
                    n2 = 128L;
                }
                mDirtyFlags |= n2;
            }
            final TextView titleView = this.titleView;
            final Resources resources = titleView.getResources();
            int n3;
            // The title size comes from one of two dimension resources, chosen by expanded.
            if (mExpanded) {
                n3 = 2131165399;
            }
            else {
                n3 = 2131165400;
            }
            dimension = resources.getDimension(n3);
        }
        final long n4 = mDirtyFlags & 0x30L;
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            SpanFactory.setVisible(this.leadingIcon, mEnabled);
        }
        // trailingIcon is hidden whenever bit 0x10 or 0x20 is set; no setter here sets 0x10.
        if (n4 != 0L) {
            SpanFactory.setVisible(this.trailingIcon, false);
        }
        if ((mDirtyFlags & 0x22L) != 0x0L) {
            SpanFactory.setVisible(this.checkIcon, mChecked);
        }
        if ((mDirtyFlags & 0x28L) != 0x0L) {
            SpanFactory.setVisible(this.badgeIcon, n != 0);
            SpanFactory.applyDimension(this.titleView, dimension);
        }
        if ((mDirtyFlags & 0x24L) != 0x0L) {
            // countValue is computed and used under the same bit test, so its default of 0 never
            // reaches the view.
            a.h(this.valueView, countValue);
        }
    }

    @Override
    public final boolean i() {
        // Reports whether any change is waiting for e. The check is made under the lock so it sees
        // bits set by setters on other threads.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        // 0x20 marks every binding as dirty
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.q();
    }

    public final void setEnabled(final boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Each setter passes n its own id (237, 231, 131 or 234), and always after its dirty bit
        // is set.
        this.n(237);
        this.q();
    }

    public final void setChecked(final boolean mChecked) {
        this.mChecked = mChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        this.n(231);
        this.q();
    }

    public final void setExpanded(final boolean mExpanded) {
        this.mExpanded = mExpanded;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        this.n(131);
        this.q();
    }

    public final void setCount(final Integer mCount) {
        this.mCount = mCount;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        this.n(234);
        this.q();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362771, 7);
        ItemRowBinding.sViewsWithIds.put(2131362916, 8);
        ItemRowBinding.sViewsWithIds.put(2131363607, 9);
        ItemRowBinding.sViewsWithIds.put(2131363387, 10);
        ItemRowBinding.sViewsWithIds.put(2131363605, 11);
        ItemRowBinding.sViewsWithIds.put(2131363107, 12);
    }

    public ItemRowBinding(final int localFieldCount, final View view, final Object o) {
        super(localFieldCount, view, o);
    }
}
