/*
 * Keeps the register-code screen's views in step with a RegisterViewModel through Android data
 * binding. Setting the view model, or a change in any LiveData it exposes, sets a bit in
 * mDirtyFlags under the instance lock and leads to a rebind. executeBindings later takes and
 * clears those bits, rereads only the LiveData whose bits are set, re-registers observers on them
 * and writes only the affected views. Bits above 0x80 exist only in the local copy during one pass
 * and decide which visibility wins. The included header binding shares the lifecycle owner, the
 * view model and the pending state, and runs at the end of each pass; the verify button reaches
 * the view model through one click callback.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.poovam.pinedittextfield.LinePinField;

/**
 * Binds the register code screen to a RegisterViewModel. Dirty bits: 0x1 codeErrorMessage, 0x2
 * codeVerified, 0x4 loggingIn, 0x8 loginSuccess, 0x10 codeErrorVisible, 0x20 header, 0x40 view
 * model, 0x80 full rebind. The bound views are the tagged ones: titleText (binding_2) shows once the
 * code is verified, descriptionText (binding_1) carries the code error. Bits 0x100 to 0x2000 are
 * derived within a single pass.
 */
public class FragmentRegisterCodeBindingImpl extends FragmentRegisterCodeBinding implements OnClickListener.Listener {

    /**
     * Thirteen binding slots: slot 0 is the root, slots 1 to 4 are the tagged views, slot 5 is the
     * included header and slots 6 to 12 are the id-only views listed below. mapBindings fills all
     * of them in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header layout is included inside the root (slot 0), and its binding lands in slot 5,
        // which the super constructor casts to RegisterLayoutHeaderBinding.
        sIncludes.setIncludes(0, new String[] {"register_layout_header"}, new int[] {5}, new int[] {R.layout.register_layout_header});
        // These views have ids but no expressions, so executeBindings only looks them up and never
        // writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.registerTitle, 7);
        sViewsWithIds.put(R.id.registerDescription, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.codeInputText, 10);
        sViewsWithIds.put(R.id.registerResendTitle, 11);
        sViewsWithIds.put(R.id.registerResendBody, 12);
    }
    /**
     * The single click callback, created with source id 1; onViewClick ignores the id because the
     * verify button is its only source.
     */
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with the full-rebind bit alone.
     */
    private long mDirtyFlags = -1;

