/*
 * Connects the login screen's views to a LoginViewModel. It observes seven of the model's LiveData
 * values plus the model itself, copies them into text, visibility and enabled state, writes two
 * text fields' edits back into the model, and forwards three clicks to it. A change in local slot
 * n sets bit 1<<n in mDirtyFlags through onFieldChange, and requestRebind later runs
 * executeBindings. That method takes and clears the bits, then recomputes only the outputs whose
 * masks overlap them. Bit 0x100 forces every block, and bits above it only record which branch a
 * derived boolean took within one pass. An included header binding gets the same view model and
 * lifecycle owner, and its pending bindings run at the end of each pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15-entry size matches the bindings array passed to mapBindings. The included header
        // sits inside the view at index 0 and is stored in slot 10. Views listed in sViewsWithIds
        // have ids but no expressions and land in slots 11 to 14, so the constructor can take
        // every view out by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"login_layout_header"}, new int[]{10}, new int[]{com.pg.oralb.oralbapp.R.layout.login_layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.content, 11);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.registerTitle, 12);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.registerDescription, 13);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.inputLayout, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included header layout. It is handed the view model, the lifecycle owner and
     * an execution pass from this binding.
     */
    private final com.pg.oralb.oralbapp.databinding.LoginLayoutHeaderBinding mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The three click callbacks carry source ids 1, 3 and 2, set in the constructor, and
     * onViewClick switches on those ids rather than on the field names.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;
    // listeners
    private InverseBindingListener pinTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of inputField and stores the text into the model's
            // emailInput (slot 1, bit 0x2). If the model or that LiveData is null, the edit is
            // dropped. A successful setValue marks slot 1, so the next pass sets the same text on
            // inputField again.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel viewModel = mViewModel;
            // viewModel.emailInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    viewModelEmailInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for passwordInput, writing into the model's passwordInput (slot 2, bit
     * 0x4).
     */
    private InverseBindingListener helpTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel viewModel = mViewModel;
            // viewModel.passwordInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    viewModelPasswordInput.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills the 15-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count. It matches ids 0–7 used by onFieldChange and the
        // registration slots in executeBindings().
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.pg.oralb.oralbapp.ui.components.TextInput) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[8]
            , (com.pg.oralb.oralbapp.ui.components.TextInput) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        this.titleText.setTag(null);
        this.inputField.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pg.oralb.oralbapp.databinding.LoginLayoutHeaderBinding) bindings[10];
        // Makes this binding the header's container, so the header's rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.loginButton.setTag(null);
        this.passwordInput.setTag(null);
        this.loadingIndicator.setTag(null);
        this.registerButton.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags already starts at -1, so the first pass runs every block whatever this
        // writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. Nothing is lost,
                // because 0x100 lies in every mask tested in executeBindings, so each block
                // reruns.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit of this binding is pending, or while the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration, and slot n maps to bit 1<<n. As registered in executeBindings, slot
        // 0 holds getLoading() and slot 2 holds getPasswordInput(), whatever the handler names
        // say.
        switch (localFieldId) {
            case 0 :
                return onLiveDataPinInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLiveDataEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataResendCodeVisible((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveDataLoginErrorCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveDataFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLiveDataLoginFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onLiveDataLoginErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onLiveDataVieModel((com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel) object, fieldId);
        }
        // An unknown slot marks nothing, and returning false requests no rebind.
        return false;
    }
    private boolean onLiveDataPinInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataPinInput, int fieldId) {
        // Only fieldId 0, meaning the observed object itself changed, marks a bit. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 (loading) feeds loadingIndicator's visibility and loginButton's
                    // enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds inputField's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataResendCodeVisible(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataResendCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds passwordInput's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataLoginErrorCode(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataLoginErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds headerText's text and its visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LiveDataFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds loginButton's enabled state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataLoginFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataLoginFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the visibility of titleText, logoImage and headerText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataLoginErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataLoginErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds the resource id passed to the helper with titleText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataVieModel(com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel LiveDataVieModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 lies in every data mask, so every LiveData is fetched again from
                    // the model and registered again.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the header's LiveData bindings would not observe under the same owner as
        // this binding.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any variable id this layout does not use, so the caller can tell it
        // was ignored.
        boolean variableSet = true;
        // 413 is the id of the view model variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel ViewModel) {
        // Slot 7 observes the model object itself. Passing a different model moves the observer
        // off the old one.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x80 is in every data mask, the next pass re-reads and re-registers every
            // LiveData. With a null model, all of them are unregistered and the views get false, 0
            // or null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibility = 0;
        java.lang.String liveDataEmailInput = null;
        java.lang.String liveDataPinInput = null;
        java.lang.String liveDataLoginErrorCode = null;
        java.lang.String stringFormatLiveDataLoginErrorCodeTStringReso = null;
        boolean hasLoginErrorCode = false;
        boolean liveDataFormValid = false;
        boolean hasLoginFailed = false;
        int intTrueInt80P0Int422 = 0;
        int liveDataStringResId = 0;
        boolean liveDataLoading = false;
        boolean notLoading = false;
        boolean showErrorCode = false;
        int errorVisibleTErrorVisibleInvisible = 0;
        boolean loginButtonEnabled = false;
        java.lang.Boolean liveDataLoadingGetValueFalse = null;
        java.lang.Boolean liveDataFormValidValue = null;
        java.lang.Boolean liveDataLoginFailedGetValueTrue = null;
        java.lang.Integer liveDataLoginErrorMessageGetValueInt = null;
        com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel vieModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> liveDataEmailInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> liveDataPinInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> liveDataLoginErrorCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataFormValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataLoginFailedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveDataLoginErrorMessageGetValue = null;

        // 0x1ff covers the eight data bits plus 0x100. Only the two branch-driven blocks below can
        // run outside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 covers loading, the model and the full rebind.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataLoading
                        liveDataLoadingGetValue = vieModel.getLoading();
                    }
                    // Registering slot 0 with a null LiveData drops the old observer. A null model
                    // or a null value unboxes to false.
                    updateLiveDataRegistration(0, liveDataLoadingGetValue);


                    if (liveDataLoadingGetValue != null) {
                        // read viewModel.liveDataLoading.getValue()
                        liveDataLoadingGetValueFalse = liveDataLoadingGetValue.getValue();
                    }

                    liveDataLoading = safeUnbox(liveDataLoadingGetValueFalse);
                    // Records the branch in 0x4000 or 0x2000 of the local copy only. These bits
                    // never reach mDirtyFlags.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(liveDataLoading) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                // Example: loading true gives VISIBLE. False or null gives GONE, which also frees
                // the indicator's layout space.
                if (liveDataLoading) {
                    loadingVisibility = View.VISIBLE;
                } else {
                    loadingVisibility = View.GONE;
                }
            }

            // 0x182 covers emailInput. A null value is passed to setText as it is.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataEmailInput
                        liveDataEmailInputGetValue = vieModel.getEmailInput();
                    }
                    updateLiveDataRegistration(1, liveDataEmailInputGetValue);


                    if (liveDataEmailInputGetValue != null) {
                        // read viewModel.liveDataEmailInput.getValue()
                        liveDataEmailInput = liveDataEmailInputGetValue.getValue();
                    }
            }

            // Slot 2 is the model's passwordInput. The value goes to passwordInput in the 0x184
            // block.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataPasswordInput
                        liveDataPinInputGetValue = vieModel.getPasswordInput();
                    }
                    updateLiveDataRegistration(2, liveDataPinInputGetValue);


                    if (liveDataPinInputGetValue != null) {
                        // read viewModel.liveDataPasswordInput.getValue()
                        liveDataPinInput = liveDataPinInputGetValue.getValue();
                    }
            }

            // 0x1a8 also includes loginFailed (0x20), because showErrorCode needs the error code
            // whenever either value changes.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataLoginErrorCode
                        liveDataLoginErrorCodeGetValue = vieModel.getLoginErrorCode();
                    }
                    updateLiveDataRegistration(3, liveDataLoginErrorCodeGetValue);


                    if (liveDataLoginErrorCodeGetValue != null) {
                        // read viewModel.liveDataLoginErrorCode.getValue()
                        liveDataLoginErrorCode = liveDataLoginErrorCodeGetValue.getValue();
                    }
                // 0x188 reformats only when the code, the model or a full rebind is dirty, not
                // when loginFailed alone changed. The format runs even when the code is null, and
                // visibility then hides the header.
                if((dirtyFlags & 0x188L) != 0) {
                        // The string the helper returns for R.string.error_code through
                        // headerText's resources is used as the format pattern, with the error
                        // code as its single argument.
                        stringFormatLiveDataLoginErrorCodeTStringReso = java.lang.String.format(com.sydalio.android.$InternalALPlugin.e(headerText.getResources(), com.pg.oralb.oralbapp.R.string.error_code), liveDataLoginErrorCode);
                }
                // read viewModel.liveDataLoginErrorCode.getValue() != null
                hasLoginErrorCode = liveDataLoginErrorCode != null;
                // 0x400 means a code is present and enables the loginFailed read in the 0x400
                // block below. 0x200 means no code.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(hasLoginErrorCode) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x191 includes the loading bit 0x1, because loginButtonEnabled depends on both
            // formValid and loading.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataFormValid
                        liveDataFormValidGetValue = vieModel.getFormValid();
                    }
                    updateLiveDataRegistration(4, liveDataFormValidGetValue);


                    if (liveDataFormValidGetValue != null) {
                        // read viewModel.liveDataFormValid.getValue()
                        liveDataFormValidValue = liveDataFormValidGetValue.getValue();
                    }
                liveDataFormValid = safeUnbox(liveDataFormValidValue);
                // 0x40000 is set only for a valid form. It gates the loading read below, since an
                // invalid form disables the button whatever loading is.
                if((dirtyFlags & 0x191L) != 0) {
                    if(liveDataFormValid) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }

            // 0x1a0 covers loginFailed.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataLoginFailed
                        liveDataLoginFailedGetValue = vieModel.getLoginFailed();
                    }
                    updateLiveDataRegistration(5, liveDataLoginFailedGetValue);


                    if (liveDataLoginFailedGetValue != null) {
                        // read viewModel.liveDataLoginFailed.getValue()
                        liveDataLoginFailedGetValueTrue = liveDataLoginFailedGetValue.getValue();
                    }

                    hasLoginFailed = safeUnbox(liveDataLoginFailedGetValueTrue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(hasLoginFailed) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                // Example: loginFailed true gives VISIBLE. False or null gives INVISIBLE, which
                // keeps the views' layout space.
                if (hasLoginFailed) {
                    intTrueInt80P0Int422 = View.VISIBLE;
                } else {
                    intTrueInt80P0Int422 = View.INVISIBLE;
                }
            }

            // 0x1c0 covers loginErrorMessage.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vieModel != null) {
                        // read viewModel.liveDataLoginErrorMessage
                        liveDataLoginErrorMessageGetValue = vieModel.getLoginErrorMessage();
                    }
                    updateLiveDataRegistration(6, liveDataLoginErrorMessageGetValue);


                    if (liveDataLoginErrorMessageGetValue != null) {
                        // read viewModel.liveDataLoginErrorMessage.getValue()
                        liveDataLoginErrorMessageGetValueInt = liveDataLoginErrorMessageGetValue.getValue();
                    }

                    // A null message unboxes to resource id 0.
                    liveDataStringResId = safeUnbox(liveDataLoginErrorMessageGetValueInt);
            }
        }
        // Reached only when formValid was true in this pass. It re-reads loading so notLoading is
        // current even when only formValid changed (bit 0x10) and the 0x181 block was skipped.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vieModel != null) {
                    // read viewModel.liveDataLoading
                    liveDataLoadingGetValue = vieModel.getLoading();
                }
                updateLiveDataRegistration(0, liveDataLoadingGetValue);


                if (liveDataLoadingGetValue != null) {
                    // read viewModel.liveDataLoading.getValue()
                    liveDataLoadingGetValueFalse = liveDataLoadingGetValue.getValue();
                }

                liveDataLoading = safeUnbox(liveDataLoadingGetValueFalse);
                if((dirtyFlags & 0x181L) != 0) {
                    if(liveDataLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            notLoading = !liveDataLoading;
        }
        // Reached only when an error code is present. When only the code changed (bit 0x8), the
        // 0x1a0 block is skipped, so this read is what gives showErrorCode a current
        // hasLoginFailed.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vieModel != null) {
                    // read viewModel.liveDataLoginFailed
                    liveDataLoginFailedGetValue = vieModel.getLoginFailed();
                }
                updateLiveDataRegistration(5, liveDataLoginFailedGetValue);


                if (liveDataLoginFailedGetValue != null) {
                    // read viewModel.liveDataLoginFailed.getValue()
                    liveDataLoginFailedGetValueTrue = liveDataLoginFailedGetValue.getValue();
                }

                hasLoginFailed = safeUnbox(liveDataLoginFailedGetValueTrue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(hasLoginFailed) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            // the error code is only shown when there is one and the login failed
            showErrorCode = hasLoginErrorCode ? hasLoginFailed : false;
            if((dirtyFlags & 0x1a8L) != 0) {
                if(showErrorCode) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (showErrorCode) {
                errorVisibleTErrorVisibleInvisible = View.VISIBLE;
            } else {
                errorVisibleTErrorVisibleInvisible = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // login is enabled while the form is valid and nothing is loading
            loginButtonEnabled = liveDataFormValid ? notLoading : false;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes titleText and the resource id to the helper. The id is 0 when the message
            // value is null.
            com.sydalio.android.$InternalALPlugin.m(this.titleText, liveDataStringResId);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // titleText and logoImage share the loginFailed visibility computed above.
            this.titleText.setVisibility(intTrueInt80P0Int422);
            this.logoImage.setVisibility(intTrueInt80P0Int422);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Copies the model's emailInput into inputField. Edits travel the other way through
            // pinTextListener.
            TextViewBindingAdapter.setText(this.inputField, liveDataEmailInput);
        }
        // Bit 0x100 is only set by invalidateAll() or by the initial -1 flags. Watchers and click listeners
        // are therefore attached on full rebinds, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three nulls leave the before, on and after text-change hooks unset. Only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, pinTextListener);
            this.mboundView2.setOnClickListener(mCallback45);
            this.loginButton.setOnClickListener(mCallback46);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, helpTextListener);
            this.registerButton.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The formatted error-code text, updated on mask 0x188.
            TextViewBindingAdapter.setText(this.headerText, stringFormatLiveDataLoginErrorCodeTStringReso);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            // Visibility from showErrorCode, updated on mask 0x1a8.
            this.headerText.setVisibility(errorVisibleTErrorVisibleInvisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The header only needs the model when it or the full-rebind bit is dirty.
            this.mboundView1.setViewModel(vieModel);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // Uses loginButtonEnabled, which depends on both formValid and loading.
            this.loginButton.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Copies the model's passwordInput. Edits come back through helpTextListener.
            TextViewBindingAdapter.setText(this.passwordInput, liveDataPinInput);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses loadingVisibility from the loading block.
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        // Runs the header's pending bindings after this binding's views are set.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. In each case, a click made
        // while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mboundView2.
                    viewModel.navigateToForgotPassword();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from registerButton.
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from loginButton.
                    viewModel.onLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInput
        flag 2 (0x4L): viewModel.passwordInput
        flag 3 (0x8L): viewModel.loginErrorCode
        flag 4 (0x10L): viewModel.formValid
        flag 5 (0x20L): viewModel.loginFailed
        flag 6 (0x40L): viewModel.loginErrorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): FALSE
        flag 10 (0x400L): TRUE
        flag 11 (0x800L): FALSE
        flag 12 (0x1000L): TRUE
        flag 13 (0x2000L): FALSE
        flag 14 (0x4000L): TRUE
        flag 15 (0x8000L): FALSE
        flag 16 (0x10000L): TRUE
        flag 17 (0x20000L): FALSE
        flag 18 (0x40000L): TRUE
    flag mapping end*/
}
