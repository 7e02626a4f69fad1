/*
 * Binds the forgot-password code screen to a ForgotPasswordViewModel. Eleven observed values, the
 * view model and ten LiveData taken from it, drive texts, visibility and enabled state. Two
 * inverse listeners write typed text back, and three click listeners call view-model actions. Each
 * value has a registration slot 0 to 10 with dirty bit 1<<slot, and the slot number given to
 * updateLiveDataRegistration in executeBindings shows which value each onXxxChanged handler really
 * receives. executeBindings takes the dirty bits, re-reads and re-registers only values whose
 * masks are hit, and updates only the views those values feed.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.BR;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.pg.oralb.oralbapp.util.user.LoginCredentials;
import com.poovam.pinedittextfield.LinePinField;

public class FragmentForgotPasswordCodeBindingImpl extends FragmentForgotPasswordCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id, at index 13; the other views fill indexes 0 to 12
        // from their layout tags.
        sViewsWithIds.put(R.id.scrollView, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener resendClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener pinFieldListener = new InverseBindingListener() {
        // Fired by the text watcher attached to pinField during the full rebind. A null view model
        // or a null codeInput drops the text. The write marks slot 3, and the later setText on
        // pinField leaves an unchanged value alone, so the round trip does not loop.
        @Override
        public void onChange() {
            // Writes the pin field text back to viewModel.codeInput
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinField);
            ForgotPasswordViewModel viewModel = mViewModel;
            boolean viewModelCodeInputJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCodeInput = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeInput = viewModel.getCodeInput();

                viewModelCodeInputJavaLangObjectNull = (viewModelCodeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {

                    viewModelCodeInput.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the new password typed in this field (the binding's emailInput) back to
            // viewModel.loginCredentials.password, which infoValid and resetPassword read
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel, loginCredentials and password are each null-checked. A null at any step
            // discards the typed text.
            ForgotPasswordViewModel viewModel = mViewModel;
            boolean viewModelLoginCredentialsPasswordJavaLangObjectNull = false;
            LoginCredentials viewModelLoginCredentials = null;
            boolean viewModelLoginCredentialsJavaLangObjectNull = false;
            LoginCredentials.ValidatedLiveData viewModelLoginCredentialsPassword = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoginCredentials = viewModel.getLoginCredentials();

                viewModelLoginCredentialsJavaLangObjectNull = (viewModelLoginCredentials) != (null);
                if (viewModelLoginCredentialsJavaLangObjectNull) {

                    viewModelLoginCredentialsPassword = viewModelLoginCredentials.getPassword();

                    viewModelLoginCredentialsPasswordJavaLangObjectNull = (viewModelLoginCredentialsPassword) != (null);
                    if (viewModelLoginCredentialsPasswordJavaLangObjectNull) {

                        viewModelLoginCredentialsPassword.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // one bit per observed field; 0x800 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x100 is in every value mask of executeBindings, so a new or wholly changed view model
     * makes each value be read again.
     */
    private boolean onViewModelChanged(ForgotPasswordViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 3, the codeInput LiveData; bit 0x8 refreshes the pinField text.
     */
    private boolean onPinCodeChanged(MutableLiveData<String> PinCode, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 0, the errorMessage LiveData; bit 0x1 refreshes the titleText resource.
     */
    private boolean onTitleResourceChanged(MutableLiveData<Integer> TitleResource, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 5, the codeLimitExceeded LiveData; bit 0x20 recomputes titleText visibility.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 7, the infoValid LiveData; bit 0x80 refreshes whether primaryButton is enabled.
     */
    private boolean onCanResendChanged(MediatorLiveData<Boolean> CanResend, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 1, the resetSuccess LiveData; bit 0x2 recomputes errorText visibility.
     */
    private boolean onErrorVisibilityChanged(MutableLiveData<Boolean> ErrorVisibility, int fieldId) {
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
     * Gets slot 9, the submitting LiveData; bit 0x200 refreshes the progress bar.
     */
    private boolean onSecondaryEnabledChanged(MutableLiveData<Boolean> SecondaryEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 6, the loginCredentials password LiveData; bit 0x40 refreshes the emailInput text.
     */
    private boolean onEmailInputChanged(LoginCredentials.ValidatedLiveData EmailInput, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 2, the unvalidated LiveData; bit 0x4 refreshes the button label, header, subtitle
     * and register container.
     */
    private boolean onRegisterModeChanged(MutableLiveData<Boolean> RegisterMode, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 4, the codeIncorrect LiveData; bit 0x10 recomputes both titleText and errorText
     * visibility.
     */
    private boolean onNextEnabledChanged(MutableLiveData<Boolean> NextEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gets slot 10, the emailSent LiveData; bit 0x400 refreshes infoContainer.
     */
    private boolean onTertiaryChanged(MutableLiveData<Boolean> Tertiary, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts true, because mDirtyFlags begins at -1 with all bits set. With no included layouts,
     * only this binding's own bits count.
     */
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
            // Plain assignment replaces partial bits. 0x800 hits every mask, including the block
            // that attaches the appbar settings and listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and each
        // object is cast to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onTitleResourceChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onErrorVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onRegisterModeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onPinCodeChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onNextEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onEmailInputChanged((LoginCredentials.ValidatedLiveData) object, fieldId);
            case 7 :
                return onCanResendChanged((MediatorLiveData<Boolean>) object, fieldId);
            case 8 :
                return onViewModelChanged((ForgotPasswordViewModel) object, fieldId);
            case 9 :
                return onSecondaryEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onTertiaryChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        // Slot 8 registration moves observation to the new view model. Bit 0x100 then makes
        // executeBindings re-register each value slot it reaches against the new view model's
        // LiveData.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        ForgotPasswordViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.verifyCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resendCodeClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = mViewModel;
        int titleTextResource = 0;
        int primaryButtonText = 0;
        int registerContainerVisibility = 0;
        int subtitleTextResource = 0;
        int headerTextResource = 0;
        String viewModelCodeInputGetValue = null;
        String viewModelLoginCredentialsPasswordGetValue = null;
        boolean showErrors = false;
        boolean viewModelInfoValidGetValue = false;
        boolean viewModelSubmittingGetValue = false;
        boolean viewModelEmailSentGetValue = false;
        boolean codeRejected = false;
        boolean errorMessageShown = false;
        int titleTextVisibility = 0;
        int errorTextVisibility = 0;

        // 0xfff covers every slot bit and the full-rebind bit. The resetSuccess and
        // codeLimitExceeded reads sit below this block because they depend on bits 0x20000 and
        // 0x80000, which are set inside it.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0x901 is full rebind, view model or slot 0. Example: with errorMessage holding
            // null, safeUnbox gives 0, so titleTextResource is 0.
            if ((dirtyFlags & 0x901L) != 0) {
                LiveData viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(0, viewModelErrorMessage);
                titleTextResource = safeUnbox(viewModelErrorMessage != null ? (Integer) viewModelErrorMessage.getValue() : null);
            }
            if ((dirtyFlags & 0x904L) != 0) {
                LiveData viewModelUnvalidated = (viewModel != null) ? viewModel.getUnvalidated() : null;
                updateLiveDataRegistration(2, viewModelUnvalidated);
                boolean registerMode = safeUnbox(viewModelUnvalidated != null ? (Boolean) viewModelUnvalidated.getValue() : null);
                // A null unvalidated value unboxes to false. True chooses the next label and the
                // register code title and subtitle, and hides registerContainer with INVISIBLE,
                // which keeps its space. False chooses the reset-password label and the
                // create-password texts, and shows the container.
                if (registerMode) {
                    dirtyFlags |= 0x2000L | 0x8000L | 0x2000000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L | 0x1000000L | 0x4000000L;
                }
                primaryButtonText = registerMode ? R.string.button_label_next : R.string.reset_password_button;
                registerContainerVisibility = registerMode ? View.INVISIBLE : View.VISIBLE;
                headerTextResource = registerMode ? R.string.register_code_title : R.string.create_password;
                subtitleTextResource = registerMode ? R.string.register_code_subtitle : R.string.create_password_enter_code;
            }
            if ((dirtyFlags & 0x908L) != 0) {
                LiveData viewModelCodeInput = (viewModel != null) ? viewModel.getCodeInput() : null;
                updateLiveDataRegistration(3, viewModelCodeInput);
                if (viewModelCodeInput != null) {
                    viewModelCodeInputGetValue = (String) viewModelCodeInput.getValue();
                }
            }
            // codeIncorrect decides whether the two dependent values are read at all. When true,
            // 0x20000 (titleText branch) and 0x80000 (errorText branch) are set, so
            // codeLimitExceeded and resetSuccess are read below. When false, neither is read and
            // both visibilities stay INVISIBLE.
            if ((dirtyFlags & 0x932L) != 0) {
                LiveData viewModelCodeIncorrect = (viewModel != null) ? viewModel.getCodeIncorrect() : null;
                updateLiveDataRegistration(4, viewModelCodeIncorrect);
                showErrors = safeUnbox(viewModelCodeIncorrect != null ? (Boolean) viewModelCodeIncorrect.getValue() : null);
                if ((dirtyFlags & 0x930L) != 0) {
                    if (showErrors) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x912L) != 0) {
                    if (showErrors) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {
                LiveData viewModelInfoValid = (viewModel != null) ? viewModel.getInfoValid() : null;
                updateLiveDataRegistration(7, viewModelInfoValid);
                viewModelInfoValidGetValue = safeUnbox(viewModelInfoValid != null ? (Boolean) viewModelInfoValid.getValue() : null);
            }
            if ((dirtyFlags & 0x940L) != 0) {
                // This password LiveData is what the emailInput field shows, the same target
                // emailInputListener writes to.
                LoginCredentials viewModelLoginCredentials = (viewModel != null) ? viewModel.getLoginCredentials() : null;
                LiveData viewModelLoginCredentialsPassword = (viewModelLoginCredentials != null) ? viewModelLoginCredentials.getPassword() : null;
                updateLiveDataRegistration(6, viewModelLoginCredentialsPassword);
                if (viewModelLoginCredentialsPassword != null) {
                    viewModelLoginCredentialsPasswordGetValue = (String) viewModelLoginCredentialsPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                LiveData viewModelSubmitting = (viewModel != null) ? viewModel.getSubmitting() : null;
                updateLiveDataRegistration(9, viewModelSubmitting);
                viewModelSubmittingGetValue = safeUnbox(viewModelSubmitting != null ? (Boolean) viewModelSubmitting.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData viewModelEmailSent = (viewModel != null) ? viewModel.getEmailSentFlag() : null;
                updateLiveDataRegistration(10, viewModelEmailSent);
                viewModelEmailSentGetValue = safeUnbox(viewModelEmailSent != null ? (Boolean) viewModelEmailSent.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData viewModelResetSuccess = (viewModel != null) ? viewModel.getResetSuccess() : null;
            updateLiveDataRegistration(1, viewModelResetSuccess);
            // Negated, so a null or false resetSuccess gives true. Example: codeIncorrect true and
            // resetSuccess false make errorText VISIBLE, while resetSuccess true makes it
            // INVISIBLE.
            codeRejected = !safeUnbox(viewModelResetSuccess != null ? (Boolean) viewModelResetSuccess.getValue() : null);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData viewModelCodeLimitExceeded = (viewModel != null) ? viewModel.getCodeLimitExceeded() : null;
            updateLiveDataRegistration(5, viewModelCodeLimitExceeded);
            errorMessageShown = safeUnbox(viewModelCodeLimitExceeded != null ? (Boolean) viewModelCodeLimitExceeded.getValue() : null);
        }
        // titleText ends up VISIBLE only when codeIncorrect and codeLimitExceeded are both true;
        // in every other case it is INVISIBLE.
        if ((dirtyFlags & 0x930L) != 0) {
            if (!showErrors) {
                errorMessageShown = false;
            }
            dirtyFlags |= errorMessageShown ? 0x800000L : 0x400000L;
            titleTextVisibility = errorMessageShown ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x912L) != 0) {
            if (!showErrors) {
                codeRejected = false;
            }
            dirtyFlags |= codeRejected ? 0x200000L : 0x100000L;
            errorTextVisibility = codeRejected ? View.VISIBLE : View.INVISIBLE;
        }
        // Runs only on a full rebind, which the constructor triggers. The appbar settings, both
        // text watchers and both button listeners are attached there and are not attached again
        // when values change.
        if ((dirtyFlags & 0x800L) != 0) {
            AppbarAdapter.bindTransparentBackground(this.appbar, true);
            AppbarAdapter.bindShowBackButton(this.appbar, true);
            AppbarAdapter.bindShowBackLabel(this.appbar, false);
            AppbarAdapter.bindShowCloseButton(this.appbar, false);
            AppbarAdapter.bindBackClickListener(this.appbar, backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.pinField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
            pinFieldListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
            emailInputListener);
            this.resendButton.setOnClickListener(this.resendClickListener);
        }
        if ((dirtyFlags & 0x912L) != 0) {
            this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // TextViewBindingAdapter.setText skips a value equal to the current text, so echoing
            // what pinFieldListener wrote does not fire the watcher again.
            TextViewBindingAdapter.setText(this.pinField, viewModelCodeInputGetValue);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            $InternalALPlugin.m(this.titleText, titleTextResource);
        }
        if ((dirtyFlags & 0x930L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.registerContainer.setVisibility(registerContainerVisibility);
            $InternalALPlugin.m(this.primaryButton, primaryButtonText);
            $InternalALPlugin.m(this.subtitleText, subtitleTextResource);
            $InternalALPlugin.m(this.headerText, headerTextResource);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            // A null infoValid unboxes to false, so the primary button stays disabled until the
            // view model reports true.
            this.primaryButton.setEnabled(viewModelInfoValidGetValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelLoginCredentialsPasswordGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The emailSent flag, with null read as false, goes to ViewAdapters.setVisibleOrGone
            // for infoContainer.
            ViewAdapters.setVisibleOrGone(this.infoContainer, viewModelEmailSentGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // The submitting flag, with null read as false, goes to
            // ViewAdapters.setInvisibleIfFalse for the progress bar.
            ViewAdapters.setInvisibleIfFalse(this.progressBar, viewModelSubmittingGetValue);
        }
    }

    private FragmentForgotPasswordCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 reserves observation slots 0 to 10, which onFieldChange switches on.
        super(bindingComponent, root, 11
            , (Appbar) bindings[1]
            , (TextView) bindings[5]
            , (LinePinField) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (Button) bindings[11]
            , (TextInput) bindings[8]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[12]
            , (NestedScrollView) bindings[13]
            );
        // The tags that located these views are cleared now that the views are held in fields.
        this.appbar.setTag(null);
        this.errorText.setTag(null);
        this.pinField.setTag(null);
        this.titleText.setTag(null);
        this.registerContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.emailInput.setTag(null);
        this.infoContainer.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.headerText.setTag(null);
        this.resendButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the full rebind it requests finds all three set. Their
        // numbers are the sourceId values handled in onViewClick.
        backClickListener = new OnClickListener(this, 1);
        primaryClickListener = new OnClickListener(this, 2);
        resendClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 413 is accepted. Any other id returns false, so the caller knows
        // nothing was set.
        if (413 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