    public FragmentRegisterCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, one for each case in onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinePinField) bindings[10]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[8]
            , (RegisterLayoutHeaderBinding) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[6]
            );
        // Clears the tags that mapBindings matched on, so the bound views keep no leftover tag.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.progressBar.setTag(null);
        // Makes the header a child of this binding, which is why it is invalidated, checked and
        // executed together with this one below.
        setContainedBinding(this.layoutHeader);
        this.verifyButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass rereads every LiveData and writes
                // every view.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty bits, so it needs its own invalidation.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included header counts.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's LiveData observers then follow the same lifecycle as this screen.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 413 is the only variable id this layout accepts, the same id announced in setViewModel.
        // Any other id returns false, so the caller can tell the variable does not belong here.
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
        // Observes the view model itself in slot 6 and replaces any observer on a previous
        // instance, so onViewModelChanged can mark it dirty later.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every view-model-dependent mask, so the next pass refetches each LiveData
            // from the new instance. With a null instance every value falls back to 0 or false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered in: 0 code error message, 1 code
        // verified, 2 logging in, 3 login success and 4 code error visible, matching the
        // updateLiveDataRegistration calls in executeBindings, plus 5 for the header and 6 for the
        // view model. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onCountdownChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onResendVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onCodeErrorChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onResendTimeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onHeaderBindingChanged((RegisterLayoutHeaderBinding) object, fieldId);
            case 6 :
                return onViewModelChanged((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onCountdownChanged(MutableLiveData<Integer> viewModelCountdown, int fieldId) {
        // Only field id 0, a change of the whole observed object, is acted on; each handler sets
        // its one bit and reports true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResendVisibleChanged(MutableLiveData<Boolean> viewModelResendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeErrorChanged(MutableLiveData<Boolean> viewModelCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    private boolean onResendTimeChanged(MutableLiveData<Boolean> viewModelResendTime, int fieldId) {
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
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(RegisterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        RegisterViewModel viewModel = this.mViewModel;
        // A click that arrives before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.onVerifyClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so changes that arrive while this pass
            // runs set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.mViewModel;
        int codeErrorMessageRes;
        LiveData codeVerifiedData;
        Boolean codeVerifiedValue;
        boolean loginSuccess;
        boolean codeErrorVisible;
        boolean codeVerified;
        // 0xdf is every input bit except the header's 0x20, so a header-only change skips all
        // LiveData reads and only runs the header's bindings at the end.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 means full rebind, view model or codeErrorMessage. A null view model or a null value
            // gives 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData codeErrorMessageData;
                if (viewModel != null) {
                    codeErrorMessageData = viewModel.getCodeErrorMessage();
                } else {
                    codeErrorMessageData = null;
                }
                // Each read re-registers the slot on the current LiveData; passing null when there
                // is no view model drops the old observer.
                updateLiveDataRegistration(0, codeErrorMessageData);
                codeErrorMessageRes = safeUnbox(codeErrorMessageData != null ? (Integer) codeErrorMessageData.getValue() : null);
            } else {
                codeErrorMessageRes = 0;
            }
            // 0xc2 means full rebind, view model or code verified.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    codeVerifiedData = viewModel.getCodeVerified();
                } else {
                    codeVerifiedData = null;
                }
                updateLiveDataRegistration(1, codeVerifiedData);
                if (codeVerifiedData != null) {
                    codeVerifiedValue = (Boolean) codeVerifiedData.getValue();
                } else {
                    codeVerifiedValue = null;
                }
                codeVerified = safeUnbox(codeVerifiedValue);
                if ((dirtyFlags & 0x400L) != 0) {
                    if (codeVerified) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                codeVerifiedData = null;
                codeVerifiedValue = null;
                codeVerified = false;
            }
            // 0xcc includes loggingIn (0x4) as well as loginSuccess, so a loggingIn change also
            // rereads loginSuccess.
            long loginSuccessDirty = dirtyFlags & 0xccL;
            if (loginSuccessDirty != 0) {
                LiveData loginSuccessData;
                if (viewModel != null) {
                    loginSuccessData = viewModel.getLoginSuccess();
                } else {
                    loginSuccessData = null;
                }
                updateLiveDataRegistration(3, loginSuccessData);
                // A null value unboxes to false, so progress stays hidden until login success is
                // known to be true.
                loginSuccess = safeUnbox(loginSuccessData != null ? (Boolean) loginSuccessData.getValue() : null);
                if (loginSuccessDirty != 0) {
                    if (loginSuccess) {
                        // 0x2000 records that loginSuccess is true. loggingIn is read
                        // only in that case.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                loginSuccess = false;
            }
            // 0xd2 means full rebind, view model, codeErrorVisible or codeVerified.
            long codeErrorVisibleDirty = dirtyFlags & 0xd2L;
            if (codeErrorVisibleDirty != 0) {
                LiveData codeErrorVisibleData;
                if (viewModel != null) {
                    codeErrorVisibleData = viewModel.getCodeErrorVisible();
                } else {
                    codeErrorVisibleData = null;
                }
                updateLiveDataRegistration(4, codeErrorVisibleData);
                codeErrorVisible = safeUnbox(codeErrorVisibleData != null ? (Boolean) codeErrorVisibleData.getValue() : null);
                if (codeErrorVisibleDirty != 0) {
                    // A visible code error sets 0x800. No error sets 0x400, which the visibility
                    // step below turns into GONE or INVISIBLE.
                    if (codeErrorVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                codeErrorVisible = false;
            }
        } else {
            codeVerifiedData = null;
            codeVerifiedValue = null;
            codeErrorMessageRes = 0;
            codeErrorVisible = false;
            loginSuccess = false;
            codeVerified = false;
        }
        // Without a code error the message is hidden: gone once the code is verified, else invisible
        long noCodeErrorFlags = dirtyFlags & 0x400L;
        int descriptionVisibility;
        if (noCodeErrorFlags != 0) {
            if (viewModel != null) {
                // Code verified may not have been read above, for example when only code error
                // visible changed, so it is fetched and re-registered here.
                codeVerifiedData = viewModel.getCodeVerified();
            }
            updateLiveDataRegistration(1, codeVerifiedData);
            codeVerified = safeUnbox(codeVerifiedData != null ? (Boolean) codeVerifiedData.getValue() : codeVerifiedValue);
            if (noCodeErrorFlags != 0) {
                dirtyFlags |= !codeVerified ? 0x100L : 0x200L;
            }
            descriptionVisibility = codeVerified ? View.GONE : View.INVISIBLE;
        } else {
            // Placeholder for the error case; it is written only when the 0xd2 mask is set.
            descriptionVisibility = View.VISIBLE;
        }
        boolean loggingIn;
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData loggingInData;
            if (viewModel != null) {
                loggingInData = viewModel.getLoggingIn();
            } else {
                loggingInData = null;
            }
            updateLiveDataRegistration(2, loggingInData);
            // For example, login success true with logging in true shows the progress bar. With
            // login success false this read is skipped and the bar stays hidden, whatever logging
            // in holds.
            loggingIn = safeUnbox(loggingInData != null ? (Boolean) loggingInData.getValue() : null);
        } else {
            loggingIn = false;
        }
        long codeErrorVisibleFlags = dirtyFlags & 0xd2L;
        // A code error, or no error bit set, always ends as VISIBLE. For example, no error with the
        // code verified gives GONE.
        if (codeErrorVisibleFlags == 0 || codeErrorVisible) {
            descriptionVisibility = View.VISIBLE;
        }
        long loginSuccessFlags = dirtyFlags & 0xccL;
        // The running login shows progress only once the code is accepted; otherwise it is false.
        if (loginSuccessFlags == 0 || !loginSuccess) {
            loggingIn = false;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // Passes code verified to the visible-or-gone adapter; a missing value counts as
            // false.
            ViewAdapters.setVisibleOrGone(this.titleText, codeVerified);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Receives the message resource read above, 0 when there is none. It runs only when
            // the message, the view model or a full rebind is dirty.
            $InternalALPlugin.m(this.descriptionText, codeErrorMessageRes);
        }
        if (codeErrorVisibleFlags != 0) {
            // Example: code error visible false with code verified true gives 0x400 and then GONE
            // here, while code error visible true keeps VISIBLE.
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        if (loginSuccessFlags != 0) {
            ViewAdapters.setVisibleOrInvisible(this.progressBar, loggingIn);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The header gets the same view model on every view-model change or full rebind.
            this.layoutHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // One-time setup on a full rebind only: the header's back control is hidden and the
            // verify button gets the click callback.
            this.layoutHeader.setBackVisible(Boolean.FALSE);
            this.verifyButton.setOnClickListener(mCallback);
        }
        // Runs the header's own pending bindings last, after it has received its variables in this
        // pass.
        executeBindingsOn(layoutHeader);
    }
}
