/*
 * Binds one device status row: the label's text is set from an integer count through a helper, the
 * check and right icons follow two visibility flags, and the left icon is hidden on each full
 * rebind. Each setter stores its value, sets its dirty bit (0x1, 0x2 or 0x4) under the object
 * lock, notifies observers and requests a rebind. executeBindings snapshots and clears the bits
 * and updates only the views whose mask matches; 0x10 marks a full rebind and is part of every
 * mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeviceStatusItemBinding extends ViewDataBinding {
    /**
     * Maps view ids to their slot in the array built by mapBindings; the three entries cover slots
     * 5 to 7, the views that get no binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public Integer mCount;
    public boolean mShowCheck;
    public boolean mShowIcon;
    public final ImageView iconLeft;
    public final ImageView checkIcon;
    public final ImageView iconRight;
    public final TextView labelText;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131363055, 6);
        sViewsWithIds.put(2131363107, 7);
    }

    public DeviceStatusItemBinding(View root) {
        // Collects the layout's 8 views into an array indexed by slot: slot 0 is the root
        // ConstraintLayout and slots 1 to 4 are the bound views.
        final Object[] bindings = ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds);
        ImageView iconLeftView = (ImageView) bindings[3];
        ImageView checkIconView = (ImageView) bindings[2];
        ImageView iconRightView = (ImageView) bindings[4];
        // Views without bindings are only type-checked
        TextView unboundTextView = (TextView) bindings[6];
        LinearLayout unboundLayout = (LinearLayout) bindings[7];
        ImageView unboundImageView = (ImageView) bindings[5];
        TextView labelTextView = (TextView) bindings[1];
        super(0, root, null);
        this.iconLeft = iconLeftView;
        this.checkIcon = checkIconView;
        this.iconRight = iconRightView;
        this.labelText = labelTextView;
        mDirtyFlags = -1L;

        this.iconLeft.setTag(null);
        this.checkIcon.setTag(null);
        this.iconRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public final void setShowCheck(boolean ShowCheckArg) {
        this.mShowCheck = ShowCheckArg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final boolean ShowCheck = this.mShowCheck;
        final boolean ShowIcon = this.mShowIcon;
        final Integer Count = this.mCount;
        // Example: after setShowCheck(true) the flags are 0x1, so 0x11 & 0x1 is non-zero while
        // 0x12 and 0x14 give zero, and only checkIcon is updated.
        long showCheckDirtyFlags = 0x11L & dirtyFlags;
        long showIconDirtyFlags = 0x12L & dirtyFlags;
        long countDirtyFlags = 0x14L & dirtyFlags;
        // Unboxed only when the count is dirty; otherwise the 0 is never read, because the label
        // branch below is skipped.
        final int AndroidXDatabindingViewDatabindingSafeUnboxCount = countDirtyFlags != 0L ? safeUnbox(Count) : 0;

        if ((dirtyFlags & 0x18L) != 0) {
            ArchetypeModuleIrPrinter.setVisible(this.iconLeft, false);
        }
        if (showCheckDirtyFlags != 0L) {
            ArchetypeModuleIrPrinter.setVisible(this.checkIcon, ShowCheck);
        }
        if (showIconDirtyFlags != 0L) {
            ArchetypeModuleIrPrinter.setVisible(this.iconRight, ShowIcon);
        }
        if (countDirtyFlags != 0L) {
            SydalioStrings.setTextFromResource(this.labelText, AndroidXDatabindingViewDatabindingSafeUnboxCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs: pending property bits are replaced by 0x10, which
                // every mask already includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable)  {
        return false;
    }

    public final void setShowIcon(boolean ShowIconArg) {
        this.mShowIcon = ShowIconArg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    public final void setCount(final Integer CountArg) {
        this.mCount = CountArg;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

}
