/*
 * Keeps the registration form in step with a RegisterViewModel in both directions. Model changes
 * and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads only the model values whose bits are set, re-subscribes to the
 * LiveData it reads, and pushes the values into the views and the included checkbox and header
 * bindings. User edits flow back through three text-watcher inverse listeners and one checkbox
 * listener, which write into the model's LiveData. Button clicks reach onViewClick by numeric
 * source id, and mDirtyFlags and mViewModel are the state all these paths share.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;
import com.pg.oralb.oralbapp.util.user.LoginCredentials;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor can
 * route back into onViewClick with their ids.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * Size 20 covers binding slots 0 to 19, the same count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps ids of views that carry no binding expressions to their slot in the bindings array, so
     * mapBindings can still find them; for example R.id.registerDescription goes to slot 15, which
     * the constructor casts to subtitleTxt.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the inverse listener attached on the last full rebind. It stays null until the first
     * pass through the 0x2000 block in executeBindings() finishes.
     */
    private InverseBindingListener mOldPropsMarketingCheckboxSeen;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener mboundView1androidCheckedAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(62) {
        @Override
        public void onChange() {
            // Writes the checked state of signUpDisclaimerCheckbox back to viewModel.marketingOptInSeen
            Boolean callbackArg_0 = signUpDisclaimerCheckbox.getChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.marketingOptInSeen
            MutableLiveData<Boolean> viewModelMarketingOptInSeen = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.marketingOptInSeen != null
            boolean viewModelMarketingOptInSeenJavaLangObjectNull = false;

            // The value goes to the LiveData from getProfilingOptIn(), the same one
            // executeBindings reads into this checkbox, so a tap and the next rebind agree. With
            // no view model or a null LiveData the write is dropped and the checkbox keeps only
            // its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMarketingOptInSeen = viewModel.getProfilingOptIn();

                viewModelMarketingOptInSeenJavaLangObjectNull = (viewModelMarketingOptInSeen) != (null);
                if (viewModelMarketingOptInSeenJavaLangObjectNull) {
                    viewModelMarketingOptInSeen.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached as a text watcher on emailInput during a full rebind; every text change runs
     * onChange.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of emailInput back to viewModel.userCredentials.emailLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.userCredentials.emailLiveData != null
            boolean viewModelUserCredentialsEmailLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userCredentials != null
            boolean viewModelUserCredentialsJavaLangObjectNull = false;
            // viewModel.userCredentials
            LoginCredentials viewModelUserCredentials = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.userCredentials.emailLiveData
            LoginCredentials.ValidatedLiveData viewModelUserCredentialsEmailLiveData = null;

            // viewModel, getCredentials() and getEmailLiveData() are checked in turn, and a null
            // at any step drops the typed text without an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserCredentials = viewModel.getCredentials();

                viewModelUserCredentialsJavaLangObjectNull = (viewModelUserCredentials) != (null);
                if (viewModelUserCredentialsJavaLangObjectNull) {
                    viewModelUserCredentialsEmailLiveData = viewModelUserCredentials.getEmailLiveData();

                    viewModelUserCredentialsEmailLiveDataJavaLangObjectNull = (viewModelUserCredentialsEmailLiveData) != (null);
                    if (viewModelUserCredentialsEmailLiveDataJavaLangObjectNull) {
                        viewModelUserCredentialsEmailLiveData.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Typed text goes to getFirstNameInput(), the same LiveData executeBindings reads into
     * usernameInput, so the field and the model hold one value.
     */
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of usernameInput back to viewModel.username
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelFirstNameInputJavaLangObjectNull = false;
            // viewModel.username
            MutableLiveData<String> viewModelFirstNameInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstNameInput = viewModel.getFirstNameInput();

                viewModelFirstNameInputJavaLangObjectNull = (viewModelFirstNameInput) != (null);
                if (viewModelFirstNameInputJavaLangObjectNull) {
                    viewModelFirstNameInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Typed text goes to getLastNameInput(), which executeBindings also reads back into
     * passwordInput.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of passwordInput back to viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelLastNameInputJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelLastNameInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLastNameInput = viewModel.getLastNameInput();

                viewModelLastNameInputJavaLangObjectNull = (viewModelLastNameInput) != (null);
                if (viewModelLastNameInputJavaLangObjectNull) {
                    viewModelLastNameInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Root view of the layout, held here only so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Built once with source ids 1, 2 and 3, and attached to secondaryButton, primaryButton and
     * skipButton respectively during a full rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        // The header include sits in view 0 at index 12. The three checkbox includes sit in view 4
        // (formLayout) at 9, 10 and 11, which the constructor casts to privacyCheckbox,
        // signUpDisclaimerCheckbox and tosCheckbox.
        sIncludes.setIncludes(0, new String[]{"register_layout_header"}, new int[]{12}, new int[]{R.layout.register_layout_header});
        sIncludes.setIncludes(4, new String[]{"checkbox", "checkbox", "checkbox"}, new int[]{9, 10, 11},
                new int[]{R.layout.checkbox, R.layout.checkbox, R.layout.checkbox});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.registerTitle, 14);
        sViewsWithIds.put(R.id.registerDescription, 15);
        sViewsWithIds.put(R.id.inputLayout, 16);
        sViewsWithIds.put(R.id.termsAndOptInDescription, 17);
        sViewsWithIds.put(R.id.optionalText, 18);
        sViewsWithIds.put(R.id.skipButtonLayout, 19);
    }

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array using sIncludes,
        // sViewsWithIds and the layout's own binding tags; the private constructor then casts each
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0 to 10, that onFieldChange dispatches
        // on. The slot numbers cast here must match the indices in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 11
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[13]
            , (CheckboxBinding) bindings[10]
            , (TextInput) bindings[3]
            , (TextInput) bindings[1]
            , (LinearLayout) bindings[16]
            , (TextInput) bindings[2]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (TextView) bindings[18]
            , (CheckboxBinding) bindings[11]
            , (TextView) bindings[15]
            , (RegisterLayoutHeaderBinding) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (Button) bindings[8]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[17]
            , (CheckboxBinding) bindings[9]
            );
        // Tags on bound views only serve to locate them during mapBindings and are cleared once
        // the views are found.
        this.formLayout.setTag(null);
        // setContainedBinding ties each included binding to this one, so its rebind requests run
        // on this binding's schedule.
        setContainedBinding(this.signUpDisclaimerCheckbox);
        this.emailInput.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.primaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        setContainedBinding(this.tosCheckbox);
        setContainedBinding(this.header);
        this.errorText.setTag(null);
        this.skipButton.setTag(null);
        setContainedBinding(this.privacyCheckbox);
        // setRootTag stores this binding on the root view, so later lookups on the same view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        // invalidateAll() replaces the all-ones start value of mDirtyFlags with 0x2000.
        invalidateAll();
    }
    /**
     * Local field 2 is signUpDisclaimerCheckbox. fieldId 0 marks a change of the whole object and
     * sets bit 0x4; returning true tells the base class to rebind, while false means the change is
     * ignored.
     */
    private boolean onChangeMarketingCheckbox(CheckboxBinding signUpDisclaimerCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, tosCheckbox, sets bit 0x100 under the same rule.
     */
    private boolean onChangeTermsCheckbox(CheckboxBinding tosCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, header, sets bit 0x200.
     */
    private boolean onChangeLayoutHeader(RegisterLayoutHeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0, privacyCheckbox, sets bit 0x1.
     */
    private boolean onChangeOptInCheckbox(CheckboxBinding privacyCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is the view model itself. fieldId 0 sets 0x400, which re-reads every model
     * value, while the two property ids set narrower bits so only the subtext or the terms state
     * is refreshed. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(RegisterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // property behind viewModel.getSubtextResId()
        else if (fieldId == 274) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // property behind viewModel.isTermsChecked()
        else if (fieldId == 390) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 holds the LiveData from getProfilingOptIn(); a new value sets 0x40 and
     * refreshes signUpDisclaimerCheckbox.
     */
    private boolean onChangeViewModelMarketingOptInSeen(MutableLiveData viewModelMarketingOptInSeen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, getFirstNameInput(), sets 0x20 and refreshes usernameInput.
     */
    private boolean onChangeViewModelFirstNameInput(MutableLiveData viewModelFirstNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, getInfoFormValid(), sets 0x8 and refreshes the enabled state of
     * secondaryButton.
     */
    private boolean onChangeViewModelInfoFormValid(MediatorLiveData viewModelInfoFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, getLastNameInput(), sets 0x10 and refreshes passwordInput.
     */
    private boolean onChangeViewModelLastNameInput(MutableLiveData viewModelLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, the email LiveData, sets 0x80 and refreshes emailInput.
     */
    private boolean onChangeCredentialsEmailLiveData(LoginCredentials.ValidatedLiveData credentialsEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, getProfilingConsent(), sets 0x2 and refreshes the checked state of
     * tosCheckbox.
     */
    private boolean onChangeViewModelProfilingConsent(MutableLiveData viewModelProfilingConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when any dirty bit is set here or in one of the four included bindings.
     * The own flags are read under the lock, and the children are asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privacyCheckbox.hasPendingBindings()) {
            return true;
        }
        if (signUpDisclaimerCheckbox.hasPendingBindings()) {
            return true;
        }
        if (tosCheckbox.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x2000 rather than ORing it in: every mask tested in executeBindings contains that
     * bit, so one full pass re-reads everything and leftover narrow bits would add nothing. The
     * included bindings are invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        privacyCheckbox.invalidateAll();
        signUpDisclaimerCheckbox.invalidateAll();
        tosCheckbox.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and each
     * cast assumes a slot only ever holds the type registered for it. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptInCheckbox((CheckboxBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProfilingConsent((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeMarketingCheckbox((CheckboxBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInfoFormValid((MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameInput((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelFirstNameInput((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelMarketingOptInSeen((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeCredentialsEmailLiveData((LoginCredentials.ValidatedLiveData) object, fieldId);
            case 8 :
                return onChangeTermsCheckbox((CheckboxBinding) object, fieldId);
            case 9 :
                return onChangeLayoutHeader((RegisterLayoutHeaderBinding) object, fieldId);
            case 10 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Passed on to each included binding so its LiveData observers follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.privacyCheckbox.setLifecycleOwner(owner);
        this.signUpDisclaimerCheckbox.setLifecycleOwner(owner);
        this.tosCheckbox.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }

    /**
     * Registration comes first, so local field 10 observes the new model and drops the old one
     * before mViewModel changes. Setting 0x400 makes the next executeBindings re-read every
     * model-backed value. A null model is accepted and leaves the views at null text, false and 0.
     */
    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // 413: id of the viewModel variable
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 413 and returns false for any other id, leaving state untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: a tap on secondaryButton fires mCallback2 with id 1, which calls openPassword().
     * With no view model, every tap does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPassword();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClicked();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipRegistration();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets its bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values views get when the model or a LiveData is null: null for text
        // and Boolean, and false or 0 for primitives.
        Boolean viewModelProfilingConsentGetValue = null;
        boolean viewModelOptInChecked = false;
        View.OnClickListener viewModelOptInClickListener = null;
        int viewModelTermsCheckboxVisibility = 0;
        boolean viewModelInfoFormValidGetValue = false;
        String viewModelLastNameInputGetValue = null;
        int viewModelErrorMessageRes = 0;
        String viewModelFirstNameInputGetValue = null;
        Boolean viewModelMarketingOptInSeenGetValue = null;
        String credentialsEmailLiveDataGetValue = null;
        RegisterViewModel viewModel = mViewModel;

        // 0x3cfa covers every bit except 0x1, 0x4, 0x100 and 0x200, the included-binding bits. A
        // change that sets only those reads no model values and just reaches the executeBindingsOn
        // calls at the end.
        if ((dirtyFlags & 0x3cfaL) != 0) {
            if ((dirtyFlags & 0x2402L) != 0) {
                LiveData<Boolean> viewModelProfilingConsent = null;
                if (viewModel != null) {
                    // read viewModel.profilingConsent
                    viewModelProfilingConsent = viewModel.getProfilingConsent();
                }
                // Registering whatever was read, even null, replaces the LiveData previously held
                // in slot 1, so a former model's LiveData stops driving this view.
                updateLiveDataRegistration(1, viewModelProfilingConsent);

                if (viewModelProfilingConsent != null) {
                    // read viewModel.profilingConsent.getValue()
                    viewModelProfilingConsentGetValue = viewModelProfilingConsent.getValue();
                }
            }
            // isTermsChecked has no LiveData of its own. It is re-read on 0x1000, which
            // onChangeViewModel sets for field id 390.
            if ((dirtyFlags & 0x3400L) != 0 && viewModel != null) {
                viewModelOptInChecked = viewModel.isTermsChecked();
            }
            if ((dirtyFlags & 0x2400L) != 0 && viewModel != null) {
                viewModelOptInClickListener = viewModel.getTermsClickListener();
                viewModelTermsCheckboxVisibility = viewModel.getProfilingVisibility();
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                MediatorLiveData<Boolean> viewModelInfoFormValid = null;
                if (viewModel != null) {
                    viewModelInfoFormValid = viewModel.getInfoFormValid();
                }
                updateLiveDataRegistration(3, viewModelInfoFormValid);

                // safeUnbox turns a missing LiveData or a null value into false, so
                // secondaryButton stays disabled until the form LiveData holds true.
                viewModelInfoFormValidGetValue = ViewDataBinding.safeUnbox(viewModelInfoFormValid != null ? viewModelInfoFormValid.getValue() : null);
            }
            // Example: a new value in getLastNameInput() sets 0x10. 0x10 & 0x3cfa is nonzero, and
            // among the read blocks only this one's mask 0x2410 matches, so only this LiveData is
            // re-read.
            if ((dirtyFlags & 0x2410L) != 0) {
                MutableLiveData<String> viewModelLastNameInput = null;
                if (viewModel != null) {
                    viewModelLastNameInput = viewModel.getLastNameInput();
                }
                updateLiveDataRegistration(4, viewModelLastNameInput);

                if (viewModelLastNameInput != null) {
                    viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                }
            }
            // getSubtextResId is re-read on 0x800, which onChangeViewModel sets for field id
            // 274.
            if ((dirtyFlags & 0x2c00L) != 0 && viewModel != null) {
                viewModelErrorMessageRes = viewModel.getSubtextResId();
            }
            if ((dirtyFlags & 0x2420L) != 0) {
                MutableLiveData<String> viewModelFirstNameInput = null;
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelFirstNameInput = viewModel.getFirstNameInput();
                }
                updateLiveDataRegistration(5, viewModelFirstNameInput);

                if (viewModelFirstNameInput != null) {
                    viewModelFirstNameInputGetValue = viewModelFirstNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                MutableLiveData<Boolean> viewModelMarketingOptInSeen = null;
                if (viewModel != null) {
                    // read viewModel.marketingOptInSeen
                    viewModelMarketingOptInSeen = viewModel.getProfilingOptIn();
                }
                updateLiveDataRegistration(6, viewModelMarketingOptInSeen);

                if (viewModelMarketingOptInSeen != null) {
                    // read viewModel.marketingOptInSeen.getValue()
                    viewModelMarketingOptInSeenGetValue = viewModelMarketingOptInSeen.getValue();
                }
            }
            if ((dirtyFlags & 0x2480L) != 0) {
                LoginCredentials credentials = null;
                if (viewModel != null) {
                    // read viewModel.userCredentials
                    credentials = viewModel.getCredentials();
                }
                LoginCredentials.ValidatedLiveData credentialsEmailLiveData = null;
                if (credentials != null) {
                    // read viewModel.userCredentials.emailLiveData
                    credentialsEmailLiveData = credentials.getEmailLiveData();
                }
                // Whether getCredentials() or getEmailLiveData() returns null, slot 7 ends up
                // registered to null and emailInput receives null text.
                updateLiveDataRegistration(7, credentialsEmailLiveData);

                if (credentialsEmailLiveData != null) {
                    // read viewModel.userCredentials.emailLiveData.getValue()
                    credentialsEmailLiveDataGetValue = credentialsEmailLiveData.getValue();
                }
            }
        }

        // signUpDisclaimerCheckbox is two-way. marketingOptInSeen drives it here, and
        // mboundView1androidCheckedAttrChanged writes changes back.
        if ((dirtyFlags & 0x2440L) != 0) {
            this.signUpDisclaimerCheckbox.setChecked(viewModelMarketingOptInSeenGetValue);
        }
        // 0x2000 comes only from invalidateAll() or the all-ones start value, so listeners and click handlers
        // are attached once per full rebind, not on every value change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Passing the previous listener lets the helper detach it before attaching
            // mboundView1androidCheckedAttrChanged; on the first pass the previous one is null.
            ViewDataBinding.setBindingInverseListener(this.signUpDisclaimerCheckbox, mOldPropsMarketingCheckboxSeen, mboundView1androidCheckedAttrChanged);
            // The watchers are attached with null before, on and after callbacks, so only the
            // inverse listener reacts to typing.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.header.setBackVisible(Boolean.TRUE);
            this.skipButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, so a
            // value an inverse listener just wrote is not pushed back into the field it came from.
            TextViewBindingAdapter.setText(this.emailInput, credentialsEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, viewModelFirstNameInputGetValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelLastNameInputGetValue);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            this.secondaryButton.setEnabled(viewModelInfoFormValidGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The int from getProfilingVisibility() goes directly to setVisibility on the root of
            // the whole included checkbox.
            this.tosCheckbox.getRoot().setVisibility(viewModelTermsCheckboxVisibility);
            // header receives the same model, so the included layout's own bindings can read from
            // it.
            this.header.setViewModel(viewModel);
            this.privacyCheckbox.setListener(viewModelOptInClickListener);
        }
        // tosCheckbox takes its checked state from viewModel.profilingConsent, while
        // privacyCheckbox follows isTermsChecked.
        if ((dirtyFlags & 0x2402L) != 0) {
            this.tosCheckbox.setChecked(viewModelProfilingConsentGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            $InternalALPlugin.m(this.errorText, viewModelErrorMessageRes);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.privacyCheckbox.setChecked(viewModelOptInChecked);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Stored only after the listener is attached, so the next full rebind passes it as the
            // previous listener at the top of this method.
            mOldPropsMarketingCheckboxSeen = mboundView1androidCheckedAttrChanged;
        }
        // Included bindings run last, after this pass has set their checked state, listener,
        // visibility and view model, so they render the values just pushed.
        ViewDataBinding.executeBindingsOn(this.privacyCheckbox);
        ViewDataBinding.executeBindingsOn(this.signUpDisclaimerCheckbox);
        ViewDataBinding.executeBindingsOn(this.tosCheckbox);
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flags: one bit per observed local field (0x1 to 0x400), 0x800 and 0x1000 for
    // view model properties, 0x2000 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
