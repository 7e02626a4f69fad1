/*
 * Pushes six bindable values onto the icon, progress bar and two text views of a progress row.
 * Each setter records its value, sets its own dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits and updates only the views whose bit is set. Nothing is
 * observed, so values change only through the setters or setVariable.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 image, 0x2 progress, 0x4 title, 0x8 progress drawable, 0x10 subtitle, 0x20
 * max and 0x40 full invalidation. Each view's refresh mask is its own bit plus 0x40.
 */
public class BrushingStatsProgressBarLayoutBindingImpl extends BrushingStatsProgressBarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views (the root plus four children) are located by mapBindings
        // through their binding tags.
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;

    public BrushingStatsProgressBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrushingStatsProgressBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every refresh mask, so one invalidation rebinds all six values.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The six ids map one to one onto the six setters. An unknown id returns false, and a
        // value of the wrong class throws ClassCastException at the cast.
        if (158 == variableId) {
            setImageDrawable((Drawable) variable);
        }
        else if (267 == variableId) {
            setProgress((Integer) variable);
        }
        else if (262 == variableId) {
            setTitleText((String) variable);
        }
        else if (261 == variableId) {
            setProgressDrawable((Drawable) variable);
        }
        else if (265 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (210 == variableId) {
            setMax((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageDrawable(Drawable ImageDrawable) {
        this.imageDrawable = ImageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setMax(Integer Max) {
        this.max = Max;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setProgressDrawable(Drawable ProgressDrawable) {
        this.progressDrawable = ProgressDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setProgress(Integer Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        Drawable imageDrawable = this.imageDrawable;
        Integer progress = this.progress;
        String titleText = this.titleText;
        int androidxDatabindingViewDataBindingSafeUnboxMaxUnboxMaxInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProgressUnboxProgressInt0 = 0;
        Drawable progressDrawable = this.progressDrawable;
        String subtitleText = this.subtitleText;
        Integer max = this.max;

        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset progress or max gives 0 on the
            // bar rather than a NullPointerException.
            androidxDatabindingViewDataBindingSafeUnboxProgressUnboxProgressInt0 = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMaxUnboxMaxInt0 = ViewDataBinding.safeUnbox(max);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, imageDrawable);
        }
        // When both change in one pass, max is applied before progress because ProgressBar clamps
        // progress to its current max. For example, with an old max of 100 and a new max of 200,
        // setting progress 150 first would clamp it to 100.
        if ((dirtyFlags & 0x60L) != 0) {
            this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxMaxUnboxMaxInt0);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressUnboxProgressInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.progressBar.setProgressDrawable(progressDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
    // bindings still to be evaluated, one bit per variable; all set before the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
