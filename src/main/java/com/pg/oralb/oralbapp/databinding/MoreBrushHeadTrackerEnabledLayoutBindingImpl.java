/*
 * Drives the enabled tracker card from a MoreBrushHeadTrackerViewModel by observing the model and
 * two of its LiveData values. Each source of change is recorded as a bit in mDirtyFlags. Callbacks
 * arrive through onFieldChange, which sets one bit per source, and the setters and invalidateAll
 * also set bits and call requestRebind. executeBindings swaps the word to zero under the lock and
 * recomputes only the views those bits touch. The two included calendar layouts receive the same
 * invalidation, lifecycle owner and rebind pass, and the change button routes clicks back through
 * onViewClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class MoreBrushHeadTrackerEnabledLayoutBindingImpl extends MoreBrushHeadTrackerEnabledLayoutBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, six bound views at 1 to 6, the two included calendar
        // layouts at 7 and 8 inside the root, and two views found only by id at 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"ddi_calendar_active", "ddi_calendar_overdue"},
            new int[] {7, 8},
            new int[] {R.layout.ddi_calendar_active,
                R.layout.ddi_calendar_overdue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_new_icon, 9);
        sViewsWithIds.put(R.id.shop_new_textview, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container whose visibility comes straight from the model's getDtcVisibility value.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public MoreBrushHeadTrackerEnabledLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoreBrushHeadTrackerEnabledLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are watched: 0 active calendar, 1 displayed-string LiveData, 2 overdue
        // calendar, 3 percent LiveData and 4 view model; onFieldChange dispatches on these same
        // indexes.
        super(bindingComponent, root, 5
            , (com.pg.oralb.oralbapp.databinding.DdiCalendarActiveBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.pg.oralb.oralbapp.databinding.DdiCalendarOverdueBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included bindings as contained, and clears each view's tag, which
        // mapBindings used to locate it.
        setContainedBinding(this.ddiCalendarActive);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.ddiCalendarOverdue);
        this.checkTodayText.setTag(null);
        this.changeButton.setTag(null);
        this.statusText.setTag(null);
        this.checkStatusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // The listener object is created before invalidateAll so the first rebind, which carries
        // the 0x40 bit, can attach it to the change button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every top-level mask tested in executeBindings
                // includes it, so a full refresh recomputes all the bound views.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated too, because their own bindings are executed at the
        // end of this binding's pass.
        ddiCalendarActive.invalidateAll();
        ddiCalendarOverdue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, since both are rebound as
        // part of this binding.
        if (ddiCalendarActive.hasPendingBindings()) {
            return true;
        }
        if (ddiCalendarOverdue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only 413, the id setViewModel notifies with, is accepted; any other id leaves the model
        // untouched and is reported as false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreBrushHeadTrackerViewModel ViewModel) {
        // Slot 4 is re-pointed at the new model before it is stored, so property changes from a
        // previous model stop reaching onFieldChange.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reruns every block that reads the model, including the re-registration of both
            // LiveData slots against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        ddiCalendarActive.setLifecycleOwner(lifecycleOwner);
        ddiCalendarOverdue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActiveCalendarChanged((com.pg.oralb.oralbapp.databinding.DdiCalendarActiveBinding) object, fieldId);
            case 1 :
                return onCheckedDataChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onOverdueCalendarChanged((com.pg.oralb.oralbapp.databinding.DdiCalendarOverdueBinding) object, fieldId);
            case 3 :
                return onStatusDataChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onViewModelChanged((com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onActiveCalendarChanged(com.pg.oralb.oralbapp.databinding.DdiCalendarActiveBinding ActiveCalendar, int fieldId) {
        // Only whole-binding changes (field id 0) set 0x1. No mask in executeBindings tests 0x1 or
        // 0x4, so this only schedules a pass that ends by rebinding the included layouts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOverdueCalendarChanged(com.pg.oralb.oralbapp.databinding.DdiCalendarOverdueBinding OverdueCalendar, int fieldId) {
        // Same handling as the active calendar, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x10. Id 22 sets 0x20, which only the
        // 0x7a and 0x78 masks include, so it re-reads the percent value, status text and time text
        // but leaves the icon, calendars and click listeners alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedDataChanged(MutableLiveData CheckedData, int fieldId) {
        // A new displayed-string value sets 0x2, which reruns only the 0x52 block that feeds both
        // calendars.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusDataChanged(MutableLiveData StatusData, int fieldId) {
        // A new percent value sets 0x8, which reruns the status icon (0x58) and the status text
        // (0x78) but not the calendars.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one instance even if
        // setViewModel runs at the same time.
        com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel viewModel = mViewModel;
        LiveData displayedStringLiveData = null;
        java.lang.Integer displayedStringLiveDataValue = null;
        boolean isBrushHeadOverdue = false;
        boolean notBrushHeadOverdue = false;
        int viewModelDtcVisibility = 0;
        android.view.View.OnClickListener viewModelReplaceClickListener = null;
        java.lang.String checkTodayTextAndroidStringBrushHeadTrackerCheckForWearCheckTodayTextAndroidStringBrushHeadTrackerCheckToday = null;
        LiveData percentLiveData = null;
        boolean changeRecommended = false;
        Drawable statusDataIcon = null;
        boolean overdueHidden = false;
        boolean overdueNotHidden = false;
        java.lang.String timeText = null;
        java.lang.String statusDataStatus = null;
        boolean activeCalendarVisible = false;
        boolean overdueCalendarVisible = false;

        // 0x7a groups every source the derived values depend on: displayed string 0x2, percent
        // 0x8, model 0x10, its property 22 (0x20) and invalidate-all 0x40.
        if ((dirtyFlags & 0x7aL) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // With a null model the LiveData stays null, which empties registration slot 1
                    // and leaves the calendar day value null.
                    displayedStringLiveData = viewModel.getDisplayedStringLiveDataValue();
                }
                updateLiveDataRegistration(1, displayedStringLiveData);
                if (displayedStringLiveData != null) {
                    displayedStringLiveDataValue = (java.lang.Integer) displayedStringLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    isBrushHeadOverdue = viewModel.isBrushHeadOverdue();
                    viewModelDtcVisibility = viewModel.getDtcVisibility();
                    viewModelReplaceClickListener = viewModel.getReplaceClickListenerValue();
                }
            if((dirtyFlags & 0x50L) != 0) {
                // The branch taken is recorded in the local flags. When overdue, 0x4000 is set and
                // later gates the warning lookup.
                if(isBrushHeadOverdue) {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                }
            }
                notBrushHeadOverdue = !isBrushHeadOverdue;
                // Passes brush_head_tracker_check_today when overdue and
                // brush_head_tracker_check_for_wear otherwise; the result becomes
                // checkStatusText's text further down.
                checkTodayTextAndroidStringBrushHeadTrackerCheckForWearCheckTodayTextAndroidStringBrushHeadTrackerCheckToday = $InternalALPlugin.e(checkStatusText.getResources(),
                        isBrushHeadOverdue ? R.string.brush_head_tracker_check_today : R.string.brush_head_tracker_check_for_wear);
            if((dirtyFlags & 0x50L) != 0) {
                // When overdue, notBrushHeadOverdue is false and 0x8000 is set, so together with
                // 0x4000 the warning lookup below happens only for an overdue head.
                if(notBrushHeadOverdue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModel != null) {
                    percentLiveData = viewModel.getPercentLiveDataValue();
                }
                updateLiveDataRegistration(3, percentLiveData);
                // a change is recommended once no wear percentage is left
                changeRecommended = safeUnbox(percentLiveData != null ? (java.lang.Integer) percentLiveData.getValue() : null) <= 0;
            if((dirtyFlags & 0x58L) != 0) {
                // 0x100 or 0x80 records the icon branch, and 0x1000 or 0x800 the text branch.
                // 0x800 later gates reading the time text, so it is fetched only when no change is
                // recommended.
                if(changeRecommended) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x78L) != 0) {
                if(changeRecommended) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if ((dirtyFlags & 0x58L) != 0) {
                    // The drawable is loaded through the status icon's context: a red warning when
                    // a change is recommended, otherwise a filled success circle.
                    statusDataIcon = AppCompatResources.getDrawable(statusIcon.getContext(),
                            changeRecommended ? R.drawable.ic_warning_red : R.drawable.ic_success_circle_filled);
                }
            }
        }
        // 0x4000 and 0x8000 both come from the overdue branch, so this runs only when overdue;
        // otherwise overdueHidden and overdueNotHidden both stay false.
        if ((dirtyFlags & 0xc000L) != 0) {
            if (viewModel != null) {
                // On the due day itself (exactly 90 days used) the active calendar stays.
                overdueHidden = viewModel.isBrushHeadWarning();
            }
            overdueNotHidden = (dirtyFlags & 0x4000L) != 0 ? !overdueHidden : false;
        }
        if ((dirtyFlags & 0x800L) != 0 && viewModel != null) {
            timeText = viewModel.getTimeText();
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // timeText is read only on the 0x800 branch, which is exactly when it is the text
            // shown.
            statusDataStatus = changeRecommended
                    ? $InternalALPlugin.e(statusText.getResources(), R.string.brush_head_tracker_change_recommended)
                    : timeText;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Traced case by case, exactly one calendar is visible. When not overdue, only the
            // active one shows. When overdue and isBrushHeadWarning is true, only the active one
            // shows. When overdue and it is false, only the overdue one shows.
            overdueCalendarVisible = isBrushHeadOverdue ? overdueNotHidden : false;
            activeCalendarVisible = notBrushHeadOverdue ? true : overdueHidden;
        }

        if ((dirtyFlags & 0x52L) != 0) {
            // Both included calendars receive the same Integer, which is null when the model or
            // its LiveData is missing.
            this.ddiCalendarActive.setCalendarDays(displayedStringLiveDataValue);
            this.ddiCalendarOverdue.setDueDay(displayedStringLiveDataValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewAdapters.setVisibleOrGone(this.ddiCalendarActive.getRoot(), activeCalendarVisible);
            // getDtcVisibility goes straight to setVisibility, so it must be a View visibility
            // constant; with a null model it stays 0, which is View.VISIBLE.
            this.mboundView6.setVisibility(viewModelDtcVisibility);
            ViewAdapters.setVisibleOrGone(this.ddiCalendarOverdue.getRoot(), overdueCalendarVisible);
            // The check-today text is clickable through the model's replace listener, while the
            // change button below uses mCallback1 and onViewClick.
            this.checkTodayText.setOnClickListener(viewModelReplaceClickListener);
            TextViewBindingAdapter.setText(this.checkStatusText, checkTodayTextAndroidStringBrushHeadTrackerCheckForWearCheckTodayTextAndroidStringBrushHeadTrackerCheckToday);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDataIcon);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The callback object never changes after construction, so it is attached only on a
            // full invalidate.
            this.changeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusDataStatus);
        }
        // The included layouts are rebound last, after their day values were set above, so they
        // apply those values in this same pass.
        executeBindingsOn(ddiCalendarActive);
        executeBindingsOn(ddiCalendarOverdue);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel viewModel = mViewModel;
        // The model is read into a local first so it cannot change between the null check and the
        // call; sourceId is not checked because mCallback1, with id 1, is attached only to the
        // change button.
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onReplacementInfoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddiCalendarActive
        flag 1 (0x2L): viewModel.displayedStringLiveData
        flag 2 (0x4L): ddiCalendarOverdue
        flag 3 (0x8L): viewModel.percentLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel property 22
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
