/*
 * Binds the app privacy settings screen to a MoreAppPrivacySettingsViewModel, of which only the
 * fourth row is driven here. Its body, label and switch state follow isProfilingConsentEnabled,
 * its checked state follows isProfilingOptedIn, and user toggles go back through
 * setProfilingConsent. The view model is the single observed slot: setViewModel and its property
 * notifications mark bits and request a rebind. executeBindings then applies only the parts those
 * bits cover, with a full rebind also setting up the app bar and attaching the switch listener.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ExpandableParagraph;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Bits of mDirtyFlags are 0x1 view model, 0x2 field 118, 0x4 field 87, 0x8 field 108, 0x10 field
 * 259, 0x20 field 258 and 0x40 full rebind; the first three rows' bits set nothing (see
 * executeBindings).
 */
public class FragmentMoreAppPrivacySettingsBindingImpl extends FragmentMoreAppPrivacySettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions: the two dividers and the interest ads row.
     * They sit in slots 17 to 21 so the constructor can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.interestAdsTitle, 19);
        sViewsWithIds.put(R.id.interestAdsSwitch, 20);
        sViewsWithIds.put(R.id.interestAdsBody, 21);
    }
    // views
    private final LinearLayout rootLayout;
    // writes the fourth switch state back into the view model
    private InverseBindingListener fourthSwitchInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each toggle of fourthSwitch. The new state goes straight to
            // setProfilingConsent, and a null view model drops it.
            boolean callbackArg_0 = fourthSwitch.isChecked();
            MoreAppPrivacySettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setProfilingConsent(callbackArg_0);
            }
        }
    };
    // generation Id's
    private static final int sBoundId_0 = 0;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreAppPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 22 slots are 0 for the root, 1 to 16 for the bound views and 17 to 21 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMoreAppPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the single observed slot, used for the view model.
        super(bindingComponent, root, 1
            , (ExpandableParagraph) bindings[4]
            , (FlatSwitch) bindings[3]
            , (TextView) bindings[2]
            , (ExpandableParagraph) bindings[7]
            , (FlatSwitch) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[8]
            , (View) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (FlatSwitch) bindings[10]
            , (TextView) bindings[9]
            , (Appbar) bindings[1]
            , (ExpandableParagraph) bindings[21]
            , (FlatSwitch) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (FlatSwitch) bindings[15]
            , (TextView) bindings[14]
            );
        // Clears the tags used to locate each view. firstDivider and secondDivider, which are
        // found by id, are not touched.
        this.firstParagraph.setTag(null);
        this.firstSwitch.setTag(null);
        this.firstLabel.setTag(null);
        this.secondParagraph.setTag(null);
        this.secondSwitch.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdTopDivider.setTag(null);
        this.thirdBottomDivider.setTag(null);
        this.thirdBody.setTag(null);
        this.thirdExtraBody.setTag(null);
        this.thirdSwitch.setTag(null);
        this.thirdLabel.setTag(null);
        this.appbar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthBody.setTag(null);
        this.fourthSwitch.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set. Every mask in executeBindings includes that bit, so both
                // fourth-row updates and the one-time setup run.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 413 is refused with false.
        if (413 == variableId) {
            setViewModel((MoreAppPrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreAppPrivacySettingsViewModel ViewModel) {
        // Registering in slot 0 makes the model's property notifications call onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case sBoundId_0 :
                return onChangeViewModel((MoreAppPrivacySettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MoreAppPrivacySettingsViewModel ViewModel, int fieldId) {
        // Id 0 stands for all properties changing, so it is handled like a new view model with bit
        // 0x1, which every branch mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 258) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step lets a change that arrives during
            // binding schedule another pass.
            mDirtyFlags = 0L;
        }
        MoreAppPrivacySettingsViewModel viewModel = mViewModel;
        boolean fourthEnabled;
        boolean fourthChecked;
        // The fourth row is the profiling consent: shown where its feature flag is on, and its switch
        // follows and sets the choice. The first three rows' switches (analytics, marketing e-mail,
        // debug data) are bound by the fragment; their "enabled" flags (property ids 118, 87, 108)
        // stay unbound, as this version's view model has no member that shows or hides a row, so
        // those rows keep the layout's state.
        fourthChecked = (dirtyFlags & 0x61L) != 0L && viewModel != null ? viewModel.isProfilingOptedIn() : false;
        // A property 259 change alone refreshes visibility and enabled state, and a 258 change
        // alone refreshes only the checked state. With a null view model, both fourthEnabled and
        // fourthChecked are false.
        if ((dirtyFlags & 0x51L) != 0L && viewModel != null) {
            fourthEnabled = viewModel.isProfilingConsentEnabled();
        } else {
            fourthEnabled = false;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
                // Runs only on a full rebind. The app bar is set fullscreen without padding or a
                // start arrow and given its title, and the inverse listener is attached once
                // rather than on each property change.
                AppbarAdapter.setFullscreen(this.appbar, true);
                AppbarAdapter.setPaddingVisible(this.appbar, false);
                AppbarAdapter.setStartArrowVisible(this.appbar, false);
                Appbar appbar = this.appbar;
                AppbarAdapter.setTitle(appbar, $InternalALPlugin.e(appbar.getResources(), R.string.more_privacy_settings_title));
                // User toggles on the fourth switch flow back through setProfilingConsent.
                CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, null, fourthSwitchInverseBindingListener);
        }
        // One flag drives both the body and label visibility and whether the switch can be used.
        if ((dirtyFlags & 0x51L) != 0L) {
            ViewAdapters.setVisibleOrGone(this.fourthBody, fourthEnabled);
            ButtonViewAdapter.setButtonEnabled(this.fourthSwitch, fourthEnabled);
            ViewAdapters.setVisibleOrGone(this.fourthLabel, fourthEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips a switch already in that state, so the
            // value the inverse listener just stored is not written back as another change.
            CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, fourthChecked);
        }
    }
}
