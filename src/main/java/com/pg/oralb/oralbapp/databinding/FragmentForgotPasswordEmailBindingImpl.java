/*
 * Binds the forgot-password e-mail screen to a ForgotPasswordViewModel. The view model's
 * emailValid LiveData drives the submit button, and its login-credential e-mail LiveData fills the
 * e-mail input in both directions. Plain getters on the view model set the logo's visibility, the
 * toolbar back action and the error icon. Each observed change only sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the lock and
 * refreshes just the views whose masks match. Clicks on the logo and the submit button come back
 * through onViewClick, which forwards them to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.pg.oralb.oralbapp.util.user.LoginCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentForgotPasswordEmailBindingImpl extends FragmentForgotPasswordEmailBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that carry no binding expressions to slots 6 to 9 of the bindings array so
     * mapBindings can find them; slot 0 is the root and slots 1 to 5 hold the views that take
     * bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.registerTitle, 8);
        sViewsWithIds.put(R.id.registerDescription, 9);
    }
    /**
     * Cached back-navigation callback, created on the first rebind that has a view model and then
     * pointed at each new view model instead of being reallocated.
     */
    private Function0Impl mViewModelCallback;
    // writes the typed e-mail back into the view model's login credentials
    private InverseBindingListener inputInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            ForgotPasswordViewModel viewModel = mViewModel;
            // Each link in the chain is null-checked, so text typed before a view model,
            // credentials or e-mail LiveData exist is dropped rather than stored.
            if (viewModel != null) {
                LoginCredentials loginCredentials = viewModel.getLoginCredentials();
                if (loginCredentials != null) {
                    LoginCredentials.ValidatedLiveData email = loginCredentials.getEmail();
                    if (email != null) {
                        email.setValue(value);
                    }
                }
            }
        }
    };
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener logoClickListener;

    public FragmentForgotPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 matches the ten slots, root plus nine views, that the private constructor casts
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: 0 is emailValid, 1 is the credentials
        // e-mail and 2 is the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[2]
            , (TextInput) bindings[4]
            , (ImageView) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (NestedScrollView) bindings[7]
            , (Toolbar) bindings[1]
            );
        // Clears the tags that marked these views for lookup, now that each one is held in a
        // field.
        this.logo.setTag(null);
        this.emailInput.setTag(null);
        this.errorIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the cases onViewClick switches on, so they must stay in
        // step with it.
        submitClickListener = new OnClickListener(this, 2);
        logoClickListener = new OnClickListener(this, 1);
        // Leaves only the 0x10 initial-binding bit set, so the first executeBindings attaches the
        // listeners and text watcher once and evaluates every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x10 is part of every mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // 413 is the variable id this binding accepts for its view model; any other id returns
        // false so the caller can tell the variable was not taken.
        if (413 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        // Moves the observer registration at local field 2 to the new view model before storing
        // it, so property changes on it arrive through onViewModelChanged.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMediatorDataChanged((MediatorLiveData) object, fieldId);
            case 1 :
                return onValidatedDataChanged((LoginCredentials.ValidatedLiveData) object, fieldId);
            case 2 :
                return onViewModelChanged((ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed; any other id is ignored and returns false, so no
     * rebind is scheduled.
     */
    private boolean onMediatorDataChanged(MediatorLiveData MediatorEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidatedDataChanged(LoginCredentials.ValidatedLiveData ValidatedLoginCredentialsInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ForgotPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int _viewId, View callbackArg_0) {
        switch(_viewId) {
            case 1: {
                // localize variables for thread safety
                ForgotPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMoreClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForgotPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendEmailClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = mViewModel;
        boolean logoVisible = false;
        Function0Impl viewModelCallback = null;
        boolean submitEnabled = false;
        String email = null;
        int errorIconResource = 0;

        // 0x1f is the union of all five bits, so the view model is read only when at least one
        // flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                boolean preferenceEnabled = false;
                if (viewModel != null) {
                    preferenceEnabled = viewModel.isPreferenceEnabled();
                    Function0Impl callback = mViewModelCallback;
                    if (callback == null) {
                        callback = new Function0Impl();
                        mViewModelCallback = callback;
                    }
                    // setValue returns null when the view model is null, so the toolbar then gets
                    // no navigation callback.
                    viewModelCallback = callback.setValue(viewModel);
                }
                // With no view model, preferenceEnabled stays false and the logo shows; a view
                // model with the preference enabled hides it.
                logoVisible = !preferenceEnabled;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelEmailValid;
                if (viewModel != null) {
                    viewModelEmailValid = viewModel.getEmailValid();
                } else {
                    viewModelEmailValid = null;
                }
                // Re-registers local field 0 on the current LiveData on each pass, so a swapped
                // view model's emailValid is observed and the old one is released.
                updateLiveDataRegistration(0, viewModelEmailValid);
                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // disabled until emailValid holds true.
                submitEnabled = ViewDataBinding.safeUnbox(viewModelEmailValid != null ? (Boolean) viewModelEmailValid.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                Integer viewModelCodeLength = null;
                if (viewModel != null) {
                    viewModelCodeLength = viewModel.getCodeLength();
                }
                // A null view model or a null code length unboxes to 0.
                errorIconResource = ViewDataBinding.safeUnbox(viewModelCodeLength);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LoginCredentials loginCredentials;
                if (viewModel != null) {
                    loginCredentials = viewModel.getLoginCredentials();
                } else {
                    loginCredentials = null;
                }
                LiveData loginCredentialsEmail;
                if (loginCredentials != null) {
                    loginCredentialsEmail = loginCredentials.getEmail();
                } else {
                    loginCredentialsEmail = null;
                }
                // Observing the e-mail LiveData at field 1 is what sets 0x2 after
                // inputInverseListener writes a typed value, which brings that text back through
                // setText below.
                updateLiveDataRegistration(1, loginCredentialsEmail);
                if (loginCredentialsEmail != null) {
                    email = (String) loginCredentialsEmail.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapters.setVisibleOrGone(this.logo, logoVisible);
            ToolbarViewAdapters.setNavigationClick(this.toolbar, viewModelCallback);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners and the text watcher are set only on the initial 0x10 pass; later
            // rebinds keep the same instances.
            this.logo.setOnClickListener(logoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inputInverseListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value written back by inputInverseListener does not reset the input or loop.
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.errorIcon, errorIconResource);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
    }

    /**
     * Adapts the view model's onBackClicked to the Kotlin Function0 that the toolbar adapter
     * takes; invoke returns null as its Unit result.
     */
    public static class Function0Impl implements Function0<Unit> {
        private ForgotPasswordViewModel viewModel;
        public Function0Impl setValue(ForgotPasswordViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model means callers get no callback object, rather
            // than one whose invoke has no target.
            return viewModel == null ? null : this ;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBackClicked();
            return null;
        }
    }
    // dirty flags: 0x1 emailValid, 0x2 login credentials e-mail, 0x4 viewModel,
    // 0x8 viewModel property 238, 0x10 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
