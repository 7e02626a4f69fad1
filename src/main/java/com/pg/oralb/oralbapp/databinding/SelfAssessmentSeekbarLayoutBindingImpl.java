/*
 * Applies the icon, progress drawable and thumb resource ids to the seekbar layout. Each setter
 * sets its own bit (0x1 progress drawable, 0x2 thumb, 0x4 icon) and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings then updates only the views whose bit, or 0x8, is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.SeekBarViewAdapter;

public class SelfAssessmentSeekbarLayoutBindingImpl extends SelfAssessmentSeekbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds the root, icon and seekbar through their binding tags,
        // filling the three slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    
    public SelfAssessmentSeekbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelfAssessmentSeekbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SeekBar) bindings[2]
            );
        // The tags are cleared once mapping is done.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to each of the masks 0x9, 0xa and 0xc, so the pass after
                // construction sets all three images.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the progress drawable, 392 the thumb and 162 the icon; any other id returns
        // false.
        if (295 == variableId) {
            setProgressDrawableResId((Integer) variable);
        }
        else if (392 == variableId) {
            setThumbResId((Integer) variable);
        }
        else if (162 == variableId) {
            setIconResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbResId(@Nullable Integer ThumbResId) {
        this.mThumbResId = ThumbResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
    @Override
    public void setProgressDrawableResId(@Nullable Integer ProgressDrawableResId) {
        this.mProgressDrawableResId = ProgressDrawableResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable Integer IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a bit set by a concurrent
            // setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer progressDrawableResId = mProgressDrawableResId;
        Integer thumbResId = mThumbResId;
        Integer iconResId = mIconResId;
        int progressDrawableResIdUnboxed = 0;
        int thumbResIdUnboxed = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox yields 0 for a null progress id, and the adapter receives that 0.
            progressDrawableResIdUnboxed = ViewDataBinding.safeUnbox(progressDrawableResId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, setThumbResId(null) sets bit 0x2, mask 0xa matches, and setThumb
            // receives 0.
            thumbResIdUnboxed = ViewDataBinding.safeUnbox(thumbResId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The icon id stays boxed, so the adapter receives null itself when no icon was set.
            ImageViewAdapters.setImageResourceIfSet(this.icon, iconResId);
        }
        // Writes come after all reads, and each is guarded by the same mask as the value it uses,
        // so an unchanged id is not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            SeekBarViewAdapter.setProgressDrawableResource(this.seekBar, progressDrawableResIdUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            SeekBarViewAdapter.setThumb(this.seekBar, thumbResIdUnboxed);
        }
    }

}
