/*
 * Implements the permission screen binding by tracking changes to a PermissionViewModel and to the
 * included toolbar binding in mDirtyFlags. setViewModel and the onChange methods set bits and
 * request a rebind. executeBindings then passes the view model's device resource id to the toolbar
 * image and, on a full invalidation, turns on auto-sizing for the two texts. Each pass ends by
 * running the toolbar's own bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the view model was replaced or field 0 changed, 0x2 is a toolbar change, 0x4
     * is property 238, and 0x8 is a full invalidation. The field starts at -1 until the
     * constructor's invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes the toolbar layout into slot 3. The 9-slot array covers slots
        // 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_with_dynamic_logo"}, new int[]{3}, new int[]{R.layout.toolbar_with_dynamic_logo});
        // The views in slots 4 through 8 are found by id, so the constructor does not clear their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.brushFoundAnimation, 5);
        sViewsWithIds.put(R.id.skipButton, 6);
        sViewsWithIds.put(R.id.allowButton, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    public FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Passes 2 as the local field count. Slot 0 is the view model and slot 1 is the toolbar,
        // which matches onFieldChange and updateRegistration(0, ...).
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[7] // allowButton
                , (android.widget.TextView) bindings[2] // primaryText
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] // rootLayout
                , (android.widget.TextView) bindings[1] // secondaryText
                , (android.widget.ImageView) bindings[5] // brushImageView
                , (androidx.constraintlayout.widget.Guideline) bindings[8] // guideline
                , (com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) bindings[3] // toolbar
                , (android.widget.ProgressBar) bindings[4] // progressBar
                , (android.widget.Button) bindings[6] // skipButton
        );
        this.primaryText.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        // Registers the included toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 drives the auto-size setup, and it is also part of the 0xd mask, so the device
            // resource id is read as well.
            mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel) object, fieldId);
            case 1:
                return onChangeToolbar((com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only 0x2, which is in neither 0xd nor 0x8. The next pass therefore
                    // writes nothing of its own and just runs the toolbar's bindings.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 238 sets 0x4, which is in the 0xd mask, so the resource id is reread and
            // passed to the toolbar again.
            case 238: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included toolbar so that its bindings use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel ViewModel) {
        // Moves slot 0's change observer to the new view model and marks 0x1 so that its resource
        // id is reread.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel viewModel = this.viewModel;
        int viewModelDeviceResourceId = 0;

        // 0xd = 0x8 | 0x4 | 0x1, which means a full invalidation, property 238 or a new view
        // model. With a null view model, the id stays 0 and the toolbar still receives 0.
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.deviceResourceId
            if (viewModel != null) {
                viewModelDeviceResourceId = viewModel.getDeviceResourceId();
            }
        }
        // Runs only on a full invalidation, because auto-size is a fixed setting that does not
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.TextViewAdapters.bindAutoSize(this.primaryText, true);
            com.pg.oralb.oralbapp.util.databinding.TextViewAdapters.bindAutoSize(this.secondaryText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setImageResource(viewModelDeviceResourceId);
        }
        // Runs the toolbar's pending bindings after the image resource has been set on it above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Only id 413 is accepted; any other id returns false and changes nothing.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
