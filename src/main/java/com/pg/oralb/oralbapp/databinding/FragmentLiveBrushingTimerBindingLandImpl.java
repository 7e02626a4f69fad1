/*
 * Binds the landscape live-brushing timer layout to a LiveBrushingViewModel. View fields are taken
 * from the inflated hierarchy once. Changes to the model or its LiveData set bits in mDirtyFlags,
 * and executeBindings reads and clears those bits so it pushes only the affected values into the
 * views. The view model, four Boolean LiveData objects obtained from it, and the included toolbar
 * binding are each registered under a local id whose change handler ORs in that id's own bit.
 * Action-button clicks and timer-switch toggles come back through handleClick and
 * handleCheckedChanged and go to the current view model, while the toolbar binding follows this
 * binding's invalidation, lifecycle owner and binding passes.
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
import androidx.lifecycle.MutableLiveData;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.generated.callback.OnCheckedChangeListener;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay;
import com.pg.oralb.oralbapp.util.ResourceConstants;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.SparkleOverlayAdapters;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentLiveBrushingTimerBindingLandImpl extends  com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingTimerBinding
        implements com.pg.oralb.oralbapp.generated.callback.OnCheckedChangeListener.Listener,
        OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 20 of the views array receives the
     * dynamic_brushing_toolbar binding, placed under the view at index 0.
     */
    private static final   ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that carry no binding expression to their slots in the views array, so
     * mapBindings still captures the guideline and textView8.
     */
    private static final  SparseIntArray sViewsWithIds;

    /**
     * Bit set of what must be rebound, guarded by synchronized (this): 1 toolbar, 2 to 16 the four
     * LiveData slots, 32 the whole view model, 64 to 32768 single view model properties, 65536
     * full rebind. It starts at -1, and the constructor's invalidateAll replaces that with 65536.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without a layout id, bound only through these fields: the root, the switch row, and
     * the two texts that show elapsed time and seconds.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final LinearLayout mboundView5;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Created once in the constructor and attached only on a full rebind; they route events back
     * to handleCheckedChanged with source 1 and handleClick with source 2.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final View.OnClickListener mCallback9;


    static {

        // 23 is the size of the views array and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);

        sIncludes.setIncludes(0, new String[] { "dynamic_brushing_toolbar" }, new int[] { 20 }, new int[] { com.pg.oralb.oralbapp.R.layout.dynamic_brushing_toolbar });

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.guidelineMiddleSection, 21);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.textView8, 22);

    }



    /**
     * mapBindings walks the view tree once and fills a 23-slot array by index, which the private
     * constructor then casts into typed fields.
     */
    public FragmentLiveBrushingTimerBindingLandImpl(DataBindingComponent component, View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));

    }



    private FragmentLiveBrushingTimerBindingLandImpl(DataBindingComponent component, View view, Object[] views) {

        // 6 is the number of local observable slots used by updateRegistration (0 toolbar, 1 to 4
        // LiveData, 5 view model). The second TextView argument is passed as null in this layout.
        super(component, view, 6
                , (TextView) views[13]
                , (TextView) null
                , (Guideline) views[21]
                , (TextView) views[17]
                , (ImageView) views[18]
                , (TextView) views[11]
                , (ImageView) views[19]
                , (TextView) views[12]
                , (ImageView) views[15]
                , (LinearLayout) views[14]
                , (TextView) views[16]
                , (Button) views[10]
                , (LinearLayout) views[7]
                , (SparkleOverlay) views[2]
                , (TextView) views[4]
                , (TextView) views[22]
                , (ProgressBar) views[1]
                , (LinearLayout) views[3]
                , (FlatSwitch) views[6]
                , (DynamicBrushingToolbarBinding) views[20]
        );

        // The tags held markers that mapBindings read while capturing views, so they are cleared
        // once each view is stored.
        this.statusCaption.setTag(null);

        this.statusText.setTag(null);

        this.rightIcon.setTag(null);

        this.rightLabel.setTag(null);

        this.leftIcon.setTag(null);

        this.leftLabel.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) views[0];

        this.mboundView0.setTag(null);

        this.mboundView5 = (LinearLayout) views[5];

        this.mboundView5.setTag(null);

        this.mboundView8 = (TextView) views[8];

        this.mboundView8.setTag(null);

        this.mboundView9 = (TextView) views[9];

        this.mboundView9.setTag(null);

        this.progressIcon.setTag(null);

        this.controlPanel.setTag(null);

        this.counterText.setTag(null);

        this.stopButton.setTag(null);

        this.scorePanel.setTag(null);

        this.sparkleOverlay.setTag(null);

        this.timeText.setTag(null);

        this.progressBar.setTag(null);

        this.timerContainer.setTag(null);

        this.modeSwitch.setTag(null);

        // Links the included toolbar so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);

        // Stores this binding on the root view's tag so it can be looked up from the view.
        setRootTag(view);

        this.mCallback10 = new com.pg.oralb.oralbapp.generated.callback.OnCheckedChangeListener(this, 1);

        this.mCallback9 = new OnClickListener(this, 2);

        // Marks everything dirty, so the first executeBindings binds every view and attaches the
        // listeners.
        invalidateAll();

    }



    @Override public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;

            }

        }

        // Checked outside the lock because the toolbar keeps its own flags under its own lock.
        if (this.toolbar.hasPendingBindings()) {

            return true;

        }

        return false;

    }



    @Override public void invalidateAll() {

        synchronized (this) {

            // Overwrites instead of ORing; every mask tested in executeBindings contains 0x10000,
            // so this one bit forces all blocks to run.
            this.mDirtyFlags = 65536L;

        }

        // The toolbar's dirty flags are separate and must be invalidated on their own.
        this.toolbar.invalidateAll();

        requestRebind();

    }



    @Override

    public void setLifecycleOwner(LifecycleOwner owner) {

        super.setLifecycleOwner(owner);

        // Propagated so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        this.toolbar.setLifecycleOwner(owner);

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given at registration: 0 toolbar, 1 switch-checked, 2
        // switch-visible, 3 state-visible, 4 switch-enabled LiveData, 5 view model. The handler
        // names don't match the LiveData held in slots 1 to 4. Returning true asks the framework
        // for a rebind.
        switch (localFieldId) {

            case 0 :

                return onChangeToolbar((com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBinding) object, fieldId);

            case 1 :

                return onChangeRunningLiveData((LiveData) object, fieldId);

            case 2 :

                return onChangeStateLiveData((LiveData) object, fieldId);

            case 3 :

                return onChangeMutableLiveData((MutableLiveData) object, fieldId);

            case 4 :

                return onChangeTimerLiveData((LiveData) object, fieldId);

            case 5 :

                return onChangeViewModel((LiveBrushingViewModel) object, fieldId);

        }

        return false;

    }



    /**
     * Each slot handler reacts only to fieldId 0, a whole-object change, and ORs in its slot's
     * bit: 1 here, then 2, 4, 8 and 16.
     */
    private boolean onChangeToolbar(DynamicBrushingToolbarBinding ToolbarInclude, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                    this.mDirtyFlags |= 1;

            }

            return true;

        }

        return false;

    }



    private boolean onChangeRunningLiveData(LiveData RunningLiveData, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                    this.mDirtyFlags |= 2;

            }

            return true;

        }

        return false;

    }



    private boolean onChangeStateLiveData(LiveData StateLiveData, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                    this.mDirtyFlags |= 4;

            }

            return true;

        }

        return false;

    }



    private boolean onChangeMutableLiveData(MutableLiveData MutableLiveData, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                    this.mDirtyFlags |= 8;

            }

            return true;

        }

        return false;

    }



    private boolean onChangeTimerLiveData(LiveData TimerLiveData, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                    this.mDirtyFlags |= 16;

            }

            return true;

        }

        return false;

    }



    /**
     * fieldId 0 marks the whole model dirty (32). Each listed property id gets its own bit from 64
     * to 32768, so executeBindings recomputes only the getters whose mask holds that bit. Unlisted
     * ids return false and trigger nothing.
     */
    private boolean onChangeViewModel(LiveBrushingViewModel ViewModel, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                    this.mDirtyFlags |= 32;

            }

            return true;

        }

        else if (fieldId == 249) {

            synchronized (this) {

                    this.mDirtyFlags |= 64;

            }

            return true;

        }

        else if (fieldId == 358) {

            synchronized (this) {

                    this.mDirtyFlags |= 128;

            }

            return true;

        }

        else if (fieldId == 284) {

            synchronized (this) {

                    this.mDirtyFlags |= 256;

            }

            return true;

        }

        else if (fieldId == 210) {

            synchronized (this) {

                    this.mDirtyFlags |= 512;

            }

            return true;

        }

        else if (fieldId == 78) {

            synchronized (this) {

                    this.mDirtyFlags |= 1024;

            }

            return true;

        }

        else if (fieldId == 212) {

            synchronized (this) {

                    this.mDirtyFlags |= 2048;

            }

            return true;

        }

        else if (fieldId == 292) {

            synchronized (this) {

                    this.mDirtyFlags |= 4096;

            }

            return true;

        }

        else if (fieldId == 32) {

            synchronized (this) {

                    this.mDirtyFlags |= 8192;

            }

            return true;

        }

        else if (fieldId == 33) {

            synchronized (this) {

                    this.mDirtyFlags |= 16384;

            }

            return true;

        }

        else if (fieldId == 110) {

            synchronized (this) {

                    this.mDirtyFlags |= 32768;

            }

            return true;

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 354 is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;

            if (354 == variableId) {

                setViewModel((com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel) variable);

            }

            else {

                variableSet = false;

            }

        return variableSet;

    }



    @Override
    public void setViewModel(LiveBrushingViewModel ViewModel) {

        // Moves slot 5 to the new model, which drops the listener on the previous one.
        updateRegistration(5, ViewModel);

        this.mViewModel = ViewModel;

        synchronized(this) {

            this.mDirtyFlags |= 32;

        }

        notifyPropertyChanged(354);

        // Schedules executeBindings instead of binding right away.
        super.requestRebind();

    }



    @Override
    public final void onViewClick(int sourceId, View view) {

        // Reads the field once, so the null check and the call use the same model; with no model
        // set, the click is dropped.
        LiveBrushingViewModel viewModel = mViewModel;

        if (viewModel != null) {

            viewModel.onActionButtonClicked();

        }

    }



    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {

        // sourceId is ignored because the timer switch is the only checked-change source.
        LiveBrushingViewModel viewModel = mViewModel;

        if (viewModel != null) {

            viewModel.onSwitchCheckedChanged(checked);

        }

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags;

        synchronized(this) {

            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;

        }

        LiveBrushingViewModel viewModel = mViewModel;

        DeviceState.State deviceState;

        int elapsedSeconds;

        boolean sparkling;

        String elapsedText;

        boolean switchVisible;

        String secondsText;

        String secondsDescription;

        boolean stateVisible;

        boolean switchEnabled;

        boolean switchChecked;

        int progressStyle;

        int maxSeconds;

        boolean hasDeviceState;

        int infoTextRes;

        boolean modeShown;

        boolean timerShown;

        int statusImageRes;

        // 0x1fffe is every bit from 2 through 0x10000. When none of them is set, only the toolbar
        // bit can be dirty, every local takes a default, and only the toolbar is rebound.
        if ((dirtyFlags & 0x1fffeL) != 0) {

            // Each value is fetched only if its mask meets the dirty bits; for example, 0x11520 is
            // full rebind, view model, and property bits 0x100, 0x400 and 0x1000. A null model
            // yields false, 0 or null.
            modeShown = (dirtyFlags & 0x11520L) != 0 && viewModel != null ? viewModel.isModeShown() : false;

            statusImageRes = (dirtyFlags & 0x12020L) != 0 && viewModel != null ? viewModel.getStatusImageRes() : 0;

            deviceState = (dirtyFlags & 0x11528L) != 0 && viewModel != null ? viewModel.getDeviceState() : null;

            // 0x18420 is full rebind, view model, and property bits 0x400 and 0x8000. The 0x40000
            // or 0x20000 bit set below lives only in this local copy and records which state
            // source is used later.
            long deviceStateFlags = dirtyFlags & 0x18420L;

            if (deviceStateFlags != 0) {

                if (viewModel != null) {
                    hasDeviceState = viewModel.hasDeviceState();
                } else {
                    hasDeviceState = false;
                }

                if (deviceStateFlags != 0) {
                    if (hasDeviceState) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {

                hasDeviceState = false;
            }

            if ((dirtyFlags & 0x10022L) != 0) {

                // updateLiveDataRegistration moves slot 1 onto whichever LiveData the model
                // returns now; safeUnbox turns a null or unset value into false.
                LiveData<Boolean> switchCheckedLiveData = viewModel != null ? viewModel.getSwitchCheckedLiveData() : null;

                updateLiveDataRegistration(1, switchCheckedLiveData);

                switchChecked = ViewDataBinding.safeUnbox(switchCheckedLiveData != null ? switchCheckedLiveData.getValue() : null);
            } else {

                switchChecked = false;
            }

            // 0x101a0 adds property bits 0x80 and 0x100, but the text and sparkle use only the
            // narrower 0x100a0.
            if ((dirtyFlags & 0x101a0L) != 0) {

                if (viewModel != null) {
                    elapsedSeconds = viewModel.getElapsedSeconds();
                } else {
                    elapsedSeconds = 0;
                }

                if ((dirtyFlags & 0x100a0L) != 0) {

                    // For example, 65 s formats as "01:05" and is shown as "1:05"; from 120 s
                    // ("02:00" shown as "2:00") upward, sparkling is true.
                    String formattedTime = DateUtils.formatElapsedTime(elapsedSeconds);

                    sparkling = elapsedSeconds >= 120;

                    // the first character of the formatted minutes is not shown
                    if (formattedTime != null) {
                        elapsedText = formattedTime.substring(1);
                    } else {
                        elapsedText = null;
                    }
                } else {

                    sparkling = false;

                    elapsedText = null;
                }
            } else {

                elapsedSeconds = 0;

                sparkling = false;

                elapsedText = null;
            }

            if ((dirtyFlags & 0x10024L) != 0) {

                LiveData<Boolean> switchVisibleLiveData = viewModel != null ? viewModel.getSwitchVisibleLiveData() : null;

                // Same slot-swap pattern as slot 1, here for slot 2.
                updateLiveDataRegistration(2, switchVisibleLiveData);

                switchVisible = ViewDataBinding.safeUnbox(switchVisibleLiveData != null ? switchVisibleLiveData.getValue() : null);
            } else {

                switchVisible = false;
            }

            if ((dirtyFlags & 0x10820L) != 0) {

                int displayedSeconds = viewModel != null ? viewModel.getDisplayedSeconds() : 0;

                // For example, 30 gives the text "30s" and a content description from
                // $InternalALPlugin.e called with the context, the resource id ResourceConstants
                // returns for 30, and 30.
                int durationRes = ResourceConstants.getDurationStringRes(displayedSeconds);

                secondsText = displayedSeconds + "s";

                secondsDescription = $InternalALPlugin.e(getRoot().getContext(), durationRes, displayedSeconds);
            } else {

                secondsText = null;

                secondsDescription = null;
            }

            if ((dirtyFlags & 0x10428L) != 0) {

                LiveData<Boolean> stateVisibleLiveData = viewModel != null ? viewModel.getStateVisibleLiveData() : null;

                // Slot 3's value gates all three device-state views below.
                updateLiveDataRegistration(3, stateVisibleLiveData);

                stateVisible = ViewDataBinding.safeUnbox(stateVisibleLiveData != null ? stateVisibleLiveData.getValue() : null);
            } else {

                stateVisible = false;
            }

            progressStyle = (dirtyFlags & 0x10220L) != 0 && viewModel != null ? viewModel.getProgressStyle() : 0;

            // 0x115a0 is the union of the three masks under which timerShown is used later.
            timerShown = (dirtyFlags & 0x115a0L) != 0 && viewModel != null ? viewModel.isTimerShown() : false;

            if ((dirtyFlags & 0x10030L) != 0) {

                LiveData<Boolean> switchEnabledLiveData = viewModel != null ? viewModel.getSwitchEnabledLiveData() : null;

                // Slot 4's value drives only modeSwitch.setEnabled.
                updateLiveDataRegistration(4, switchEnabledLiveData);

                switchEnabled = ViewDataBinding.safeUnbox(switchEnabledLiveData != null ? switchEnabledLiveData.getValue() : null);
            } else {

                switchEnabled = false;
            }

            infoTextRes = (dirtyFlags & 0x14020L) != 0 && viewModel != null ? viewModel.getInfoTextRes() : 0;

            maxSeconds = (dirtyFlags & 0x10060L) != 0 && viewModel != null ? viewModel.getMaxSeconds() : 0;

        } else {

            // Only bit 1 can be set here, and no view block below tests bit 1, so these defaults
            // are never written to a view.
            hasDeviceState = false;

            timerShown = false;

            modeShown = false;

            elapsedSeconds = 0;

            sparkling = false;

            switchVisible = false;

            stateVisible = false;

            infoTextRes = 0;

            maxSeconds = 0;

            progressStyle = 0;

            switchChecked = false;

            switchEnabled = false;

            secondsText = null;

            elapsedText = null;

            secondsDescription = null;

            deviceState = null;

            statusImageRes = 0;
        }

        // If the 0x40000 branch was taken, the state is read from the model again; otherwise the
        // earlier value, possibly null, is used.
        DeviceState.State currentState = (dirtyFlags & 0x40000L) != 0 && viewModel != null ? viewModel.getDeviceState() : deviceState;

        long deviceStateFlags = dirtyFlags & 0x18420L;

        // When the device-state bits are dirty, this is the model's state if it has one and IDLE
        // if not; otherwise it is null and unused.
        DeviceState.State shownState = deviceStateFlags != 0 ? hasDeviceState ? currentState : DeviceState.State.IDLE : null;

        // A change in state-visible (bit 8) or property bit 0x400 refreshes all three state views
        // together.
        if ((dirtyFlags & 0x10428L) != 0) {

            ViewAdapters.bindDeviceState(statusCaption, currentState, stateVisible, true);
            ViewAdapters.bindDeviceState(scorePanel, currentState, stateVisible, true);
            ViewAdapters.bindDeviceStateAlternate(timerContainer, currentState, stateVisible, true);
        }

        if (deviceStateFlags != 0) {

            // Gets IDLE whenever the model reports no device state, passing true where the other
            // state views pass stateVisible.
            ViewAdapters.bindDeviceStateAlternate(statusText, shownState, true, hasDeviceState);
        }

        if ((dirtyFlags & 0x10120L) != 0) {

            ViewAdapters.setVisible(rightIcon, timerShown);
            ViewAdapters.setVisible(rightLabel, timerShown);
        }

        if ((dirtyFlags & 0x11020L) != 0) {

            ViewAdapters.setVisibleOrInvisible(leftIcon, modeShown);
            ViewAdapters.setVisibleOrInvisible(leftLabel, modeShown);
        }

        if ((dirtyFlags & 0x10024L) != 0) {

            ViewAdapters.setVisibleOrGone(mboundView5, switchVisible);
        }

        if ((dirtyFlags & 0x100a0L) != 0) {

            // The same trimmed text goes to both elapsed-time labels, so they always match.
            TextViewBindingAdapter.setText(mboundView8, elapsedText);

            SparkleOverlayAdapters.setSparkling(sparkleOverlay, sparkling);

            TextViewBindingAdapter.setText(timeText, elapsedText);

            // Progress here is the raw elapsed second count, measured against the maximum set from
            // maxSeconds.
            ProgressBarAdapters.bindProgress(progressBar, elapsedSeconds);
        }

        if ((dirtyFlags & 0x10820L) != 0) {

            // setContentDescription is guarded for API 4 and above, while the seconds text is set
            // on any level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                mboundView9.setContentDescription(secondsDescription);
            }

            TextViewBindingAdapter.setText(mboundView9, secondsText);
        }

        if ((dirtyFlags & 0x12020L) != 0) {

            ImageViewAdapters.setImageResourceId(progressIcon, statusImageRes);
        }

        if ((dirtyFlags & 0x11520L) != 0) {

            // Combines timer visibility, device state and mode visibility, so it runs whenever any
            // of their bits changes.
            ViewAdapters.bindInfoVisibility(controlPanel, timerShown, currentState, modeShown);
        }

        if ((dirtyFlags & 0x14020L) != 0) {

            TextViewAdapters.bindTextResource(counterText, infoTextRes);
        }

        if ((dirtyFlags & 0x10000L) != 0) {

            // Attached only on a full rebind because the callback objects never change. The null
            // argument means no inverse-binding listener is set on the switch.
            stopButton.setOnClickListener(mCallback9);

            CompoundButtonBindingAdapter.setListeners(modeSwitch, mCallback10, null);
        }

        if ((dirtyFlags & 0x10060L) != 0) {

            progressBar.setMax(maxSeconds);
        }

        if ((dirtyFlags & 0x10220L) != 0) {

            // Style and state of the bar each have their own masks, so one can update without the
            // other.
            ProgressBarAdapters.setProgressDrawableResource(progressBar, progressStyle);
        }

        if ((dirtyFlags & 0x101a0L) != 0) {

            ProgressBarAdapters.setProgressColorByPressure(progressBar, timerShown, elapsedSeconds);
        }

        if ((dirtyFlags & 0x10022L) != 0) {

            // Shows the slot 1 value on the switch; user toggles come back through mCallback10 to
            // onSwitchCheckedChanged.
            CompoundButtonBindingAdapter.setChecked(modeSwitch, switchChecked);
        }

        if ((dirtyFlags & 0x10030L) != 0) {

            modeSwitch.setEnabled(switchEnabled);
        }

        // Runs last, so the included toolbar applies its own pending changes in the same pass,
        // even when only bit 1 was dirty.
        ViewDataBinding.executeBindingsOn(toolbar);

    }

}
