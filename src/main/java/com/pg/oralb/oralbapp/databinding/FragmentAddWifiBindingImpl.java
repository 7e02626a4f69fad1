/*
 * Binds the add-Wi-Fi views to an AddWifiViewModel and nests a WifiErrorLabelBinding for the
 * included error label. Only the view model (slot 1) and its getViewState() LiveData (slot 0) are
 * observed. Each change sets a bit in mDirtyFlags, and executeBindings() turns the current
 * ViewState into the visibility of the status text, error label, subtitle and three buttons. The
 * icon and the status text resource come from plain getters. The nested binding is invalidated,
 * given the lifecycle owner and run along with this one, always after the parent's own views.
 * Button clicks reach the view model through onViewClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;

public class FragmentAddWifiBindingImpl extends FragmentAddWifiBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    /**
     * Twelve slots; the root (slot 0) includes one layout, wifi_error_label, whose binding is
     * placed at index 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id-only views take slots 8 to 11. Passed in constructor order, they become appBar,
     * helperText, animationView and infoText, which no binding expression touches.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"wifi_error_label"}, new int[] {7}, new int[] {R.layout.wifi_error_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ioSenseWifiConnectionAnimation, 10);
        sViewsWithIds.put(R.id.infoText, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 7 holds a binding, not a view, because mapBindings creates bindings for included
     * layouts.
     */
    private final WifiErrorLabelBinding errorLabelBinding;
    // click callbacks: 1 = secondary button, 2 = primary button, 3 = tertiary button
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Same scheme as the callback ids in the other binding: each wraps this binding and an id that
     * onViewClick dispatches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAddWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed slots: 0 for the state LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.statusText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorLabelBinding = (WifiErrorLabelBinding) bindings[7];
        // Links the child to this binding, so rebind requests from the child are routed through
        // this one.
        setContainedBinding(this.errorLabelBinding);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        // The invalidateAll() call replaces the all-bits starting value of mDirtyFlags with 0x8 before any
        // binding pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel AddWifiViewModel) {
        // Property notifications from the view model now arrive in onChangeAddWifiViewModel.
        updateRegistration(1, AddWifiViewModel);
        this.mAddWifiViewModel = AddWifiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the nested one has unhandled changes.
        if (errorLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings() includes 0x8, so this bit alone rewrites every view.
            // The child is invalidated as well so it rebinds in full.
            mDirtyFlags = 0x8L;
        }
        errorLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's LiveData observers follow the same lifecycle.
        errorLabelBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match slot 0 from updateLiveDataRegistration and slot 1 from
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAddWifiViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeAddWifiViewModel((com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddWifiViewModelState(androidx.lifecycle.MutableLiveData AddWifiViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId 0 notice sets 0x2 and refreshes everything. A 238 notice sets 0x4, which appears
     * only in masks 0xf and 0xe, so it refreshes just iconImage. Any other property id is ignored.
     */
    private boolean onChangeAddWifiViewModel(com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel AddWifiViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: changes that arrive during the pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel addWifiViewModel = mAddWifiViewModel;
        androidx.lifecycle.LiveData addWifiViewModelState = null;
        com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState addWifiViewModelStateGetValue = null;
        boolean addWifiViewModelStateViewStateNoWifiFound = false;
        boolean addWifiViewModelStateViewStateZeroState = false;
        boolean addWifiViewModelStateViewStateNotConnecting = false;
        int addWifiViewModelInfoTextResId = 0;
        int addWifiViewModelNetworkSignalStrengthResId = 0;
        // status text: zero state, scanning or connecting
        boolean statusTextVisible = false;
        boolean zeroStateOrConnected = false;
        // secondary button: zero state, connected or no wifi found
        boolean secondaryButtonVisible = false;

        // 0xb guards the state-driven views, 0xa the body text resource and 0xe the icon. Example:
        // a 238 notice gives dirty 0x4, which passes 0xf and 0xe but not 0xb or 0xa, so only
        // getNetworkSignalStrengthResId() is read and only iconImage is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (addWifiViewModel != null) {
                    // read addWifiViewModel.state
                    addWifiViewModelState = addWifiViewModel.getViewState();
                }
                // Called even with a null view model, so the observer moves off any earlier state
                // LiveData.
                updateLiveDataRegistration(0, addWifiViewModelState);

                if (addWifiViewModelState != null) {
                    // read addWifiViewModel.state.getValue()
                    addWifiViewModelStateGetValue = (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState) addWifiViewModelState.getValue();
                }

                // read addWifiViewModel.state.getValue() == com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.NoWifiFound
                addWifiViewModelStateViewStateNoWifiFound = (addWifiViewModelStateGetValue) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.NoWifiFound);
                // read addWifiViewModel.state.getValue() == com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.ZeroState
                addWifiViewModelStateViewStateZeroState = (addWifiViewModelStateGetValue) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.ZeroState);
                // read addWifiViewModel.state.getValue() != com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Connecting
                addWifiViewModelStateViewStateNotConnecting = (addWifiViewModelStateGetValue) != (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Connecting);
                // ZeroState takes the shortcuts below. Any other state sets 0x10 and 0x100 in the
                // local copy, so status visibility comes from Scanning or Connecting and the
                // Connected check runs.
                if((dirtyFlags & 0xbL) != 0) {
                    if(addWifiViewModelStateViewStateZeroState) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xaL) != 0 && addWifiViewModel != null) {
                // read addWifiViewModel.infoTextResId
                addWifiViewModelInfoTextResId = addWifiViewModel.getBodyTextRes();
            }
            if ((dirtyFlags & 0xeL) != 0 && addWifiViewModel != null) {
                // read addWifiViewModel.networkSignalStrengthResId
                addWifiViewModelNetworkSignalStrengthResId = addWifiViewModel.getNetworkSignalStrengthResId();
            }
        }

        // Example: state Scanning gives 0x10 and 0x100 here. statusTextVisible becomes true, the
        // Connected check fails, and secondaryButtonVisible falls back to NoWifiFound, which is
        // false.
        if ((dirtyFlags & 0x10L) != 0) {
                statusTextVisible = (addWifiViewModelStateGetValue) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Scanning) || (addWifiViewModelStateGetValue) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Connecting);
        }
        if ((dirtyFlags & 0x100L) != 0 && (addWifiViewModelStateGetValue) == (com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Connected)) {
                zeroStateOrConnected = true;
        }
        // In ZeroState both results are forced true, standing in for the comparisons that were
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (addWifiViewModelStateViewStateZeroState) {
                    statusTextVisible = true;
            }
            if (addWifiViewModelStateViewStateZeroState) {
                    zeroStateOrConnected = true;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(zeroStateOrConnected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            statusTextVisible = false;
            zeroStateOrConnected = false;
        }
        // Example: Connected sets zeroStateOrConnected through 0x100, so the secondary button
        // shows. NoWifiFound leaves it false, and the button shows through the NoWifiFound
        // comparison instead.
        if ((dirtyFlags & 0xbL) != 0) {
            if (zeroStateOrConnected) {
                    secondaryButtonVisible = true;
            } else {
                    secondaryButtonVisible = addWifiViewModelStateViewStateNoWifiFound;
            }
        }
        // The getBodyTextRes() id is read only under 0xa: a new view model, a fieldId 0 notice or
        // full invalidation. A state change alone does not refresh it, and with no view model the
        // id is 0.
        if ((dirtyFlags & 0xaL) != 0) {
            $InternalALPlugin.m(this.statusText, addWifiViewModelInfoTextResId);
        }
        // NoWifiFound alone shows the error label and subtitle. The primary button shows in the
        // states that the view model's onPrimaryButtonClick acts on (not while scanning or
        // connecting); the tertiary button in every state except Connecting, a null state included.
        if ((dirtyFlags & 0xbL) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.statusText, statusTextVisible);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.errorLabelBinding.getRoot(), addWifiViewModelStateViewStateNoWifiFound);
            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.primaryButton, addWifiViewModelStateViewStateNotConnecting
                    && addWifiViewModelStateGetValue != com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel.ViewState.Scanning);
            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.secondaryButton, secondaryButtonVisible);
            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.tertiaryButton, addWifiViewModelStateViewStateNotConnecting);
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisibleOrGone(this.subtitleText, addWifiViewModelStateViewStateNoWifiFound);
        }
        // Listeners are attached only on full invalidation. Because the handlers read
        // mAddWifiViewModel when a click fires, a later view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
            this.tertiaryButton.setOnClickListener(mCallback3);
        }
        // With no view model the resource id passed is 0.
        if ((dirtyFlags & 0xeL) != 0) {
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.iconImage, addWifiViewModelNetworkSignalStrengthResId);
        }
        // Runs the child's pass inside this one in every pass, after the parent's views are set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorLabelBinding);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Id 3 (tertiary) calls onAddNewNetwork, 1 (secondary) calls onSecondaryButtonClick, and 2
        // (primary) calls onPrimaryButtonClick. Each case reads the view model once and ignores
        // the click if it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // addWifiViewModel != null
                boolean addWifiViewModelJavaLangObjectNull = false;
                // addWifiViewModel
                com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel addWifiViewModel = mAddWifiViewModel;
                addWifiViewModelJavaLangObjectNull = (addWifiViewModel) != (null);
                if (addWifiViewModelJavaLangObjectNull) {
                    addWifiViewModel.onAddNewNetwork();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // addWifiViewModel
                com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel addWifiViewModel = mAddWifiViewModel;
                // addWifiViewModel != null
                boolean addWifiViewModelJavaLangObjectNull = false;
                addWifiViewModelJavaLangObjectNull = (addWifiViewModel) != (null);
                if (addWifiViewModelJavaLangObjectNull) {
                    addWifiViewModel.onSecondaryButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addWifiViewModel
                com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel addWifiViewModel = mAddWifiViewModel;
                // addWifiViewModel != null
                boolean addWifiViewModelJavaLangObjectNull = false;
                addWifiViewModelJavaLangObjectNull = (addWifiViewModel) != (null);
                if (addWifiViewModelJavaLangObjectNull) {
                    addWifiViewModel.onPrimaryButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 state, 0x2 addWifiViewModel, 0x4 addWifiViewModel property 238,
    // 0x8 invalidate all; 0x10 and above are derived from the state value
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
