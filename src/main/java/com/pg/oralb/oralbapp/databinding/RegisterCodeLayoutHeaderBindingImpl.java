/*
 * Binds a Logo and a RegisterViewModel to the header views and tracks what changed in a bit mask
 * of dirty flags. The setters and the view-model notifications set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the mask under the object's lock and updates
 * only the views whose bits are set. Clicks on the logo and on the text go through two callback
 * objects that call back into this binding. The binding reads mViewModel at click time, so a newly
 * set view model needs no rebind to receive clicks.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.Function0;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

public class RegisterCodeLayoutHeaderBindingImpl extends RegisterCodeLayoutHeaderBinding implements Function0.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id rather than by tag. This entry makes mapBindings put it in
        // slot 3 of the four-slot bindings array, which the private constructor casts to the
        // toolbar.
        sViewsWithIds.put(R.id.toolbarFragmentRegister, 3);
    }
    private final kotlin.jvm.functions.Function0 mCallback100;
    private final android.view.View.OnClickListener mCallback101;

    public RegisterCodeLayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegisterCodeLayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appBarLayout.setTag("app_bar");
        this.logoView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.pg.oralb.oralbapp.generated.callback.Function0(this, 2);
        mCallback101 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind. The click listeners are attached only when flag 0x4 is set,
        // so without this call they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: a full rebind replaces any pending partial flags. The value
                // 0x4 alone matches both masks that executeBindings tests, 0x4 and 0x6.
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
        if (169 == variableId) {
            setLogo((com.pg.oralb.oralbapp.data.Logo) variable);
        }
        else if (344 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogo(com.pg.oralb.oralbapp.data.Logo Logo) {
        this.mLogo = Logo;
        synchronized(this) {
            // Example: after setLogo the mask is 0x2. In executeBindings, 0x2 & 0x6 is nonzero, so
            // the logo ids are read again. But 0x2 & 0x4 is zero, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel ViewModel) {
        // Registers the view model as local field 0, so its notifications reach onFieldChange. The
        // flag 0x1 it sets is tested by no block in executeBindings, because the view model is
        // read when a click arrives instead of being bound into views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole object, field id 0, marks the binding dirty and returns true. A
     * change to one property returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final kotlin.Unit onUnitCallback(int sourceId) {
        // Listener kotlin.jvm.functions.Function0
        com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that comes before setViewModel, or after it was given null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showAdvancedInfoModal();
        }
        return null;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Listener android.view.View.OnClickListener
        com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showHelpModal();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A setter that runs during the
            // binding pass therefore sets new bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int LogoLogoId = 0;
        int LogoSignInLogoId = 0;
        // With a null Logo both ids stay 0, and 0 is still passed to the image adapters.
        com.pg.oralb.oralbapp.data.Logo Logo = mLogo;

        if ((dirtyFlags & 0x6L) != 0) {



                if (Logo != null) {
                    // read Logo.logoId
                    LogoLogoId = Logo.getImageRes();
                    // read Logo.signInLogoId
                    LogoSignInLogoId = Logo.getImageRes();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setOnClick(this.logoView, mCallback100);
            this.textView.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.logoView, LogoLogoId);
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.logoView, LogoSignInLogoId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): Logo
        flag 2 (0x4L): null
    flag mapping end*/
}
