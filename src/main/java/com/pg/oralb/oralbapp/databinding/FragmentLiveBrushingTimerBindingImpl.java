/*
 * Keeps the live brushing timer screen in step with a LiveBrushingViewModel and sends user actions
 * back to it. Changes arrive through onFieldChange, from three observed LiveData values and from
 * property notices of the view model; each change sets a bit in mDirtyFlags and a rebind is
 * requested. executeBindings later takes and clears those bits under the object lock, reads only
 * the view-model values whose masks are dirty, and pushes them to the views and to the included
 * toolbar binding. Clicks and switch toggles reach onViewClick and onCheckedChanged through
 * callback objects built once in the constructor, which call whatever view model is current.
 */
package com.pg.oralb.oralbapp.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnCheckedChangeListener;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.SparkleOverlayAdapters;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentLiveBrushingTimerBindingImpl extends FragmentLiveBrushingTimerBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Layout map for mapBindings: 24 slots in all, with the dynamic_brushing_toolbar layout
     * included under the root (slot 0) and its binding placed in slot 20.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"dynamic_brushing_toolbar"},
            new int[] {20},
            new int[] {R.layout.dynamic_brushing_toolbar});
        // Views that carry an id but no binding expression; they are found by id and placed in
        // slots 21 to 23, which the constructor hands on as the two guidelines and textView8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTopSection, 21);
        sViewsWithIds.put(R.id.guidelineBottomSection, 22);
        sViewsWithIds.put(R.id.textView8, 23);
    }
    // one bit per observed field; bit 0x10000 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    private final DynamicBrushingToolbarBinding mboundView20;
    /**
     * The root and mboundView5, mboundView8 and mboundView9 receive values in executeBindings but
     * have no public field in the base class, so only this class holds them.
     */
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView5;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private final View.OnClickListener mCallback3;
    /**
     * Each listener carries a source id that comes back to the callbacks: 1 for the toolbar
     * navigation (mCallback3), 2 for the mode switch (mCallback5) and 3 for the stop button
     * (mCallback4).
     */
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    private final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated view tree and returns the 24-slot array described by
     * sIncludes and sViewsWithIds, which the private constructor unpacks.
     */
    public FragmentLiveBrushingTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrushingTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches slot ids 0 to 3 used by updateRegistration and
        // updateLiveDataRegistration. Each array slot is cast to the type its base field expects,
        // so a slot holding another view type fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (TextView) bindings[13]
            , (Guideline) bindings[22]
            , (Guideline) bindings[21]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[11]
            , (ImageView) bindings[19]
            , (TextView) bindings[12]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (Button) bindings[10]
            , (LinearLayout) bindings[7]
            , (SparkleOverlay) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (FlatSwitch) bindings[6]
            );
        // Removes the tags that marked bound views in the layout, since each view is now held in a
        // field.
        this.counterText.setTag(null);
        this.statusCaption.setTag(null);
        this.leftIcon.setTag(null);
        this.leftLabel.setTag(null);
        this.rightIcon.setTag(null);
        this.rightLabel.setTag(null);
        this.mboundView20 = (DynamicBrushingToolbarBinding) bindings[20];
        // Registers the toolbar's binding as a child of this one; its own bindings are then run
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView20);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressIcon.setTag(null);
        this.controlPanel.setTag(null);
        this.statusText.setTag(null);
        this.stopButton.setTag(null);
        this.summaryPanel.setTag(null);
        this.sparkleOverlay.setTag(null);
        this.timeText.setTag(null);
        this.progressBar.setTag(null);
        this.scorePanel.setTag(null);
        this.modeSwitch.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback5 = new OnCheckedChangeListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first bind. It must come after the callbacks
        // are built, because the full-rebind pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags: the full-rebind bit alone already makes every
        // value mask match.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The toolbar is invalidated as well, since its state is not tracked by this binding's
        // flags.
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, or while the toolbar has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 belongs to this layout. Any other id returns false and changes
        // nothing, so callers can tell the variable was not accepted.
        if (413 == variableId) {
            setViewModel((LiveBrushingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LiveBrushingViewModel ViewModel) {
        // Moves the observation in slot 3 to the new instance, so its property notices reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every value mask in executeBindings, so a new view model
            // refreshes all bound values and re-registers the three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id that setVariable accepts, for observers of this
        // binding itself.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the toolbar so its LiveData observation follows the same lifecycle as this
        // screen's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered in: slots 0, 1 and 2 are the LiveData
        // slots set in executeBindings, and slot 3 is the view model from setViewModel. A true
        // result asks the base class for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPositionDetectionData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGetSheetVisibleData((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelGetBrushingIdleData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((LiveBrushingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPositionDetectionData(LiveData ViewModelGetPositionDetectionData, int fieldId) {
        // Only field id 0 is handled, so a LiveData change sets bit 0x1 (position detection), 0x2
        // (sheet visible) or 0x4 (brushing idle) for the slot that changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSheetVisibleData(LiveData ViewModelGetSheetVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBrushingIdleData(LiveData ViewModelGetBrushingIdleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LiveBrushingViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets the same bit as setViewModel.
        // Each other id sets one bit from 0x10 to 0x8000, and executeBindings refreshes only the
        // views whose masks hold that bit. For example, id 328 sets 0x100, which lies in the masks
        // for the high-pressure icons, the control panel and the progress color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Pending bits are taken and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same instance even if
        // the field is replaced meanwhile.
        LiveBrushingViewModel viewModel = mViewModel;
        int viewModelTimerIcon;
        DeviceState.State viewModelDeviceState;
        int viewModelModeIcon;
        boolean viewModelGetSheetVisibleDataGetValue;
        boolean viewModelIsBrushingIdle;
        boolean viewModelBrushingIdleGetValue;
        Boolean viewModelGetBrushingIdleDataGetValue;
        String viewModelGetCountdownSecondsText;
        int viewModelProgressDrawable;
        int viewModelProgressScale;
        boolean viewModelGetPositionDetectionDataGetValue;
        int viewModelModeTitle;
        boolean elapsedSeconds120;
        int viewModelGetElapsedSeconds;
        boolean viewModelLowPressureWarning;
        String progressTime;
        boolean viewModelDeviceBusy;
        boolean viewModelHighPressureWarning;

        // 0x1ffff covers every bit up to and including the full-rebind bit; with none set, all
        // values take the defaults in the else branch and no view block below fires.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each value is read only when its mask meets the dirty bits, and every mask includes
            // 0x10000 and 0x8. Here 0x11308 also covers bits 0x100, 0x200 and 0x1000 from
            // onChangeViewModel. A null view model gives false, 0 or null.
            viewModelLowPressureWarning = (dirtyFlags & 0x11308L) != 0 && viewModel != null ? viewModel.getLowPressureWarning() : false;
            viewModelTimerIcon = (dirtyFlags & 0x12008L) != 0 && viewModel != null ? viewModel.getTimerIcon() : 0;
            viewModelDeviceState = (dirtyFlags & 0x11708L) != 0 && viewModel != null ? viewModel.getDeviceState() : null;
            viewModelModeIcon = (dirtyFlags & 0x12018L) != 0 && viewModel != null ? viewModel.getModeIcon() : 0;
            // Busy state feeds the status caption and decides which device state is shown; it is
            // read when 0x10000, 0x8000, 0x200 or 0x8 is dirty.
            long deviceBusyFlags = dirtyFlags & 0x18208L;
            if (deviceBusyFlags != 0) {
                if (viewModel != null) {
                    viewModelDeviceBusy = viewModel.isDeviceBusy();
                } else {
                    viewModelDeviceBusy = false;
                }
                if (deviceBusyFlags != 0) {
                    // remember which branch the device state has to be read for
                    if (viewModelDeviceBusy) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelDeviceBusy = false;
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                LiveData viewModelGetPositionDetectionData;
                if (viewModel != null) {
                    viewModelGetPositionDetectionData = viewModel.getPositionDetectionLiveData();
                } else {
                    viewModelGetPositionDetectionData = null;
                }
                // Re-registering on every pass moves the slot 0 observer to whatever LiveData the
                // current view model returns, so the old view model's LiveData is no longer
                // followed.
                updateLiveDataRegistration(0, viewModelGetPositionDetectionData);
                // getValue is null before any value is posted; safeUnbox turns that, and a null
                // view model, into false.
                viewModelGetPositionDetectionDataGetValue = ViewDataBinding.safeUnbox(viewModelGetPositionDetectionData != null ? (Boolean) viewModelGetPositionDetectionData.getValue() : null);
            } else {
                viewModelGetPositionDetectionDataGetValue = false;
            }
            if ((dirtyFlags & 0x10188L) != 0) {
                if (viewModel != null) {
                    viewModelGetElapsedSeconds = viewModel.getElapsedSeconds();
                } else {
                    viewModelGetElapsedSeconds = 0;
                }
                // Bit 0x80 refreshes the texts, while bit 0x100 only reaches the elapsed value
                // that the progress color needs.
                if ((dirtyFlags & 0x10088L) != 0) {
                    // formatElapsedTime gives MM:SS below an hour, so 95 seconds becomes 01:35 and
                    // the substring below yields 1:35, which both time texts show.
                    String formattedTime = DateUtils.formatElapsedTime(viewModelGetElapsedSeconds);
                    // The sparkle overlay is driven by this flag: 119 seconds gives false, 120
                    // gives true.
                    elapsedSeconds120 = viewModelGetElapsedSeconds >= 120;
                    // drop the leading digit of the "MM:SS" text
                    progressTime = formattedTime != null ? formattedTime.substring(1) : null;
                } else {
                    progressTime = null;
                    elapsedSeconds120 = false;
                }
            } else {
                progressTime = null;
                elapsedSeconds120 = false;
                viewModelGetElapsedSeconds = 0;
            }
            if ((dirtyFlags & 0x1000aL) != 0) {
                LiveData viewModelGetSheetVisibleData;
                if (viewModel != null) {
                    viewModelGetSheetVisibleData = viewModel.getSheetVisible();
                } else {
                    viewModelGetSheetVisibleData = null;
                }
                updateLiveDataRegistration(1, viewModelGetSheetVisibleData);
                viewModelGetSheetVisibleDataGetValue = ViewDataBinding.safeUnbox(viewModelGetSheetVisibleData != null ? (Boolean) viewModelGetSheetVisibleData.getValue() : null);
            } else {
                viewModelGetSheetVisibleDataGetValue = false;
            }
            if ((dirtyFlags & 0x10808L) != 0) {
                // The count gets an s appended, so 5 gives 5s; a null view model shows 0s.
                viewModelGetCountdownSecondsText = (viewModel != null ? viewModel.getCountdownSeconds() : 0) + "s";
            } else {
                viewModelGetCountdownSecondsText = null;
            }
            if ((dirtyFlags & 0x10608L) != 0 && viewModel != null) {
                // The value is getBrushingActive(), passed to the visibility adapters of the
                // counter, summary and score views.
                viewModelIsBrushingIdle = viewModel.getBrushingActive();
            } else {
                viewModelIsBrushingIdle = false;
            }
            if ((dirtyFlags & 0x10048L) != 0 && viewModel != null) {
                viewModelProgressDrawable = viewModel.getProgressDrawable();
            } else {
                viewModelProgressDrawable = 0;
            }
            viewModelHighPressureWarning = (dirtyFlags & 0x11388L) != 0 && viewModel != null ? viewModel.getHighPressureWarning() : false;
            if ((dirtyFlags & 0x1000cL) != 0) {
                LiveData viewModelGetBrushingIdleData;
                if (viewModel != null) {
                    viewModelGetBrushingIdleData = viewModel.getBrushingIdle();
                } else {
                    viewModelGetBrushingIdleData = null;
                }
                updateLiveDataRegistration(2, viewModelGetBrushingIdleData);
                // The toolbar takes the nullable Boolean as read, while the mode switch's enabled
                // state needs a primitive, so only that copy is unboxed with null as false.
                if (viewModelGetBrushingIdleData != null) {
                    viewModelGetBrushingIdleDataGetValue = (Boolean) viewModelGetBrushingIdleData.getValue();
                } else {
                    viewModelGetBrushingIdleDataGetValue = null;
                }
                viewModelBrushingIdleGetValue = ViewDataBinding.safeUnbox(viewModelGetBrushingIdleDataGetValue);
            } else {
                viewModelGetBrushingIdleDataGetValue = null;
                viewModelBrushingIdleGetValue = false;
            }
            if ((dirtyFlags & 0x14008L) != 0 && viewModel != null) {
                viewModelModeTitle = viewModel.getModeTitle();
            } else {
                viewModelModeTitle = 0;
            }
            if ((dirtyFlags & 0x10028L) != 0 && viewModel != null) {
                // The pressure scale becomes the progress bar's maximum in the setMax step below.
                viewModelProgressScale = viewModel.getPressureScale();
            } else {
                viewModelProgressScale = 0;
            }
        } else {
            viewModelHighPressureWarning = false;
            viewModelDeviceBusy = false;
            viewModelLowPressureWarning = false;
            progressTime = null;
            elapsedSeconds120 = false;
            viewModelBrushingIdleGetValue = false;
            viewModelGetSheetVisibleDataGetValue = false;
            viewModelGetElapsedSeconds = 0;
            viewModelIsBrushingIdle = false;
            viewModelTimerIcon = 0;
            viewModelDeviceState = null;
            viewModelModeIcon = 0;
            viewModelModeTitle = 0;
            viewModelProgressScale = 0;
            viewModelProgressDrawable = 0;
            viewModelGetPositionDetectionDataGetValue = false;
            viewModelGetBrushingIdleDataGetValue = null;
            viewModelGetCountdownSecondsText = null;
        }
        // When the busy branch was taken (bit 0x40000), the device state is read again; otherwise
        // the value read under 0x11708 is used, which is null if that mask was clear.
        DeviceState.State deviceState = (dirtyFlags & 0x40000L) != 0 && viewModel != null ? viewModel.getDeviceState() : viewModelDeviceState;
        long deviceBusyFlags = dirtyFlags & 0x18208L;
        // an idle state is shown while the device is not busy
        DeviceState.State statusCaptionState = deviceBusyFlags != 0 ? viewModelDeviceBusy ? deviceState : DeviceState.State.IDLE : null;
        // batch finished
        if ((dirtyFlags & 0x10608L) != 0) {
            // Counter and summary use the brushing-visibility rule and the score panel the running
            // rule, all from the same state and flag.
            ViewAdapters.updateBrushingVisibility(this.counterText, deviceState, viewModelIsBrushingIdle, true);
            ViewAdapters.updateBrushingVisibility(this.summaryPanel, deviceState, viewModelIsBrushingIdle, true);
            ViewAdapters.updateRunningVisibility(this.scorePanel, deviceState, viewModelIsBrushingIdle, true);
        }
        if (deviceBusyFlags != 0) {
            // The caption gets the chosen state, a fixed true and the busy flag, so its rule sees
            // both the shown state and whether the device is busy.
            ViewAdapters.updateRunningVisibility(this.statusCaption, statusCaptionState, true, viewModelDeviceBusy);
        }
        if ((dirtyFlags & 0x10108L) != 0) {
            // Icon and label on each pressure side always receive the same value, so they change
            // together.
            ViewAdapters.setHighPressureVisible(this.leftIcon, viewModelHighPressureWarning);
            ViewAdapters.setHighPressureVisible(this.leftLabel, viewModelHighPressureWarning);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            ViewAdapters.setLowPressureVisible(this.rightIcon, viewModelLowPressureWarning);
            ViewAdapters.setLowPressureVisible(this.rightLabel, viewModelLowPressureWarning);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The listener objects never change, so they are attached only on a full rebind; they
            // look up the view model at event time, so a later setViewModel needs no reattachment.
            mboundView20.setNavigationClickListener(mCallback3);
            this.stopButton.setOnClickListener(mCallback4);
            // The null last argument attaches no attribute-change listener, so the checked state
            // flows only from the view model to the switch.
            CompoundButtonBindingAdapter.setListeners(this.modeSwitch, mCallback5, null);
        }
        if ((dirtyFlags & 0x12018L) != 0) {
            mboundView20.setIconResId(viewModelModeIcon);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {
            mboundView20.setBrushingIdle(viewModelGetBrushingIdleDataGetValue);
            // The switch can be toggled only while the brushing-idle value is true; null or false
            // disables it.
            this.modeSwitch.setEnabled(viewModelBrushingIdleGetValue);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            // Visibility of this container follows the sheet LiveData, with a missing value passed
            // as false.
            ViewAdapters.setVisibleOrGone(this.mboundView5, viewModelGetSheetVisibleDataGetValue);
        }
        if ((dirtyFlags & 0x10088L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, progressTime);
            // Both time texts get the same trimmed string, and the progress bar is animated to the
            // raw second count.
            SparkleOverlayAdapters.bindVisible(this.sparkleOverlay, elapsedSeconds120);
            TextViewBindingAdapter.setText(this.timeText, progressTime);
            ProgressBarAdapters.animateProgress(this.progressBar, viewModelGetElapsedSeconds);
        }
        if ((dirtyFlags & 0x10808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGetCountdownSecondsText);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
            // A 0 here comes from a null view model or a clear mask; the adapter receives it
            // unchanged.
            ImageViewAdapters.setImageResourceIfSet(this.progressIcon, viewModelTimerIcon);
        }
        if ((dirtyFlags & 0x11308L) != 0) {
            // The control panel depends on both pressure warnings and the chosen device state,
            // hence the wider 0x11308 mask.
            ViewAdapters.updateRunVisibility(this.controlPanel, viewModelHighPressureWarning, deviceState, viewModelLowPressureWarning);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            TextViewAdapters.bindTextResource(this.statusText, viewModelModeTitle);
        }
        if ((dirtyFlags & 0x10028L) != 0) {
            // Refreshed only when bit 0x20 (property id 289), bit 0x8 or the full-rebind bit is
            // dirty.
            this.progressBar.setMax(viewModelProgressScale);
        }
        if ((dirtyFlags & 0x10048L) != 0) {
            ProgressBarAdapters.setProgressDrawableResource(this.progressBar, viewModelProgressDrawable);
        }
        if ((dirtyFlags & 0x10188L) != 0) {
            ProgressBarAdapters.setProgressColorByPressure(this.progressBar, viewModelHighPressureWarning, viewModelGetElapsedSeconds);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // The checked state mirrors the position-detection LiveData; a manual toggle goes to
            // onCheckedChanged rather than back into that LiveData.
            CompoundButtonBindingAdapter.setChecked(this.modeSwitch, viewModelGetPositionDetectionDataGetValue);
        }
        // Runs the toolbar's pending bindings last, so the icon, idle value and listener set above
        // take effect in this same pass.
        executeBindingsOn(mboundView20);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveBrushingViewModel viewModel = mViewModel;

        // Source 3 is the stop button and ends the session; source 1 is the toolbar navigation and
        // hides the sheet. Clicks do nothing while no view model is set.
        switch(sourceId) {
            case 3: {
                // viewModel.endSession()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.endSession();
                }
                break;
            }
            case 1: {
                // viewModel.hideSheet()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideSheet();
                }
                break;
            }
        }
    }
    /**
     * Only the mode switch uses this callback, so sourceId is not checked; the new checked state
     * goes to onPdAudioFeedbackChecked when a view model exists.
     */
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveBrushingViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPdAudioFeedbackChecked(callbackArg_1);
        }
    }
}
