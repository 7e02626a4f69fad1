/*
 * Binds the notifications screen, whose only live control is an included checkbox item that
 * reflects the view model's gum-guard setting. Changes reach mDirtyFlags in three ways:
 * setViewModel raises 0x2, the registered view model reports field 0 (0x2) or field 142 (0x4), and
 * the included binding reports field 0 (0x1). invalidateAll raises 0x8 for the fixed texts.
 * executeBindings reads the flags under the lock, recomputes only what the set bits need, pushes
 * the values into the included binding and then runs that binding's own pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentMoreNotificationsBindingImpl extends FragmentMoreNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the ConstraintLayout at slot 2 includes more_checkbox_item, whose
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"more_checkbox_item"},
            new int[] {3},
            new int[] {com.pg.oralb.oralbapp.R.layout.more_checkbox_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views: the scroll view goes to 4, textView2 to 5 and textView3 to 6, and the
        // constructor passes 5 and 6 as titleText and subtitleText.
        sViewsWithIds.put(R.id.options_scrollview, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentMoreNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoreNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included binding, 1 for the view model.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBinding) bindings[3]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one as its parent.
        setContainedBinding(this.moreCheckboxItem);
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets the flags to 0x8 and also invalidates the included binding,
                // so both are redrawn in the next pass.
                mDirtyFlags = 0x8L;
        }
        moreCheckboxItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts.
        if (moreCheckboxItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel ViewModel) {
        // Registers the view model in observable slot 1; its property changes then arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreCheckboxItem((com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreCheckboxItem(com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBinding MoreCheckboxItem, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 142: id of the gum guard enabled property
        else if (fieldId == 142) {
            // Only the checked state depends on 0x4, so a gum-guard change triggers a narrow pass.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock; bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckedChangeListener = null;
        boolean viewModelGumGuardEnabledField = false;

        // 0xe covers 0x2, 0x4 and 0x8, and any of them refreshes the gum-guard value; the
        // listener, masked by 0xa, is reread only for a new view model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkedChangeListener
                    viewModelCheckedChangeListener = viewModel.getCheckedChangeListener();
                }
            }

                // Example: field 142 changes and dirtyFlags is 0x4; 0x4 & 0xe is nonzero, so
                // isGumGuardEnabled is read and setChecked applied; 0x4 & 0xa is zero, so the
                // listener is not reassigned; 0x4 & 0x8 is zero, so the titles are skipped. With a
                // null view model the checkbox gets false.
                if (viewModel != null) {
                    // read viewModel.gumGuardEnabledField
                    viewModelGumGuardEnabledField = viewModel.isGumGuardEnabled();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null view model passes a null listener.
            this.moreCheckboxItem.setCheckedChangeListener(viewModelCheckedChangeListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fixed values on a full rebind only: enabled set to TRUE, title and subtitle from
            // $InternalALPlugin.e with the root's resources, and the app bar configured as on the
            // other screens.
            this.moreCheckboxItem.setEnabled(java.lang.Boolean.TRUE);
            this.moreCheckboxItem.setTitle(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.notifications_gum_bleeding_title));
            this.moreCheckboxItem.setSubtitle(com.sydalio.android.$InternalALPlugin.e(getRoot().getResources(), R.string.notifications_gum_bleeding_description));

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTitleText(this.appbar, com.sydalio.android.$InternalALPlugin.e(this.appbar.getResources(), R.string.more_notifications_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.moreCheckboxItem.setChecked(viewModelGumGuardEnabledField);
        }
        // Runs the included binding's pending pass after the setters above, so the values just set
        // reach its views in this same pass.
        executeBindingsOn(moreCheckboxItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreCheckboxItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel gum guard enabled property
        flag 3 (0x8L): constant bindings (full rebind)
    flag mapping end*/
}
