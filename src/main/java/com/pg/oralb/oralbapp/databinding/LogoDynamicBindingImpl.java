/*
 * Applies a logo resource and a background color to a dynamic logo header. Each of the two setters
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits and paints the app bar and the view at index 1 with the color, and sets the logo
 * image. Each update runs only when its own bit or the full-refresh bit 0x4 is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class LogoDynamicBindingImpl extends LogoDynamicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by R.id.toolbarDetails and stored
        // at index 3 of the four-slot array.
        sViewsWithIds.put(R.id.toolbarDetails, 3);
    }
    private final View mboundView1;

    public LogoDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogoDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.appBar.setTag("app_bar");
        this.logo.setTag(null);
        // The view at index 1 receives the same background color as the app bar, so it is kept in
        // a field here even though the base class does not expose it.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Id 161 selects the logo and id 14 the background color, matching the ids each setter
            // notifies. Other ids return false, and a value that is not an Integer fails the cast.
            if (161 == variableId) {
                setLogoResId((Integer) variable);
            }
            else if (14 == variableId) {
                setBackgroundColor((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLogoResId(Integer LogoResId) {
        this.logoResId = LogoResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Declared here rather than in the base class, so callers that hold only a LogoDynamicBinding
     * reach it through setVariable with id 14.
     */
    public void setBackgroundColor(Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer logoResId = this.logoResId;
        Integer backgroundColor = this.backgroundColor;
        int backgroundColorValue = 0;
        // For example, after setLogoResId(null) alone, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero,
        // so safeUnbox gives 0 and 0 is passed to setImageResourceId. The background block is
        // skipped because 0x1 & 0x6 is 0.
        int logoResIdValue = (dirtyFlags & 0x5L) != 0 ? safeUnbox(logoResId) : 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null color unboxes to 0, which as an ARGB value is fully transparent;
                // Converters.convertColorToDrawable wraps it in a drawable for both views.
                backgroundColorValue = safeUnbox(backgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(backgroundColorValue));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColorValue));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewAdapters.setImageResourceId(this.logo, logoResIdValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoResId
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): null
    flag mapping end*/
}
