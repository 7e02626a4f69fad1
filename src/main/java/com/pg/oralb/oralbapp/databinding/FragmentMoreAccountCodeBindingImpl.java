/*
 * Binds the account-code screen to a MoreAccountViewModel: four of its LiveData values drive the
 * error text and submit button state, the title text, the title visibility and the progress bar,
 * while three listeners forward submit, resend and toolbar-navigation clicks back to the model.
 * setViewModel() registers the model in slot 4; each binding pass then registers the model's
 * current LiveData objects in slots 0 to 3, so a change in any of them sets its dirty bit through
 * onFieldChange() and schedules another pass. mDirtyFlags is shared by those callers and the pass
 * and is only touched under the binding's lock. Click handlers read mViewModel when fired and do
 * nothing while it is null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import kotlin.Unit;

/**
 * Bits of mDirtyFlags: 0x1 errorMessage, 0x2 submitEnabled, 0x4 resendEnabled, 0x8 loading, 0x10
 * view model, 0x20 full rebind. Inside executeBindings() the local copy also gets 0x40/0x80 for submit
 * false/true and 0x100/0x200 for not loading/loading. The view model holds them as codeErrorMessage,
 * codeVerifying (set once the code is confirmed), showResendModal and showAuthError (the error text).
 */
public class FragmentMoreAccountCodeBindingImpl extends FragmentMoreAccountCodeBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener, com.pg.oralb.oralbapp.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 7 to 12, so mapBindings() can still
        // hand them to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.registerTitle, 8);
        sViewsWithIds.put(R.id.registerDescription, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.codeInputText, 11);
        sViewsWithIds.put(R.id.header, 12);
    }
    private final android.view.View.OnClickListener mboundView3;
    private final kotlin.jvm.functions.Function0 mboundView6;
    private final android.view.View.OnClickListener mboundView5;

    public FragmentMoreAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 to 6 are the tagged views and 7 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMoreAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots: 0 to 3 for the LiveData values and 4 for the view model.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.poovam.pinedittextfield.LinePinField) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Tags used by mapBindings() are cleared on the tagged views.
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        this.resendButton.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Listener ids decide the click target: 1 is submit, 2 is resend, 3 is toolbar navigation.
        // They are built before invalidateAll() because the first pass attaches them under bit 0x20.
        mboundView3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mboundView6 = new com.pg.oralb.oralbapp.generated.callback.Function0(this, 3);
        mboundView5 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is kept, and every mask in executeBindings() includes it.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Each cast relies on the slot having been registered in executeBindings() with the matching
            // LiveData.
            return onChangeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelCodeVerifying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeResendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelShowAuthError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModel((com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorMessage, int fieldId) {
        // LiveData updates arrive with field id 0, so only that id marks the bit; the other
        // LiveData handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeVerifying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeVerifying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAuthError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAuthError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the model marks 0x10, which every LiveData mask in
     * executeBindings() includes, so all four LiveData are fetched and registered again.
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel ViewModel) {
        // Moves slot 4 to the new model; slots 0 to 3 move on the next pass, since 0x10 makes
        // every LiveData read run again.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces variable 413, the id setVariable() maps to this method.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so changes arriving during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel viewModel = mViewModel;
        int viewModelErrorMessageGetValue;
        java.lang.Boolean viewModelCodeVerifyingValue;
        boolean viewModelShowAuthErrorGetValue;
        boolean viewModelResendEnabledGetValue;
        LiveData viewModelCodeVerifying;
        boolean viewModelCodeVerifyingGetValue;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each LiveData block fetches the object from the model, registers its slot with it
            // and unboxes its value with safeUnbox(), which turns null into 0 or false; for
            // example, a null model leaves the error message at 0.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getCodeErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                // Registering on every read keeps the observer on whichever LiveData the current
                // model returns.
                updateLiveDataRegistration(0, viewModelErrorMessage);
                viewModelErrorMessageGetValue = safeUnbox(viewModelErrorMessage != null ? (java.lang.Integer) viewModelErrorMessage.getValue() : null);
            } else {
                viewModelErrorMessageGetValue = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelCodeVerifying = viewModel.getCodeVerifying();
                } else {
                    viewModelCodeVerifying = null;
                }
                updateLiveDataRegistration(1, viewModelCodeVerifying);
                if (viewModelCodeVerifying != null) {
                    viewModelCodeVerifyingValue = (java.lang.Boolean) viewModelCodeVerifying.getValue();
                } else {
                    viewModelCodeVerifyingValue = null;
                }
                viewModelCodeVerifyingGetValue = safeUnbox(viewModelCodeVerifyingValue);
                if ((dirtyFlags & 0x100L) != 0) {
                    if (viewModelCodeVerifyingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelCodeVerifying = null;
                viewModelCodeVerifyingValue = null;
                viewModelCodeVerifyingGetValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelResendEnabled;
                if (viewModel != null) {
                    viewModelResendEnabled = viewModel.getShowResendModal();
                } else {
                    viewModelResendEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelResendEnabled);
                viewModelResendEnabledGetValue = safeUnbox(viewModelResendEnabled != null ? (java.lang.Boolean) viewModelResendEnabled.getValue() : null);
            } else {
                viewModelResendEnabledGetValue = false;
            }
            // 0x3a also contains 0x2, so a change of codeVerifying re-reads showAuthError too,
            // because the title visibility depends on both.
            long loadingFlags = dirtyFlags & 0x3aL;
            if (loadingFlags != 0) {
                LiveData viewModelShowAuthError;
                if (viewModel != null) {
                    viewModelShowAuthError = viewModel.getShowAuthError();
                } else {
                    viewModelShowAuthError = null;
                }
                updateLiveDataRegistration(3, viewModelShowAuthError);
                viewModelShowAuthErrorGetValue = safeUnbox(viewModelShowAuthError != null ? (java.lang.Boolean) viewModelShowAuthError.getValue() : null);
                if (loadingFlags != 0) {
                    // Only the local copy gets these bits; 0x100, meaning showAuthError is false,
                    // is what the title-visibility step below tests.
                    if (viewModelShowAuthErrorGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelShowAuthErrorGetValue = false;
            }
        } else {
            viewModelErrorMessageGetValue = 0;
            viewModelShowAuthErrorGetValue = false;
            viewModelResendEnabledGetValue = false;
            viewModelCodeVerifying = null;
            viewModelCodeVerifyingValue = null;
            viewModelCodeVerifyingGetValue = false;
        }
        // The submit state is needed again when the title is not forced visible by the loading state
        long notLoadingFlags = dirtyFlags & 0x100L;
        int hiddenTitleVisibility;
        if (notLoadingFlags != 0) {
            if (viewModel != null) {
                viewModelCodeVerifying = viewModel.getCodeVerifying();
            }
            updateLiveDataRegistration(1, viewModelCodeVerifying);
            // When no LiveData is available the value read in the block above is reused, and
            // safeUnbox() turns a null into false.
            viewModelCodeVerifyingGetValue = safeUnbox(viewModelCodeVerifying != null ? (java.lang.Boolean) viewModelCodeVerifying.getValue() : viewModelCodeVerifyingValue);
            if (notLoadingFlags != 0) {
                dirtyFlags |= !viewModelCodeVerifyingGetValue ? 0x40L : 0x80L;
            }
            // Worked case: codeVerifying true gives GONE, false gives INVISIBLE, which hides the
            // title but keeps its space.
            hiddenTitleVisibility = viewModelCodeVerifyingGetValue ? android.view.View.GONE : android.view.View.INVISIBLE;
        } else {
            hiddenTitleVisibility = 0;
        }
        long titleVisibilityFlags = dirtyFlags & 0x3aL;
        // The title is VISIBLE (0) when showAuthError is true and otherwise takes the value above;
        // for example, showAuthError false and codeVerifying false give INVISIBLE.
        int titleVisibility = titleVisibilityFlags != 0 && !viewModelShowAuthErrorGetValue ? hiddenTitleVisibility : 0;
        if ((dirtyFlags & 0x32L) != 0) {
            // The error text visibility and the submit button's enabled state both follow
            // codeVerifying, so the button is disabled while that value is false or null.
            ViewAdapters.setVisibleOrGone(this.errorText, viewModelCodeVerifyingGetValue);
            this.submitButton.setEnabled(viewModelCodeVerifyingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The unboxed error message int, 0 when unset, is passed together with titleText to
            // $InternalALPlugin.m.
            $InternalALPlugin.m(this.titleText, viewModelErrorMessageGetValue);
        }
        if (titleVisibilityFlags != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Listeners are attached only on a full rebind because they hold no model state; the
        // callbacks read mViewModel when fired.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mboundView5);
            this.resendButton.setOnClickListener(mboundView3);
            ToolbarViewAdapters.setNavigationClick(this.toolbar, mboundView6);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The progress bar follows showResendModal through setInvisibleIfFalse.
            ViewAdapters.setInvisibleIfFalse(this.progressBar, viewModelResendEnabledGetValue);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (submit) calls navigateToAccountCodeNext() and id 2 (resend) calls
        // onResendCodeClick(); any other id does nothing, and the model is copied to a local so
        // the null check and the call see the same instance.
        if (sourceId != 1) {
            if (sourceId == 2) {
                com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onResendCodeClick();
                }
            }
        } else {
            com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.navigateToAccountCodeNext();
            }
        }
    }

    @Override
    public final Unit onUnitCallback(int sourceId ) {
        // In this class only the toolbar's Function0 (id 3) reports here, so sourceId is not
        // checked; navigateToClose() is called only when a model is set.
        com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.navigateToClose();
        }
        return null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 413 returns false and leaves the binding unchanged.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
