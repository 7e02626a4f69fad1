/*
 * Binds a splash layout that holds an image view and a Lottie animation view to a SplashViewModel,
 * and loads the image from the view model's image resource id. mDirtyFlags records what changed.
 * Bit 0x1 marks a new view model, bit 0x2 marks view-model property 237, and bit 0x4 marks a full
 * invalidate. setViewModel and onChangeViewModel set bits and request a rebind. executeBindings
 * later takes the bits under the lock, clears them and pushes getImageResId into the image view.
 * The constructor ends with invalidateAll so that the first pass binds everything.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.splash.SplashViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class FragmentSplashHolidayBindingImpl extends FragmentSplashHolidayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snowflakesAnimation, 2);
    }
    private final ConstraintLayout rootLayout;

    public FragmentSplashHolidayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: slot 0 is the root, slot 1 is the tagged image view, and
        // slot 2 is the animation view found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and updateRegistration(0, ...) uses it for the view
        // model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            );
        this.splashImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits, including the all-ones
                // start value, are replaced by 0x4, which alone passes the 0x7 test in
                // executeBindings.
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
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SplashViewModel ViewModel) {
        // Registers the view model as local field 0 so that its property changes reach
        // onFieldChange; passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SplashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SplashViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, and 237 is one specific property; both end in
        // the image being rebound because mask 0x7 covers bits 0x1 and 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageResId = 0;
        SplashViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the id stays 0, and that 0 is what goes to
                // setImageResourceIfSet.
                if (viewModel != null) {
                    viewModelImageResId = viewModel.getImageResId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.splashImage, viewModelImageResId);
        }
    }
    // bit set of changes waiting to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
