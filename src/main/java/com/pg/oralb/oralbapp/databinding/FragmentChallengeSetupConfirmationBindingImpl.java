/*
 * Binds the challenge setup confirmation layout to a ChallengeSetupViewModel. The app bar title
 * follows the model's title LiveData, and after invalidateAll all three app bar controls (back
 * button, back label, close button) are turned off. Bit 0x1 marks a LiveData emission, 0x2 a new
 * model and 0x4 invalidateAll. executeBindings copies and clears them under the lock, re-reads the
 * title on any bit and applies the fixed settings only on 0x4.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentChallengeSetupConfirmationBindingImpl extends FragmentChallengeSetupConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The Compose view has no binding expression, so its id places it in slot 2; the root and
        // app bar occupy slots 0 and 1.
        sViewsWithIds.put(R.id.challenge_setup_confirmation, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChallengeSetupConfirmationBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The 3 is the bindings array size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeSetupConfirmationBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks in executeBindings, so assignment loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted; any other id returns false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel ViewModel) {
        // The title LiveData is not registered here. It is read and registered in the next
        // executeBindings pass, so until then the previous LiveData stays observed.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is marked; the title LiveData is read on the next executeBindings() pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 sets 0x1, which is within mask 0x7, so the emitted title is applied on the
        // next pass. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set during the pass for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // Without a model, null is registered in slot 0, ending any earlier
                    // observation, and the app bar title is set to null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
        }
        // Unlike the intro and requirements bindings, all three controls are set to false here.
        // These calls run only on 0x4, so a title emission (0x1) leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTitleText(this.appbar, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
