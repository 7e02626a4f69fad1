/*
 * Keeps the add-network views in step with a BaseWifiViewModel in both directions. Changes
 * reported by the view model or its LiveData arrive in onFieldChange and become bits in
 * mDirtyFlags; the base class schedules a pass, and executeBindings() reads the view model and
 * pushes values into the views. Text typed into the two TextInput views travels back through the
 * two InverseBindingListener fields into LiveData. Those same LiveData feed the next pass.
 * invalidateAll() must run before the first pass, as the constructor ensures, because only its
 * 0x40 bit installs the click listeners and text watchers.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;

/**
 * Binds the add-network views to a BaseWifiViewModel. Six observed fields (the view model and five
 * of its LiveData) each set a bit in mDirtyFlags, and executeBindings() updates only the views whose bits are
 * set. Clicks on statusText (onConnected) and connectButton (onInitialized) go to the view
 * model. In layout order the first input (binding_3, followed by the network-not-found text) holds
 * the typed network name, ssid, and the second (binding_6, with its hint before and the
 * incorrect-password text after) holds the password, passwordInput; the password field and its
 * hint show while the security needs one.
 */
public class FragmentAddNetworkBindingImpl extends FragmentAddNetworkBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots 9 to 12 of the bindings
     * array. mapBindings finds the lower slots from the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.securityLabel, 10);
        sViewsWithIds.put(R.id.securityDropdown, 11);
        sViewsWithIds.put(R.id.networkNameLabel, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // click callbacks: 1 = status text, 2 = connect button
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback wraps this binding and a fixed id, so a click on either view ends in
     * onViewClick(id, view), which dispatches on that id.
     */
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener networkNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of networkNameInput, through the watcher that
        // executeBindings() attaches under 0x40.
        @Override
        public void onChange() {
            // Writes the edited network name back to viewModel.enteredNetworkName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(networkNameInput);
            // localize variables for thread safety
            // viewModel
            com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel viewModel = FragmentAddNetworkBindingImpl.this.viewModel;
            // viewModel.enteredNetworkName != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enteredNetworkName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;

            // The text goes into the LiveData returned by getPasswordInput(). A null view model or
            // a null LiveData drops the edit. When observed, that setValue sets 0x10 and the next
            // pass writes the same text back into networkNameInput; TextViewBindingAdapter.setText
            // leaves a view alone when its text is unchanged, so the round trip stops there.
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
     * Mirrors the listener above for passwordInput: its text is stored in the LiveData from
     * getSsid(). That LiveData's observer in slot 0 sets 0x1, and the pass under mask 0x61 writes
     * the value back into passwordInput.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password back to viewModel.enteredPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.enteredPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsid = null;
            // viewModel
            com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel viewModel = FragmentAddNetworkBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enteredPassword != null
            boolean viewModelSsidJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSsid = viewModel.getSsid();

                viewModelSsidJavaLangObjectNull = (viewModelSsid) != (null);
                if (viewModelSsidJavaLangObjectNull) {
                    viewModelSsid.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root into a 13-slot array (indices 0 to 12). The private
     * constructor then hands those slots to the base class.
     */
    public FragmentAddNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-field slots, 0 to 5, that onFieldChange switches on. The
        // casts must match the view types in the layout. The argument order must match the base
        // constructor's parameter list.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (com.pg.oralb.oralbapp.ui.components.TextInput) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.pg.oralb.oralbapp.ui.components.TextInput) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags that mapBindings relied on frees the views' tags. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.label.setTag(null);
        this.hint.setTag(null);
        this.connectButton.setTag(null);
        this.networkNameInput.setTag(null);
        this.statusText.setTag(null);
        this.networkIcon.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and requests the first
        // pass, which installs listeners and watchers.
        invalidateAll();
    }

    /**
     * Flags are assigned 64 (0x40, invalidate all) rather than OR-ed in, so any earlier partial
     * bits are replaced. The 0x40 bit alone matches every mask in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        // The pass is scheduled rather than run inline. Further changes that arrive before it runs
        // only add bits, so one pass handles them all.
        requestRebind();
    }

    /**
     * Returns true while any change is pending, including the full invalidation set by invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings here, so the flag word alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted and it is routed to setViewModel. Any other id returns
        // false so the caller knows nothing was set.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel ViewModel) {
        // Moves the slot-5 observer from the previous view model to this one. A null argument just
        // stops observing.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings() includes 0x20. A new view model therefore makes executeBindings() re-read each
            // LiveData and re-register its observer.
            mDirtyFlags |= 0x20L;
        }
        // This binding is itself observable, so listeners on it hear that the variable changed.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot ids passed to updateLiveDataRegistration (0 to 4) and
        // updateRegistration (5) and must stay in step with them. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSsid((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowPassword((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelConnectEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSsid(androidx.lifecycle.MutableLiveData ViewModelSsid, int fieldId) {
        // LiveData observers always report fieldId 0, so each LiveData handler accepts only 0 and
        // ignores anything else without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPassword(androidx.lifecycle.MediatorLiveData ViewModelShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectEnabled(androidx.lifecycle.MediatorLiveData ViewModelConnectEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(androidx.lifecycle.MutableLiveData ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel ViewModel, int fieldId) {
        // For the observable view model, fieldId 0 means the whole object changed and sets 0x20,
        // which re-reads everything. A single-property notification returns false and leaves the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that lands mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one instance even if setViewModel runs
        // meanwhile.
        com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel viewModel = this.viewModel;
        java.lang.String viewModelPasswordInputGetValue = null;
        boolean viewModelStateViewStateNetworkNotFound = false;
        boolean viewModelStateViewStateConnecting = false;
        com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState viewModelState = null;
        java.lang.String viewModelStateViewStateConnectingConnectingConnect = null;
        int viewModelNetworkSignalStrengthResId = 0;
        boolean viewModelIsConnectedBoolean = false;
        java.lang.String viewModelSsidGetValue = null;
        boolean viewModelStateViewStateIncorrectPassword = false;
        androidx.lifecycle.LiveData viewModelSsid = null;
        androidx.lifecycle.LiveData viewModelConnectEnabled = null;
        boolean viewModelConnectEnabledBoolean = false;
        androidx.lifecycle.LiveData viewModelState1 = null;
        androidx.lifecycle.LiveData viewModelPasswordInput = null;
        androidx.lifecycle.LiveData viewModelShowPassword = null;
        boolean viewModelShowPasswordBoolean = false;

        // 0x7f covers every source bit. Example: the getSsid() LiveData changes, giving dirty 0x1.
        // That passes 0x7f and 0x61 only, so the pass re-reads getSsid() and rewrites
        // passwordInput's text, and every other block is skipped, leaving those views untouched.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enteredPassword
                            viewModelSsid = viewModel.getSsid();
                        }
                        // This runs even when the view model is null, so a null registration drops
                        // any LiveData still observed from an earlier view model.
                        updateLiveDataRegistration(0, viewModelSsid);

                        if (viewModelSsid != null) {
                            // read viewModel.enteredPassword.getValue()
                            viewModelSsidGetValue = (java.lang.String) viewModelSsid.getValue();
                        }
                }
                // With no view model or a null state, all three comparisons are false. title and
                // label are then gone, and the button is given R.string.connect.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState1 = viewModel.getViewState();
                        }
                        updateLiveDataRegistration(1, viewModelState1);

                        if (viewModelState1 != null) {
                            // read viewModel.state.getValue()
                            viewModelState = (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState) viewModelState1.getValue();
                        }
                        // read viewModel.state.getValue() == com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.NetworkNotFound
                        viewModelStateViewStateNetworkNotFound = (viewModelState) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.NetworkNotFound);
                        // read viewModel.state.getValue() == com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.IncorrectPassword
                        viewModelStateViewStateIncorrectPassword = (viewModelState) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.IncorrectPassword);
                        // read viewModel.state.getValue() == com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Connecting
                        viewModelStateViewStateConnecting = (viewModelState) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Connecting);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelStateViewStateConnecting) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // connect button label: "connecting" while connecting, otherwise "connect"
                        viewModelStateViewStateConnectingConnectingConnect = $InternalALPlugin.e(this.connectButton.getResources(), viewModelStateViewStateConnecting ? R.string.connecting : R.string.connect);
                }
                // safeUnbox turns a null Boolean into false. hint and networkNameInput therefore
                // stay gone until getShowPassword() holds true.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSecondaryLoading
                            viewModelShowPassword = viewModel.getShowPassword();
                        }
                        updateLiveDataRegistration(2, viewModelShowPassword);

                        // read viewModel.isSecondaryLoading.getValue()
                        viewModelShowPasswordBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassword != null ? (java.lang.Boolean) viewModelShowPassword.getValue() : null);
                }
                // These are plain getters, not observed LiveData. networkIcon changes only on a
                // new view model, a fieldId 0 notice from it, or full invalidation. Without a view
                // model it is bound with false and resource id 0.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isConnected()
                            viewModelIsConnectedBoolean = viewModel.isConnected();
                            // read viewModel.networkSignalStrengthResId
                            viewModelNetworkSignalStrengthResId = viewModel.getNetworkSignalStrengthResId();
                        }
                }
                // A null or unset value unboxes to false, which disables connectButton.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightButton
                            viewModelConnectEnabled = viewModel.getConnectEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelConnectEnabled);

                        // read viewModel.rightButton.getValue()
                        viewModelConnectEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectEnabled != null ? (java.lang.Boolean) viewModelConnectEnabled.getValue() : null);
                }
                // This value fills networkNameInput, the same view whose edits
                // networkNameandroidTextAttrChanged stores back into this LiveData.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enteredNetworkName
                            viewModelPasswordInput = viewModel.getPasswordInput();
                        }
                        updateLiveDataRegistration(4, viewModelPasswordInput);

                        if (viewModelPasswordInput != null) {
                            // read viewModel.enteredNetworkName.getValue()
                            viewModelPasswordInputGetValue = (java.lang.String) viewModelPasswordInput.getValue();
                        }
                }
        }
        // Every mask from here on includes 0x20 and 0x40, so a new view model or full invalidation
        // rewrites all of these views.
        if ((dirtyFlags & 0x62L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.title, viewModelStateViewStateNetworkNotFound);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.label, viewModelStateViewStateIncorrectPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, viewModelStateViewStateConnectingConnectingConnect);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.hint, viewModelShowPasswordBoolean);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.networkNameInput, viewModelShowPasswordBoolean);
        }
        // Listeners and text watchers are attached only on full invalidation, which invalidateAll() sets
        // during construction. A later view model reuses them because they read mViewModel when
        // each event fires.
        if ((dirtyFlags & 0x40L) != 0) {
            this.connectButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.networkNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, networkNameandroidTextAttrChanged);
            this.statusText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.connectButton.setEnabled(viewModelConnectEnabledBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Pairs networkNameInput with getPasswordInput(), matching the write-back listener for
            // that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkNameInput, viewModelPasswordInputGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrInvisible(this.networkIcon, viewModelIsConnectedBoolean);
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.networkIcon, viewModelNetworkSignalStrengthResId);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Pairs passwordInput with getSsid(), matching passwordandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelSsidGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once per click. With no view model set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // the status text (the network, with its signal icon beside it) ends the
                    // screen: onConnected, which both Wi-Fi view models answer with Back
                    viewModel.onConnected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // connectButton clicks (callback id 2) reach onInitialized.
                    viewModel.onInitialized();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 enteredPassword, 0x2 state, 0x4 isSecondaryLoading, 0x8 rightButton,
    // 0x10 enteredNetworkName, 0x20 viewModel, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
