/*
 * Keeps the register-password screen in step with a RegisterViewModel in both directions. Changes
 * in the view model or its observed LiveData set bits in mDirtyFlags under the lock.
 * executeBindings takes and clears those bits, rereads only the matching values, re-registers
 * their observers and writes only the affected views. Text watchers attached on the first full
 * pass copy each password field's text back into the view model's LiveData, and that change
 * returns through the same rebind path. The included header shares the lifecycle owner, view model
 * and pending state, and the submit button calls the view model's register through one click
 * callback.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.pg.oralb.oralbapp.util.user.LoginCredentials;

/**
 * Binds the register password screen, with two-way text on both password fields. Dirty bits: 0x1
 * password match error, 0x2 password valid, 0x4 header, 0x8 loading, 0x10 password, 0x20 view model, 0x40
 * confirm, 0x80 password form valid, 0x100 full rebind. Within one pass, 0x200 and 0x400 mean password
 * valid is false or true.
 */
public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding implements OnClickListener.Listener {

    /**
     * Thirteen slots: 0 is the root, 1 to 6 are the tagged views, 7 is the included header and 8
     * to 12 are the id-only views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"register_layout_header"}, new int[] {7}, new int[] {R.layout.register_layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdprScrollView, 8);
        sViewsWithIds.put(R.id.registerTitle, 9);
        sViewsWithIds.put(R.id.registerDescription, 10);
        sViewsWithIds.put(R.id.inputLayout, 11);
        sViewsWithIds.put(R.id.registerFooter, 12);
    }
    /**
     * The root is held here rather than in the base class and is used only to clear its tag.
     */
    private final RelativeLayout rootLayout;
    private final View.OnClickListener mCallback;
    /**
     * The constructor's invalidateAll overwrites this with 0x100.
     */
    private long mDirtyFlags = -1;

    public FragmentRegisterPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, 0 to 7, one for each case in onFieldChange.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextInput) bindings[1]
            , (TextInput) bindings[3]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RegisterLayoutHeaderBinding) bindings[7]
            , (TextView) bindings[9]
            );
        this.errorText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.submitContainer.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.registerLayoutHeader);
        setRootTag(root);
        // Source id 1 for the single callback; onViewClick does not look at it.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask that writes a view, so the next pass rereads everything
                // and also attaches the text watchers and the click listener.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty bits, so it needs its own invalidation.
        registerLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the header counts.
        if (registerLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's observers follow the same lifecycle as this screen.
        registerLayoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 413 is the only variable id accepted; any other id returns false.
        if (413 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        // Observes the view model in slot 5 and replaces any observer on a previous instance.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every view-model-dependent mask, so each LiveData is refetched from the
            // new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 password match error, 1 and 7 both from
        // getPasswordFormValid, 3 registering, 4 credentials password, 6 confirm input, plus 2 for
        // the header and 5 for the view model. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onPasswordMatchErrorChanged((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onPasswordValidChanged((MediatorLiveData<Boolean>) object, fieldId);
            case 2 :
                return onHeaderBindingChanged((RegisterLayoutHeaderBinding) object, fieldId);
            case 3 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onCredentialsChanged((LoginCredentials.ValidatedLiveData) object, fieldId);
            case 5 :
                return onViewModelChanged((RegisterViewModel) object, fieldId);
            case 6 :
                return onConfirmChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onPasswordFormValidChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordMatchErrorChanged(MediatorLiveData<Boolean> viewModelPasswordMatchError, int fieldId) {
        // Only field id 0, a change of the whole object, sets the slot's bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordValidChanged(MediatorLiveData<Boolean> viewModelPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCredentialsChanged(LoginCredentials.ValidatedLiveData viewModelCredentialsPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderBindingChanged(RegisterLayoutHeaderBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(RegisterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmChanged(MutableLiveData<String> viewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordFormValidChanged(MutableLiveData<Boolean> viewModelPasswordFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        RegisterViewModel viewModel = this.mViewModel;
        // A click before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.register();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes during the pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.mViewModel;
        boolean passwordMatchError;
        boolean passwordValid;
        String password;
        LiveData loadingData;
        Boolean loadingValue;
        String confirm;
        boolean passwordFormValid;
        boolean loading;
        // 0x1fb is every input bit except the header's 0x4, so a header-only change skips all
        // reads.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData passwordMatchErrorData;
                if (viewModel != null) {
                    passwordMatchErrorData = viewModel.getPasswordMatchError();
                } else {
                    passwordMatchErrorData = null;
                }
                updateLiveDataRegistration(0, passwordMatchErrorData);
                passwordMatchError = safeUnbox(passwordMatchErrorData != null ? (Boolean) passwordMatchErrorData.getValue() : null);
            } else {
                passwordMatchError = false;
            }
            // 0x12a includes registering (0x8), so a registering change also refreshes the submit
            // button's enabled state below.
            long passwordValidDirty = dirtyFlags & 0x12aL;
            if (passwordValidDirty != 0) {
                LiveData passwordValidData;
                if (viewModel != null) {
                    // True sets 0x400, which makes the button step below read registering; false
                    // sets 0x200.
                    passwordValidData = viewModel.getPasswordFormValid();
                } else {
                    passwordValidData = null;
                }
                updateLiveDataRegistration(1, passwordValidData);
                passwordValid = safeUnbox(passwordValidData != null ? (Boolean) passwordValidData.getValue() : null);
                if (passwordValidDirty != 0) {
                    if (passwordValid) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                passwordValid = false;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LoginCredentials credentials;
                if (viewModel != null) {
                    // The text comes from the credentials' password LiveData. With no view model,
                    // credentials or LiveData it is null, and the field is set to null text.
                    credentials = viewModel.getCredentials();
                } else {
                    credentials = null;
                }
                LiveData passwordData;
                if (credentials != null) {
                    passwordData = credentials.getPassword();
                } else {
                    passwordData = null;
                }
                updateLiveDataRegistration(4, passwordData);
                if (passwordData != null) {
                    password = (String) passwordData.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (viewModel != null) {
                    loadingData = viewModel.getRegistering();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                // The LiveData and its raw value are kept so the button step can reuse them.
                loading = safeUnbox(loadingValue);
            } else {
                loadingData = null;
                loadingValue = null;
                loading = false;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData confirmData;
                if (viewModel != null) {
                    confirmData = viewModel.getConfirmPasswordInput();
                } else {
                    confirmData = null;
                }
                updateLiveDataRegistration(6, confirmData);
                if (confirmData != null) {
                    confirm = (String) confirmData.getValue();
                } else {
                    confirm = null;
                }
            } else {
                confirm = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData passwordFormValidData;
                if (viewModel != null) {
                    passwordFormValidData = viewModel.getPasswordFormValid();
                } else {
                    passwordFormValidData = null;
                }
                updateLiveDataRegistration(7, passwordFormValidData);
                passwordFormValid = safeUnbox(passwordFormValidData != null ? (Boolean) passwordFormValidData.getValue() : null);
            } else {
                passwordFormValid = false;
            }
        } else {
            passwordMatchError = false;
            passwordValid = false;
            password = null;
            passwordFormValid = false;
            confirm = null;
            loadingData = null;
            loadingValue = null;
            loading = false;
        }
        // The loading state is only needed for the button when the password is valid
        boolean notLoading;
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                loadingData = viewModel.getRegistering();
            }
            updateLiveDataRegistration(3, loadingData);
            // Refetched because registering may not have been read above; a null value unboxes to
            // false, so notLoading becomes true.
            loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        long passwordValidFlags = dirtyFlags & 0x12aL;
        // && binds before ?:, so this reads (flags set and valid) ? notLoading : false. Example:
        // valid and registering gives false, valid and idle gives true, invalid gives false.
        boolean buttonEnabled = passwordValidFlags != 0 && passwordValid ? notLoading : false;

        if ((dirtyFlags & 0x121L) != 0) {
            // The match error text is shown or made invisible, never gone, so the layout does not
            // shift.
            ViewAdapters.setVisibleOrInvisible(this.errorText, passwordMatchError);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Runs on a password, view model or full-rebind change. TextViewBindingAdapter.setText
            // leaves the field unchanged when its text already matches, so the round trip ends
            // after the watcher writes the same text into the LiveData.
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the last argument, the inverse listener, is set, so edits just flow back to the
            // view model. They are attached once, on the full rebind.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputListener);
            this.submitButton.setOnClickListener(mCallback);
            this.registerLayoutHeader.setBackVisible(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirm);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The submit container is shown or removed according to form validity, with a missing
            // value counting as false.
            ViewAdapters.setVisibleOrGone(this.submitContainer, passwordFormValid);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            ProgressBarAdapters.setVisible(this.progressBar, loading);
        }
        if (passwordValidFlags != 0) {
            // The button is touched only when validity, registering, the view model or a full
            // rebind changed.
            this.submitButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The header gets the same view model on every view-model change or full rebind.
            this.registerLayoutHeader.setViewModel(viewModel);
        }
        // Runs the header's own pending bindings last, after it has received its variables.
        executeBindingsOn(registerLayoutHeader);
    }
    /**
     * Copies the password field's text into the credentials' password LiveData. A null view model,
     * credentials or LiveData at any step drops the edit.
     */
    private InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginCredentials credentials = viewModel.getCredentials();
                if (credentials != null) {
                    LoginCredentials.ValidatedLiveData viewModelCredentialsPassword = credentials.getPassword();
                    if (viewModelCredentialsPassword != null) {
                        viewModelCredentialsPassword.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the confirm field's text into getConfirmPasswordInput. That change sets 0x40 and
     * comes back through setText with the same text.
     */
    private InverseBindingListener confirmPasswordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelGetConfirm = viewModel.getConfirmPasswordInput();
                if (viewModelGetConfirm != null) {
                    viewModelGetConfirm.setValue(callbackArg_0);
                }
            }
        }
    };
}
