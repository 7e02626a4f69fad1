/*
 * Binds the language screen: the constructor resolves four views by index and raises a full
 * rebind, after which executeBindings writes fixed app-bar settings and the language title. The
 * view model is only stored for getViewModel; no binding expression reads it, so setting it raises
 * no flag. Bit 0x2 means the fixed values must be written.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentMoreLanguageBindingImpl extends FragmentMoreLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The scroll view goes to slot 2 and the radio group to slot 3; the constructor passes
        // slot 3 as radioGroup and slot 2 as optionsScrollView, matching the base-class parameter
        // order.
        sViewsWithIds.put(R.id.options_scrollview, 2);
        sViewsWithIds.put(R.id.languageRadioGroup, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root LinearLayout at 0, app bar at 1, scroll view at 2, radio group at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoreLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only 0x2 is tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 413: id of the viewModel variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel ViewModel) {
        // Only stores the reference: no observable is registered, no bit is set and no rebind is
        // requested, since executeBindings uses no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true asks for a rebind; other field ids return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        // Only a full rebind writes anything: back button shown, back label and close button
        // hidden, and the title taken from $InternalALPlugin.e given the app bar's resources and
        // R.string.language.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTitleText(this.appbar, com.sydalio.android.$InternalALPlugin.e(this.appbar.getResources(), R.string.language));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constant bindings (full rebind)
    flag mapping end*/
}
