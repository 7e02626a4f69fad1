/*
 * Binds the developer-settings screen: the constructor resolves four views by index, then a
 * bitmask in mDirtyFlags records what changed, and executeBindings, run later through
 * requestRebind, pushes values to the app bar and toast view. Two bits are in use: 0x1 for the
 * view model, set by setViewModel or when the registered model reports field 0, and 0x2 for the
 * fixed values, set only by invalidateAll. The back-click listener is rebound when either bit is
 * set, while title, button visibility and toast content are written only on a full rebind. Each
 * read and clear of the flags happens under the object's lock.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentMoreDevBindingImpl extends FragmentMoreDevBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the compose view is looked up by id, into slot 3; the other slots are filled by
        // mapBindings from the bound views and cast in the private constructor.
        sViewsWithIds.put(R.id.more_dev_settings_compose_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 root ConstraintLayout, 1 app bar, 2 toast
        // view, 3 compose view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoreDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; setViewModel uses slot 0 for the view model.
        super(bindingComponent, root, 1
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView) bindings[2]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toastView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the fixed values
        // and, since 0x3 covers 0x2, the back listener too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; every branch that tests
                // 0x1 also fires on 0x2, so nothing is skipped.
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
            setViewModel((com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel ViewModel) {
        // Moves observable slot 0 to the new view model before storing it, so its later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        // Only schedules executeBindings; no view is changed within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true asks for a rebind; any other fieldId returns false and leaves the flags
            // unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means bits set while this pass runs are kept for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelBackClickListener = null;
        com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel viewModel = this.viewModel;

        // Example: after setViewModel alone dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the
        // listener is read and rebound, while 0x1 & 0x2 is zero, so the fixed app bar and toast
        // values are not rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, and null is what
                // bindBackClickListener receives.
                if (viewModel != null) {
                    // read viewModel.backClickListener
                    viewModelBackClickListener = viewModel.getBackClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindBackClickListener(this.appbar, viewModelBackClickListener);
        }
        // These arguments are literals and resource ids, so they are written only when the
        // full-rebind bit 0x2 is raised.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTitleText(this.appbar, com.sydalio.android.$InternalALPlugin.e(this.appbar.getResources(), R.string.more_dev_options_title));
            com.pg.oralb.oralbapp.util.databinding.SwipeToDismissToastAdapter.bindDialogText(this.toastView, R.string.toast_challenges_bank_description);
            com.pg.oralb.oralbapp.util.databinding.SwipeToDismissToastAdapter.bindToastImage(this.toastView, R.drawable.ic_piggy_bank);
            com.pg.oralb.oralbapp.util.databinding.SwipeToDismissToastAdapter.bindDialogTitle(this.toastView, R.string.toast_challenges_bank_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constant bindings (full rebind)
    flag mapping end*/
}
