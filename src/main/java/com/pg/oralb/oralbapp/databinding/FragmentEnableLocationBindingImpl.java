/*
 * Binds the enable-location screen to a PermissionViewModel, whose only bound value is a device
 * image resource id passed into the included toolbar layout. Views are looked up once in the
 * constructor. After that, changes are kept as bits in mDirtyFlags: setViewModel, invalidateAll
 * and the change callbacks set them, and executeBindings reads and clears them under the object
 * lock. The included toolbar binding is kept in step, since pending-work checks, invalidation,
 * lifecycle owner and binding passes are forwarded to it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.BR;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel;

public class FragmentEnableLocationBindingImpl extends FragmentEnableLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots: index 0 is the root, index 1 the included toolbar layout, and indexes
        // 2 to 7 the views listed in sViewsWithIds, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_with_dynamic_logo"}, new int[]{1}, new int[]{R.layout.toolbar_with_dynamic_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brushConnectTitleText, 2);
        sViewsWithIds.put(R.id.brushConnectDescriptionText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.brushFoundAnimation, 5);
        sViewsWithIds.put(R.id.skipButton, 6);
        sViewsWithIds.put(R.id.allowButton, 7);
    }
    // 0x1 view model, 0x2 toolbar binding, 0x4 view model property, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentEnableLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR._all) of the toolbar binding marks bit 0x2; any other field
     * id returns false as unhandled.
     */
    private boolean onToolbarBindingChanged(ToolbarWithDynamicLogoBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object change marks 0x1 and field id 238 marks 0x4; both fall inside the 0xd mask
     * that executeBindings uses to refresh the toolbar image.
     */
    private boolean onViewModelChanged(PermissionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 238:
            {
                synchronized (this) {
                mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any partial bits; 0x8 alone lies in the 0xd mask, so the next
            // pass recomputes the image.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel and slot 1 the toolbar binding; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((PermissionViewModel) object, fieldId);
            case 1 :
                return onToolbarBindingChanged((ToolbarWithDynamicLogoBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PermissionViewModel ViewModel) {
        // Registering slot 0 first moves observation from the old view model to the new one, so
        // its later changes reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set while this pass runs stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeviceResourceId = 0;
        PermissionViewModel viewModel = this.viewModel;
        // Mask 0xd is 0x1|0x4|0x8, so a change flagged only as 0x2 skips the image update. With a
        // null view model the toolbar gets resource id 0.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelDeviceResourceId = ((viewModel) != null) ? viewModel.getDeviceResourceId() : 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbarBinding.setImageResource(viewModelDeviceResourceId);
        }
        executeBindingsOn(toolbarBinding);
    }

    private FragmentEnableLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[5]
            , (ToolbarWithDynamicLogoBinding) bindings[1]
            , (ProgressBar) bindings[4]
            , (Button) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so rebind requests from the toolbar go through
        // this binding.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass pushes the initial image resource.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
