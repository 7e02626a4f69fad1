/*
 * Binds a JourneySetupViewModel to a question screen with an app bar, two radio-button options and
 * a continue button. Change notices come through onFieldChange, from the view model in local field
 * 1 and from its titleData LiveData in local field 0. Each notice sets a bit in mDirtyFlags and
 * the base class schedules a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the values whose bits are set into the views. Clicks on the five wired
 * views return through onViewClick as ids 1 to 5 and are passed on to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pg.oralb.oralbapp.R;

/**
 * The class is the Listener for its own click callbacks, so every click reaches onViewClick with
 * the id that callback was built with.
 */
public class FragmentJourneyQuestionBindingImpl extends FragmentJourneyQuestionBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and have no expressions; 5 and 6 are their slots in the
        // bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_text, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x40 each mark one changed source and 0x80 forces a full rebind. The field
     * starts at -1, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentJourneyQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 7 views into an array laid out as the private
        // constructor reads it, with slots 5 and 6 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for the titleData LiveData and slot 1
        // for the view model.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            );
        // Each bound view's tag is cleared once the view has been found, and setRootTag links root
        // to this binding.
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and writes
        // all view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so it alone refreshes every
                // view; assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is accepted, the same id that setViewModel notifies; other ids
        // return false and change nothing. A variable of the wrong type throws ClassCastException
        // in the cast.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel ViewModel) {
        // Registers the new model as local field 1, replacing any earlier registration in that
        // slot, so its property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observed slot: 0 is the titleData LiveData and 1 is the view model;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData data, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets bit 0x1, which only the title
        // branch tests, through mask 0x83.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel ViewModel, int fieldId) {
        // Property id to bit: 0 (whole object) 0x2, 13 isLoading 0x4, 63 isCanAdvance 0x8, 298
        // lengthOptionIndex 0x10, 121 firstQuestionText 0x20, 292 secondQuestionText 0x40.
        // Unknown ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 63: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 298: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 121: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 292: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets new bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int routineQuestionValue = 0;
        boolean secondTextDisplayed = false;
        LiveData data = null;
        float viewModelQuestion2Elevation = 0;
        float viewModelQuestion1Elevation = 0;
        java.lang.String firstQuestionText = null;
        java.lang.String secondQuestionText = null;
        boolean firstTextDisplayed = false;
        boolean viewModelIsLoading = false;
        boolean viewModelCanAdvance = false;
        boolean routineQuestionValueInteger1Boolean2 = false;
        com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel viewModel = mViewModel;
        boolean routineQuestionValueInteger0Boolean1 = false;
        java.lang.String dataValue = null;

        // 0xff covers every source bit plus full rebind; when none is set, no view-model value is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x92 is full rebind, a new view model, or a lengthOptionIndex change.
            if ((dirtyFlags & 0x92L) != 0) {

                // With a null view model the index stays 0, so the first option reads as selected.
                if (viewModel != null) {
                    // read viewModel.lengthOptionIndex
                    routineQuestionValue = viewModel.getLengthOptionIndex();
                }

                    // read routineQuestionValue == 1
                    routineQuestionValueInteger1Boolean2 = (routineQuestionValue) == (1);
                    // read routineQuestionValue == 0
                    routineQuestionValueInteger0Boolean1 = (routineQuestionValue) == (0);
                if((dirtyFlags & 0x92L) != 0) {
                    if(routineQuestionValueInteger1Boolean2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(routineQuestionValueInteger0Boolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // The selected option is raised. For example, lengthOptionIndex 1 gives the
                    // second button elevation 10 and the first 0. An index of 2 leaves both at 0
                    // and checks neither.
                    viewModelQuestion2Elevation = routineQuestionValueInteger1Boolean2 ? 10 : 0;
                    viewModelQuestion1Elevation = routineQuestionValueInteger0Boolean1 ? 10 : 0;
            }
            // 0xc2 means a full rebind, a new view model or a secondQuestionText change.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondQuestionText
                    secondQuestionText = viewModel.getSecondQuestionText();
                }

                    // read viewModel.secondQuestionText != ""
                    secondTextDisplayed = (secondQuestionText) != ("");
            }
            // 0x8a means a full rebind, a new view model or a canAdvance change.
            if ((dirtyFlags & 0x8aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.canAdvance
                    viewModelCanAdvance = viewModel.isCanAdvance();
                }
            }
            // 0xa2 means a full rebind, a new view model or a firstQuestionText change.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstQuestionText
                    firstQuestionText = viewModel.getFirstQuestionText();
                }

                    // read viewModel.firstQuestionText != ""
                    firstTextDisplayed = (firstQuestionText) != ("");
            }
            // 0x83 means a full rebind, a new view model or a value change in the observed
            // titleData.
            if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleData
                    data = viewModel.getTitleData();
                }
                // Slot 0 is registered again on each pass through here, so a titleData LiveData
                // swapped by the view model is watched in place of the old one. A null view model
                // registers null and the title is set to null.
                updateLiveDataRegistration(0, data);

                if (data != null) {
                    // read viewModel.titleData.getValue()
                    dataValue = (java.lang.String) data.getValue();
                }
            }
            // 0x86 means a full rebind, a new view model or an isLoading change.
            if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
            }
        }
        // Listeners and the fixed close visibility are set only on a full rebind, as they use no
        // view-model value.
        if ((dirtyFlags & 0x80L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setOnBackNavPressedListener(this.appbar, mCallback1);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setOnClosePressedListener(this.appbar, mCallback2);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setCloseVisible(this.appbar, true);
            // useSplashTransition stays unbound: nothing in this version shows what the bar does with it.
            this.mboundView4.setOnClickListener(mCallback5);
            this.radioButtonFirst.setOnClickListener(mCallback3);
            this.radioButtonSecond.setOnClickListener(mCallback4);
        }
        // Each write below tests the same mask as the read above it, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x86L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setLoading(this.appbar, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setActionVisible(this.appbar, viewModelCanAdvance);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.setTitle(this.appbar, dataValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Checked state follows lengthOptionIndex alone. Radio clicks only call selectOption,
            // and the check is applied again only on a 0x10 notice or a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonFirst, routineQuestionValueInteger0Boolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonSecond, routineQuestionValueInteger1Boolean2);
            // View.setElevation exists only from API 21, so older devices skip it.
            if(getBuildSdkInt() >= 21) {
                this.radioButtonFirst.setElevation(viewModelQuestion1Elevation);
                this.radioButtonSecond.setElevation(viewModelQuestion2Elevation);
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonFirst, firstQuestionText);
            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.radioButtonFirst, firstTextDisplayed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter.bindGoneWhenFalse(this.radioButtonSecond, secondTextDisplayed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonSecond, secondQuestionText);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int routineQuestionValue1 = 0;
        boolean viewModelNull = false;
        int routineQuestionValue2 = 0;
        // mViewModel is read once, so each case works on one reference; with no view model a click
        // does nothing.
        com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel viewModel = mViewModel;
        boolean viewModelNull1 = false;
        boolean viewModelNull2 = false;
        boolean viewModelNull3 = false;



        switch(sourceId) {
            // Id 4 is radioButtonSecond, which selects option 1, the index that checks it in
            // executeBindings.
            case 4: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    routineQuestionValue2 = 1;

                    viewModel.selectOption(routineQuestionValue2);
                }
                break;
            }
            // Id 2 is the app bar's close listener.
            case 2: {
                // viewModel != null
                viewModelNull1 = (viewModel) != (null);
                if (viewModelNull1) {
                    viewModel.navigateToFinish();
                }
                break;
            }
            // Id 1 is the app bar's back-navigation listener.
            case 1: {
                // viewModel != null
                viewModelNull2 = (viewModel) != (null);
                if (viewModelNull2) {
                    viewModel.navigateBack();
                }
                break;
            }
            // Id 5 is the button held in mboundView4.
            case 5: {
                // viewModel != null
                viewModelNull3 = (viewModel) != (null);
                if (viewModelNull3) {
                    viewModel.onSetupContinue();
                }
                break;
            }
            // Id 3 is radioButtonFirst, which selects option 0, the index that checks it in
            // executeBindings.
            case 3: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    routineQuestionValue1 = 0;

                    viewModel.selectOption(routineQuestionValue1);
                }
                break;
            }
        }
    }
}
