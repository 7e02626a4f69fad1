/*
 * Binds the splash layout to a SplashViewModel, showing or hiding the splash text from the model's
 * showSplash value. setViewModel and property-change callbacks set bits in mDirtyFlags under the
 * lock, and executeBindings clears those bits and applies the visibility.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.splash.SplashViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the view model was replaced or fully changed, 0x2 the showSplash property
     * and 0x4 a full rebind; -1 holds until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has no bound value, so it is located by id into slot 2; the text view in slot 1
        // is found through its layout tag, which the constructor then clears.
        sViewsWithIds.put(R.id.splash_logo, 2);
    }

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single local observable field, id 0, the view model.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[1],
                (ImageView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.splashText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SplashViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means every property changed and 100 is showSplash; either returns true so a
     * rebind is scheduled, and other properties are ignored.
     */
    private boolean onChangeViewModel(SplashViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 100) {
            // show splash
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SplashViewModel ViewModel) {
        // Switches the property observer to the new model before storing it, so notifications from
        // the old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 413: view model variable id
        notifyPropertyChanged(413);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        boolean viewModelShowSplash = false;

        // 0x7 covers all three bits, so any change rereads showSplash; with no view model it is
        // false and the text is gone.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelShowSplash = ((viewModel) != (null)) ? (viewModel.getShowSplash()) : (false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapters.setVisibleOrGone(this.splashText, viewModelShowSplash);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (413 == variableId) {
            setViewModel((SplashViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
