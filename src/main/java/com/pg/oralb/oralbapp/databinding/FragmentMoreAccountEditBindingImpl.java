/*
 * Binds the account edit screen to a MoreAccountViewModel. firstNameInput shows and writes back
 * the view model's newCredentials.email, lastNameInput does the same for userName, the progress
 * bar follows the updating flag, and the save button is enabled only while account info is valid
 * and no update is running. Each setter call or observed change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Back and save clicks return through onViewClick, and the toolbar's
 * navigation click goes through a reused Function0Impl that holds the current view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.pg.oralb.oralbapp.util.user.LoginCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentMoreAccountEditBindingImpl extends FragmentMoreAccountEditBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. The app bar, title and input layout land in
     * slots 8, 9 and 10 of the 11-slot array from mapBindings, so the constructor can pass them to
     * the base class even though this class never updates them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.accountEditTitle, 9);
        sViewsWithIds.put(R.id.inputLayout, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    // writes the email input back into viewModel.newCredentials.email
    private InverseBindingListener emailInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the text of firstNameInput as it stands and stores it in newCredentials.email.
            // A null view model, null credentials or null email LiveData at any step drops the
            // edit. Setting the LiveData fires onChangeNewCredentialsEmail, so the same text comes
            // back through executeBindings.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            MoreAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginCredentials viewModelNewCredentials = viewModel.getNewCredentials();
                if (viewModelNewCredentials != null) {
                    LoginCredentials.ValidatedLiveData viewModelNewCredentialsEmail = viewModelNewCredentials.getEmail();
                    if (viewModelNewCredentialsEmail != null) {
                        viewModelNewCredentialsEmail.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // writes the user name input back into viewModel.userName
    private InverseBindingListener userNameInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for lastNameInput into viewModel.userName; a null view model or
            // LiveData drops the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            MoreAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.setValue(callbackArg_0);
                }
            }
        }
    };
    // generation Id's
    private static final int sBoundId_0 = 0;
    private static final int sBoundId_1 = 1;
    private static final int sBoundId_2 = 2;
    private static final int sBoundId_3 = 3;
    private static final int sBoundId_4 = 4;
    /**
     * Both listeners carry a callback id and forward to onViewClick: id 1 is attached to
     * backButton and id 2 to saveButton.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * One instance is created on first use and kept; executeBindings only points it at the current
     * view model before handing it to the toolbar.
     */
    private Function0Impl mViewModelNavigateToClose;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreAccountEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 view slots are 0 for the root, 1 to 7 for the bound views and 8 to 10 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMoreAccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[9]
            , (AppBarLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (Button) bindings[7]
            , (TextInput) bindings[5]
            , (TextInput) bindings[4]
            , (ProgressBar) bindings[6]
            , (Toolbar) bindings[1]
            );
        // Clears the tags used to locate each view. setRootTag then attaches this binding to the
        // root view so it can be found from there.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x40 is in every mask that
                // executeBindings tests, so this single bit makes it recompute every value and
                // reattach the listeners and text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own dirty bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (413 == variableId) {
            setViewModel((MoreAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreAccountViewModel ViewModel) {
        // Registers the model in slot 4 so that its property notifications reach
        // onChangeViewModel. Bit 0x10 is part of every value mask in executeBindings, so a new
        // model refreshes all views.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case sBoundId_0 :
                return onChangeNewCredentialsEmail((LoginCredentials.ValidatedLiveData) object, fieldId);
            case sBoundId_1 :
                return onChangeUpdating((MutableLiveData) object, fieldId);
            case sBoundId_2 :
                return onChangeAccountInfoValid((MediatorLiveData) object, fieldId);
            case sBoundId_3 :
                return onChangeUserName((MutableLiveData) object, fieldId);
            case sBoundId_4 :
                return onChangeViewModel((MoreAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewCredentialsEmail(LoginCredentials.ValidatedLiveData ViewModelNewCredentialsEmail, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and triggers no rebind.
        // The three handlers that follow behave the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdating(MutableLiveData ViewModelUpdating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoValid(MediatorLiveData ViewModelAccountInfoValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(MutableLiveData ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MoreAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property id 238 only marks 0x20, which appears in the 0x70 mask alone, so such a change
        // refreshes just the close button image.
        if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that lands while views
            // are being set therefore marks fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoreAccountViewModel viewModel = mViewModel;
        Function0Impl navigateToClose;
        boolean backButtonVisible;
        String newCredentialsEmailValue;
        int deviceImageResId;
        LiveData updating;
        Boolean updatingValue;
        boolean accountInfoValid;
        String userNameValue;
        boolean isUpdating;
        // 0x7f covers every stored bit. If none is set, every local falls back to its default in
        // the else branch.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The back button shows only while there are no unsaved changes. For example, a null
            // view model gives hasUnsavedChanges false, so backButtonVisible is true and the
            // toolbar adapter receives a null navigateToClose.
            if ((dirtyFlags & 0x50L) != 0L) {
                boolean hasUnsavedChanges;
                if (viewModel != null) {
                    hasUnsavedChanges = viewModel.getHasUnsavedChanges();
                    Function0Impl impl = this.mViewModelNavigateToClose;
                    if (impl == null) {
                        impl = new Function0Impl();
                        this.mViewModelNavigateToClose = impl;
                    }
                    // setValue returns the holder itself here, because viewModel is non-null.
                    navigateToClose = impl.setValue(viewModel);
                } else {
                    hasUnsavedChanges = false;
                    navigateToClose = null;
                }
                backButtonVisible = !hasUnsavedChanges;
            } else {
                backButtonVisible = false;
                navigateToClose = null;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                LoginCredentials newCredentials;
                if (viewModel != null) {
                    newCredentials = viewModel.getNewCredentials();
                } else {
                    newCredentials = null;
                }
                LiveData newCredentialsEmail;
                if (newCredentials != null) {
                    newCredentialsEmail = newCredentials.getEmail();
                } else {
                    newCredentialsEmail = null;
                }
                // Registering again on each pass moves the observer to whichever email LiveData
                // the current credentials hold, or drops the observer when that LiveData is null.
                updateLiveDataRegistration(sBoundId_0, newCredentialsEmail);
                if (newCredentialsEmail != null) {
                    newCredentialsEmailValue = (String) newCredentialsEmail.getValue();
                } else {
                    newCredentialsEmailValue = null;
                }
            } else {
                newCredentialsEmailValue = null;
            }
            // The close button's image id comes from getDeviceNameResId. With a null view model,
            // or with no 0x70 bit set, it is 0.
            deviceImageResId = (dirtyFlags & 0x70L) != 0L ? ViewDataBinding.safeUnbox(Integer.valueOf(viewModel != null ? viewModel.getDeviceNameResId() : 0)) : 0;
            if ((dirtyFlags & 0x52L) != 0L) {
                if (viewModel != null) {
                    updating = viewModel.getUpdating();
                } else {
                    updating = null;
                }
                updateLiveDataRegistration(sBoundId_1, updating);
                if (updating != null) {
                    updatingValue = (Boolean) updating.getValue();
                } else {
                    updatingValue = null;
                }
                // A null or unset updating value unboxes to false, so isUpdating is false.
                isUpdating = ViewDataBinding.safeUnbox(updatingValue);
            } else {
                updating = null;
                updatingValue = null;
                isUpdating = false;
            }
            // The validity result chooses one of two local bits: 0x100 when valid, which triggers
            // the updating check below, and 0x80 otherwise. Neither bit ever reaches mDirtyFlags.
            long accountInfoValidFlags = dirtyFlags & 0x56L;
            if (accountInfoValidFlags != 0L) {
                LiveData accountInfoValidData;
                if (viewModel != null) {
                    accountInfoValidData = viewModel.getAccountInfoValid();
                } else {
                    accountInfoValidData = null;
                }
                updateLiveDataRegistration(sBoundId_2, accountInfoValidData);
                accountInfoValid = ViewDataBinding.safeUnbox(accountInfoValidData != null ? (Boolean) accountInfoValidData.getValue() : null);
                if (accountInfoValidFlags != 0L) {
                    if (accountInfoValid) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                accountInfoValid = false;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData viewModelUserName;
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                } else {
                    viewModelUserName = null;
                }
                updateLiveDataRegistration(sBoundId_3, viewModelUserName);
                if (viewModelUserName != null) {
                    userNameValue = (String) viewModelUserName.getValue();
                } else {
                    userNameValue = null;
                }
            } else {
                userNameValue = null;
            }
        } else {
            backButtonVisible = false;
            updating = null;
            accountInfoValid = false;
            userNameValue = null;
            newCredentialsEmailValue = null;
            deviceImageResId = 0;
            navigateToClose = null;
            updatingValue = null;
            isUpdating = false;
        }
        // save is enabled only while the account info is valid and no update is running
        boolean saveEnabled;
        // For example, accountInfoValid true and updating false set 0x100, so saveEnabled becomes
        // !false, which is true; with updating true it becomes false. When the info is invalid,
        // 0x100 is never set and saveEnabled stays false.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                updating = viewModel.getUpdating();
            }
            // When only 0x4 is dirty, the 0x52 branch left updating null, so the LiveData is
            // fetched and registered again here before its value is read.
            updateLiveDataRegistration(sBoundId_1, updating);
            isUpdating = ViewDataBinding.safeUnbox(updating != null ? (Boolean) updating.getValue() : updatingValue);
            saveEnabled = !isUpdating;
        } else {
            saveEnabled = false;
        }
        long saveEnabledFlags = 0x56L & dirtyFlags;
        // Final gate: save stays disabled unless the validity inputs were recomputed on this pass
        // and came out true. The button is written only when those bits are dirty.
        if (saveEnabledFlags == 0L || !accountInfoValid) {
            saveEnabled = false;
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewAdapters.setVisibleOrGone(this.backButton, backButtonVisible);
            ToolbarViewAdapters.setOnNavigationClick(this.toolbar, navigateToClose);
        }
        // On a full rebind the click listeners and text watchers are attached, and the watchers
        // route user edits through the inverse listeners into the view model.
        if ((dirtyFlags & 0x40L) != 0L) {
                backButton.setOnClickListener(mCallback1);
                saveButton.setOnClickListener(mCallback2);
                TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, emailInverseBindingListener);
                TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, userNameInverseBindingListener);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
                ImageViewAdapters.setImageResourceId(this.closeButton, deviceImageResId);
        }
        if (saveEnabledFlags != 0L) {
                this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
                // So the value an inverse listener just stored does not set the same text again.
                TextViewBindingAdapter.setText(this.firstNameInput, newCredentialsEmailValue);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
                TextViewBindingAdapter.setText(this.lastNameInput, userNameValue);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
                // The progress bar takes isUpdating, which is false for a null view model or an
                // unset updating value.
                ViewAdapters.setVisibleOrInvisible(this.progressBar, isUpdating);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int callbackId, View callbackArg_0) {
        // Callback id 1 comes from backButton and 2 from saveButton. A null view model makes
        // either click do nothing.
        switch(callbackId) {
            case 1: {
                MoreAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToClose();
                }
                break;
            }
            case 2: {
                MoreAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateUserInfo();
                }
                break;
            }
        }
    }
    /**
     * invoke calls navigateToClose on the stored model and returns null as its Unit result.
     * setValue hands back null for a null model, so a holder is passed on only while it has a
     * model.
     */
    public static class Function0Impl implements Function0<Unit> {
        private MoreAccountViewModel value;
        @Override
        public Unit invoke() {
            this.value.navigateToClose();
            return null;
        }
        public Function0Impl setValue(MoreAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
