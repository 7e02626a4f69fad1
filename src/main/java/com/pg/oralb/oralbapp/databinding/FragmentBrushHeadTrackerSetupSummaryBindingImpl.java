/*
 * Binds the brush-head setup summary screen to a BrushHeadTrackerSetupViewModel. It covers the
 * header texts and image, the days-left and recommended-usage texts, the continue button and
 * selection icons, the app bar and two included child bindings. Five observed slots feed
 * onFieldChange: two LiveData values, two child bindings and the view model. Each notification ORs
 * a bit into dirtyFlags, and executeBindings snapshots and clears the bits, reads from the view
 * model only what the set bits need, and updates each view group whose mask matches. App bar back
 * and close clicks go through onViewClick; the other click listeners are supplied by the view
 * model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSummaryFragmentArgs;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class FragmentBrushHeadTrackerSetupSummaryBindingImpl extends FragmentBrushHeadTrackerSetupSummaryBinding implements OnClickListener.Listener {

    /**
     * Slot 2 (secondaryContainer) holds the refill recommendation, whose binding sits at slot 12;
     * slot 6 (primaryContainer) holds the calendar, at slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need no binding logic occupy slots 13 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this). Bits: 0x1 reminder-date LiveData, 0x2 refill binding, 0x4
     * calendar binding, 0x8 days-left LiveData, 0x10 view model replaced or all its properties
     * changed. Bits 0x40, 0x80, 0x100, 0x200 and 0x400 stand for view model properties 13, 63, 23,
     * 27 and 117, and 0x800 is a full invalidation.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView daysLeftText;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[]{"brush_head_tracker_refill_recommendation"}, new int[]{12}, new int[]{R.layout.brush_head_tracker_refill_recommendation});
        sIncludes.setIncludes(6, new String[]{"ddi_calendar_active"}, new int[]{11}, new int[]{R.layout.ddi_calendar_active});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_subtitle, 13);
        sViewsWithIds.put(R.id.header_status, 14);
        sViewsWithIds.put(R.id.check_for_wear_tv, 15);
        sViewsWithIds.put(R.id.success_icon, 16);
        sViewsWithIds.put(R.id.recommended_usage, 17);
        sViewsWithIds.put(R.id.recommended_usage_tv, 18);
    }


    public FragmentBrushHeadTrackerSetupSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots. Slot 0 (root) and slot 9 (the days-left text) are kept in
        // this class; the rest go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }


    private FragmentBrushHeadTrackerSetupSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches onFieldChange cases 0 to 4. The order of the casts
        // must match the superclass constructor parameters.
        super(bindingComponent, root, 5, (Button) bindings[10], (DdiCalendarActiveBinding) bindings[11], (TextView) bindings[15], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[7], (ImageView) bindings[8], (AppCompatImageView) bindings[3], (TextView) bindings[14], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[13], (Appbar) bindings[1], (TextView) bindings[4], (LinearLayoutCompat) bindings[17], (TextView) bindings[18], (BrushHeadTrackerRefillRecommendationBinding) bindings[12], (ImageView) bindings[16]);
        this.actionButton.setTag(null);
        setContainedBinding(this.ddiCalendarActive);
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        this.recommendedUsageText.setTag(null);
        this.successIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.appbar.setTag(null);
        this.headerSubtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysLeftText = (TextView) bindings[9];
        this.daysLeftText.setTag(null);
        setContainedBinding(this.refillRecommendation);
        setRootTag(root);
        // listeners
        this.secondClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);
        // Sets 0x800 so that the first pass binds the app bar's fixed options and listeners, which
        // no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask executeBindings tests, so setting it alone redoes
                // every view update.
                dirtyFlags = 0x800L;
        }
        ddiCalendarActive.invalidateAll();
        // Both child bindings keep their own flags and are invalidated separately.
        refillRecommendation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (ddiCalendarActive.hasPendingBindings()) {
            return true;
        }
        if (refillRecommendation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 and 413 are the generated variable ids of args and viewModel
        if (7 == variableId) {
            setArgs((BrushHeadTrackerSetupSummaryFragmentArgs) variable);
        }
        else if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BrushHeadTrackerSetupViewModel viewModel) {
        // Slot 4 routes the view model's notifications to onFieldChange case 4.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x10 is in every per-view mask except the fixed app bar block (0x800), so a
                // new view model refreshes every value it drives.
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    public void setArgs(BrushHeadTrackerSetupSummaryFragmentArgs args) {
        // Only stores args: no dirty bit is set and no rebind is requested.
        this.args = args;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both child bindings so that they follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ddiCalendarActive.setLifecycleOwner(lifecycleOwner);
        refillRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 reminder-date LiveData, 1 refill binding, 2 calendar binding, 3 days-left
        // LiveData, 4 view model. Each handler marks its bit only for field 0, except the view
        // model's, which also maps individual property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarDaysData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeRefillBinding((BrushHeadTrackerRefillRecommendationBinding) object, fieldId);
            case 2 :
                return onChangeCalendarBinding((DdiCalendarActiveBinding) object, fieldId);
            case 3 :
                return onChangeDaysLeftData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelField((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarDaysData(MutableLiveData CalendarDaysData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefillBinding(BrushHeadTrackerRefillRecommendationBinding RefillBinding, int fieldId) {
        // The child-binding bits 0x2 and 0x4 fall outside every mask in executeBindings, so they
        // mark work as pending without updating any view here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarBinding(DdiCalendarActiveBinding CalendarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaysLeftData(MutableLiveData DaysLeftData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField(BrushHeadTrackerSetupViewModel ViewModelField, int fieldId) {
        // Each property id maps to its own bit, so a notification refreshes just the view that
        // property feeds: 13 the back button, 63 the close button, 23 the status image, 27 the
        // subtitle, 117 the recommended-usage text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving mid-pass schedule
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrushHeadTrackerSetupViewModel viewModel = this.viewModel;
        int viewModelBrushHeadImageRes = 0;
        boolean viewModelTimeSynced = false;
        Integer daysLeftValue = null;
        String daysLeftString = null;
        Integer calendarDaysValue = null;
        boolean viewModelNextEnabled = false;
        String viewModelDaysLeftDescription = null;
        View.OnClickListener viewModelSelectTypeListener = null;
        View.OnClickListener viewModelSelectAgeListener = null;
        View.OnClickListener viewModelOnContinueClickListener = null;
        int viewModelBrushHeadTypeLabel = 0;

        // 0xfd9 is the union of every mask that reads the view model or a LiveData, so the
        // child-binding bits 0x2 and 0x4 alone skip all reads. For example, property 117 sets
        // 0x400, so only the time-left text is read and only recommendedUsageText is updated.
        if ((dirtyFlags & 0xfd9L) != 0) {
            if ((dirtyFlags & 0x811L) != 0) {
                LiveData calendarDays = null;
                if (viewModel != null) {
                    calendarDays = viewModel.getReminderDate();
                }
                // Registers the current reminder-date LiveData in slot 0 so that its changes set
                // 0x1. With no view model, null is registered and calendarDaysValue stays null.
                updateLiveDataRegistration(0, calendarDays);
                if (calendarDays != null) {
                    // The value can be null when the LiveData holds none; it is passed to the
                    // calendar unchanged.
                    calendarDaysValue = (Integer) calendarDays.getValue();
                }
            }
            // Each getter is read only when its own bit, a new view model or a full invalidation
            // is set. With no view model the defaults 0, false and null are bound.
            if ((dirtyFlags & 0xa10L) != 0 && viewModel != null) {
                viewModelBrushHeadTypeLabel = viewModel.getBrushHeadTypeLabel();
            }
            if ((dirtyFlags & 0x890L) != 0 && viewModel != null) {
                viewModelNextEnabled = viewModel.getNextEnabled();
            }
            if ((dirtyFlags & 0xc10L) != 0 && viewModel != null) {
                viewModelDaysLeftDescription = viewModel.getTimeLeftText();
            }
            if ((dirtyFlags & 0x810L) != 0 && viewModel != null) {
                viewModelSelectTypeListener = viewModel.getSelectTypeListener();
                viewModelSelectAgeListener = viewModel.getSelectAgeListener();
                viewModelOnContinueClickListener = viewModel.getOnContinueClickListener();
            }
            if ((dirtyFlags & 0x818L) != 0) {
                LiveData daysLeft = null;
                if (viewModel != null) {
                    daysLeft = viewModel.getDaysLeft();
                }
                // Registers the days-left LiveData in slot 3, so its changes set 0x8 and rerun
                // this block and the days-left text update.
                updateLiveDataRegistration(3, daysLeft);
                if (daysLeft != null) {
                    daysLeftValue = (Integer) daysLeft.getValue();
                }
                $InternalALPlugin.a(this.daysLeftText.getResources(), R.plurals.brush_head_tracker_days_left, daysLeftValue, daysLeftValue);
                // The result becomes daysLeftText's text. daysLeftValue is null when there is no
                // view model or the LiveData holds no value.
                daysLeftString = $InternalALPlugin.a(this.daysLeftText.getResources(), R.plurals.brush_head_tracker_days_left, daysLeftValue, daysLeftValue);
            }
            if ((dirtyFlags & 0x910L) != 0 && viewModel != null) {
                viewModelBrushHeadImageRes = viewModel.getBrushHeadImageRes();
            }
            if ((dirtyFlags & 0x850L) != 0 && viewModel != null) {
                viewModelTimeSynced = viewModel.getTimeSynced();
            }
        }
        // Listeners come from plain getters with no property bit, so they refresh only when the
        // view model itself changes. The button (slot 10) continues; the icon in the head's type
        // row (slot 5, beside its image and label) picks the type, and the icon in its age row
        // (slot 8, between the time-left and days texts) picks the age.
        if ((dirtyFlags & 0x810L) != 0) {

                this.actionButton.setOnClickListener(viewModelOnContinueClickListener);
                this.successIcon.setOnClickListener(viewModelSelectAgeListener);
                this.closeIcon.setOnClickListener(viewModelSelectTypeListener);
        }
        // The calendar is fed again on a new reminder-date value, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x811L) != 0) {

                this.ddiCalendarActive.setCalendarDays(calendarDaysValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                TextViewBindingAdapter.setText(this.recommendedUsageText, viewModelDaysLeftDescription);
        }
        if ((dirtyFlags & 0x910L) != 0) {

                ImageViewAdapters.setImageResourceId(this.statusIcon, viewModelBrushHeadImageRes);
        }
        // The appbar's own click listeners route through onClick ids 1 and 2, while closeIcon uses
        // the view model's type listener.
        if ((dirtyFlags & 0x800L) != 0) {

                AppbarAdapter.bindTransparentBackground(this.appbar, true);
                AppbarAdapter.bindBackClickListener(this.appbar, this.firstClickListener);
                AppbarAdapter.bindCloseClickListener(this.appbar, this.secondClickListener);
                AppbarAdapter.bindShowBackLabel(this.appbar, true);
        }
        // Back button visibility follows property 13 through getTimeSynced; close button
        // visibility below follows property 63 through getNextEnabled.
        if ((dirtyFlags & 0x850L) != 0) {

                AppbarAdapter.bindShowBackButton(this.appbar, viewModelTimeSynced);
        }
        if ((dirtyFlags & 0x890L) != 0) {

                AppbarAdapter.bindShowCloseButton(this.appbar, viewModelNextEnabled);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

                // Runs on property 27, a new view model or a full invalidation, passing the label
                // value read above.
                $InternalALPlugin.m(this.headerSubtitleText, viewModelBrushHeadTypeLabel);
        }
        // Runs on days-left LiveData changes as well as on view model changes.
        if ((dirtyFlags & 0x818L) != 0) {

                TextViewBindingAdapter.setText(this.daysLeftText, daysLeftString);
        }
        // Child bindings run their own pending work at the end of this pass, after this binding's
        // views are updated.
        ViewDataBinding.executeBindingsOn(this.ddiCalendarActive);
        ViewDataBinding.executeBindingsOn(this.refillRecommendation);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BrushHeadTrackerSetupViewModel viewModel = this.viewModel;
        // With no view model the click is dropped; ids other than 1 and 2 do nothing.
        boolean viewModelJavaLangObjectNull = false;



        // Id 1 is the app bar's back stub and id 2 its close stub, as bound in the 0x800 block.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCloseClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
}
