/*
 * Binds the change-password layout to a MoreAccountViewModel. executeBindings reads the view
 * model's LiveData values into the views, and two inverse listeners write edited password text
 * back into the old and new credentials. Each observed source owns one bit in dirtyFlags: 1
 * current password, 2 new password, 4 form validity, 8 saving, 16 auth error, 32 view model, 64
 * success and 128 full rebind. Its onChange handler sets that bit, and the next executeBindings
 * pass consumes it. Until setViewModel or setVariable supplies a model, every value binds as null
 * or false.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.pg.oralb.oralbapp.util.user.LoginCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentMoreChangePasswordBindingImpl extends FragmentMoreChangePasswordBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slots of views that have ids but no binding expressions. Slots 8 to 11
     * hold these views, and slots 0 to 7 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.registerTitle, 9);
        sViewsWithIds.put(R.id.registerDescription, 10);
        sViewsWithIds.put(R.id.inputLayout, 11);
    }

    /**
     * Root view from slot 0, kept here because the base class fields cover only the child views.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Single click listener with source id 1, created once and attached to the submit button on
     * the full-rebind pass. It forwards clicks to onViewClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Reverse path for the new-password field: on each text change it writes the current text into
     * getNewCredentials().getPassword(). If the view model, the credentials or the LiveData is
     * null, the edit is dropped without error.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordInputText = TextViewBindingAdapter.getTextString(newPasswordInput);
            MoreAccountViewModel viewModel = FragmentMoreChangePasswordBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                LoginCredentials loginCredentials = viewModel.getNewCredentials();
                if ((loginCredentials != null ? 1 : 0) != 0) {
                    LoginCredentials.ValidatedLiveData validatedLiveData = loginCredentials.getPassword();
                    if ((validatedLiveData != null ? 1 : 0) != 0) {
                        validatedLiveData.setValue(newPasswordInputText);
                    }
                }
            }
        }
    };
    /**
     * Same reverse path for the current-password field, but it writes into getOldCredentials(). It
     * drops the edit in the same way when any link in the chain is null.
     */
    private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentPasswordInputText = TextViewBindingAdapter.getTextString(currentPasswordInput);
            MoreAccountViewModel viewModel = FragmentMoreChangePasswordBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                LoginCredentials loginCredentials = viewModel.getOldCredentials();
                if ((loginCredentials != null ? 1 : 0) != 0) {
                    LoginCredentials.ValidatedLiveData validatedLiveData = loginCredentials.getPassword();
                    if ((validatedLiveData != null ? 1 : 0) != 0) {
                        validatedLiveData.setValue(currentPasswordInputText);
                    }
                }
            }
        }
    };
    /**
     * Cached wrapper, created lazily in executeBindings and rebound on later passes instead of
     * being recreated.
     */
    private Function0Impl navigateUpAction;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to
     * 128. Every read and write of this field happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * Casts each mapped slot to its view type for the base class and declares 7 local observable
     * fields, matching the ids 0 to 6 handled by onFieldChange. Clearing the tags removes the
     * binding markers that mapBindings used to find these views. invalidateAll at the end
     * schedules the first full pass.
     */
    private FragmentMoreChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (AppBarLayout) bindings[8], (TextView) bindings[3], (LinearLayout) bindings[11],
                (Button) bindings[7], (TextInput) bindings[4], (TextInput) bindings[2], (LinearLayout) bindings[5],
                (ProgressBar) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (Toolbar) bindings[1]);
        headerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        submitButton.setTag(null);
        newPasswordInput.setTag(null);
        currentPasswordInput.setTag(null);
        contentLayout.setTag(null);
        progressBar.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Maps 12 view slots from root (8 bound views plus 4 id-only views) and hands them to the
     * private constructor.
     */
    public FragmentMoreChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask that executeBindings tests, so this forces every binding
            // block and the one-time listener setup to run.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Each onChange handler accepts only field id 0, which is the whole-value change that LiveData
     * reports. It ORs in its bit and returns true so the base class schedules a rebind; any other
     * id returns false. Here the bit is 32, which appears in every mask except the
     * full-rebind-only check.
     */
    private boolean onChangeViewModel(MoreAccountViewModel viewModel, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 appears only in mask 161, so it reruns just the current-password text block.
     */
    private boolean onChangeCurrentPasswordData(LoginCredentials.ValidatedLiveData currentPasswordData, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 appears only in mask 162, so it reruns just the new-password text block.
     */
    private boolean onChangeNewPasswordData(LoginCredentials.ValidatedLiveData newPasswordData, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 appears in masks 172 and 168, so a saving change refreshes both the submit button's
     * enabled state and the progress bar.
     */
    private boolean onChangeIsSaving(MutableLiveData<Boolean> isSaving, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 appears only in mask 172, which recomputes whether the submit button is enabled.
     */
    private boolean onChangeFormValid(MediatorLiveData<Boolean> formValid, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 feeds mask 176, which controls header text visibility.
     */
    private boolean onChangeErrorState(MutableLiveData<Boolean> errorState, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 feeds mask 224, which controls content layout visibility.
     */
    private boolean onChangeSuccess(MutableLiveData<Boolean> success, int inId) {
        if (inId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPasswordData((LoginCredentials.ValidatedLiveData) object, fieldId);
            case 1:
                return onChangeNewPasswordData((LoginCredentials.ValidatedLiveData) object, fieldId);
            case 2:
                return onChangeFormValid((MediatorLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsSaving((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeErrorState((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModel((MoreAccountViewModel) object, fieldId);
            case 6:
                return onChangeSuccess((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MoreAccountViewModel viewModel) {
        // Registers the model under index 5, so changes it reports reach onChangeViewModel. Bit 32
        // then makes every model-dependent block re-read its LiveData on the next pass.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        MoreAccountViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.changePassword();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while bindings run
        // then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreAccountViewModel viewModel = this.viewModel;
        String currentPasswordDataGet;
        String newPasswordDataGet;
        boolean formValid;
        LiveData isSavingData;
        Boolean isSaving;
        Function0Impl navigateUp;
        boolean errorState;
        boolean success;
        boolean saving;
        // Mask 255 covers all eight source bits; when none is set, every value falls back to null
        // or false.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 161) != 0) {
                // Re-reading the credentials and re-registering index 0 moves observation to the
                // new LiveData when the view model or its credentials object has been replaced.
                LoginCredentials loginCredentials = viewModel != null ? viewModel.getOldCredentials() : null;
                LiveData liveData;
                if (loginCredentials != null) {
                    liveData = loginCredentials.getPassword();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    currentPasswordDataGet = (String) liveData.getValue();
                } else {
                    currentPasswordDataGet = null;
                }
            } else {
                currentPasswordDataGet = null;
            }
            if ((dirtyFlags & 162) != 0) {
                LoginCredentials loginCredentials = viewModel != null ? viewModel.getNewCredentials() : null;
                LiveData liveData;
                if (loginCredentials != null) {
                    liveData = loginCredentials.getPassword();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    newPasswordDataGet = (String) liveData.getValue();
                } else {
                    newPasswordDataGet = null;
                }
            } else {
                newPasswordDataGet = null;
            }
            if ((dirtyFlags & 172) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPasswordValid();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a null Boolean into false, so a missing or unset validity value
                // counts as an invalid form.
                formValid = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 172) != 0) {
                    // Only a valid form needs the saving state to decide whether the button is enabled
                    if (formValid) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                formValid = false;
            }
            if ((dirtyFlags & 168) != 0) {
                isSavingData = viewModel != null ? viewModel.getPasswordChanging() : null;
                updateLiveDataRegistration(3, isSavingData);
                if (isSavingData != null) {
                    isSaving = (Boolean) isSavingData.getValue();
                } else {
                    isSaving = null;
                }
                saving = ViewDataBinding.safeUnbox(isSaving);
            } else {
                isSavingData = null;
                isSaving = null;
                saving = false;
            }
            // A navigation handler is built only when a view model is present; otherwise null goes
            // to the toolbar adapter.
            if ((dirtyFlags & 160) != 0 && viewModel != null) {
                Function0Impl navigateUpImpl = this.navigateUpAction;
                if (navigateUpImpl == null) {
                    navigateUpImpl = new Function0Impl();
                    this.navigateUpAction = navigateUpImpl;
                }
                navigateUp = navigateUpImpl.bind(viewModel);
            } else {
                navigateUp = null;
            }
            if ((dirtyFlags & 176) != 0) {
                LiveData liveData = viewModel != null ? viewModel.getShowAuthError() : null;
                updateLiveDataRegistration(4, liveData);
                errorState = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                errorState = false;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData liveData = viewModel != null ? viewModel.getPasswordChanged() : null;
                updateLiveDataRegistration(6, liveData);
                success = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                success = false;
            }
        } else {
            currentPasswordDataGet = null;
            newPasswordDataGet = null;
            isSavingData = null;
            navigateUp = null;
            errorState = false;
            success = false;
            formValid = false;
            isSaving = null;
            saving = false;
        }
        boolean localFormValid;
        // Bit 512 is set only during this pass, and only for a valid form. The saving value is
        // re-read here so the button can be enabled only while nothing is being saved.
        if ((dirtyFlags & 512) != 0) {
            if (viewModel != null) {
                isSavingData = viewModel.getPasswordChanging();
            }
            updateLiveDataRegistration(3, isSavingData);
            saving = ViewDataBinding.safeUnbox(isSavingData != null ? (Boolean) isSavingData.getValue() : isSaving);
            localFormValid = !saving;
        } else {
            localFormValid = false;
        }
        // Worked cases: a valid form with saving false gives true; a valid form with saving true
        // gives false; an invalid form skips the saving read and stays false.
        if ((dirtyFlags & 172) == 0 || !formValid) {
            localFormValid = false;
        }
        if ((dirtyFlags & 176) != 0) {
            ViewAdapters.setVisibleOrGone(headerText, errorState);
        }
        if ((dirtyFlags & 172) != 0) {
            submitButton.setEnabled(localFormValid);
        }
        // One-time setup on the full-rebind pass: the click listener and both text watchers
        // carrying the inverse listeners are attached here once.
        if ((dirtyFlags & 128) != 0) {
            submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(currentPasswordInput, null, null, null, currentPasswordListener);
        }
        if ((dirtyFlags & 162) != 0) {
            TextViewBindingAdapter.setText(newPasswordInput, newPasswordDataGet);
        }
        if ((dirtyFlags & 161) != 0) {
            TextViewBindingAdapter.setText(currentPasswordInput, currentPasswordDataGet);
        }
        // contentLayout visibility follows the passwordChanged value through
        // ViewAdapters.setVisibleOrInvisible.
        if ((dirtyFlags & 224) != 0) {
            ViewAdapters.setVisibleOrInvisible(contentLayout, success);
        }
        if ((dirtyFlags & 168) != 0) {
            // The progress bar follows the same saving value that masks 168 computed above.
            ViewAdapters.setVisibleOrGone(progressBar, saving);
        }
        if ((dirtyFlags & 160) != 0) {
            ToolbarViewAdapters.setOnNavigationClick(toolbar, navigateUp);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((MoreAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Wraps the view model's navigateToClose as a Kotlin Function0 for the toolbar adapter.
     */
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by bind, which hands out this wrapper only when the model is non-null, so invoke can
         * call it directly.
         */
        private MoreAccountViewModel viewModel;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            viewModel.navigateToClose();
            return null;
        }

        /**
         * Rebinds the shared instance to the latest model. For a null model it still stores null
         * but returns null, so no handler is installed.
         */
        public Function0Impl bind(MoreAccountViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

}
