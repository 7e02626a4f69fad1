/*
 * Binds the live brushing screen with position detection to a LiveBrushingViewModel. View model
 * properties and three LiveData values (position detection, sheet visibility and brushing idle)
 * are observed, and each change sets a bit in mDirtyFlags. executeBindings later reads and clears
 * those bits and pushes only the affected values into the views through the project's binding
 * adapters. The included toolbar binding is kept in step: invalidation, lifecycle owner, pending
 * checks and execution all forward to it. Toolbar clicks, skip button clicks and flat switch
 * toggles come back through numbered callbacks that call the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.Dentition;
import com.pg.oralb.oralbapp.util.databinding.DentitionViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.SwipeToDismissToastAdapter;
import com.pg.oralb.oralbapp.util.databinding.TextViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ZoneIndicatorAdapters;

import java.util.HashMap;

/**
 * Implements both callback listener interfaces so the listeners created in the constructor route
 * back to onViewClick and onCheckedChanged with their source ids.
 */
public class FragmentLiveBrushingPositionDetectionBindingImpl extends FragmentLiveBrushingPositionDetectionBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener, com.pg.oralb.oralbapp.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 29 view slots in total; the root at slot 0 includes the toolbar layout, whose
        // binding lands at slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"dynamic_brushing_toolbar"}, new int[] {22}, new int[] {com.pg.oralb.oralbapp.R.layout.dynamic_brushing_toolbar});
        // Views that have ids but no binding expressions get slots 23 to 28, so the constructor
        // can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.timersLayoutPD, 23);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.textView8PD, 24);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.bottomGuidelinePD, 25);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.footerLayoutPD, 26);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.viewFinder, 27);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.dentitionLayout, 28);
    }

    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * The listener wrappers carry the source ids 1, 2 and 3 that onViewClick and onCheckedChanged
     * switch on.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView11;

    /**
     * Each bit marks an observed source or property: 0x1 is the toolbar, 0x2, 0x4 and 0x8 are the
     * three LiveData, 0x10 is the view model as a whole, 0x20 to 0x40000 are single view model
     * properties, and 0x80000 is a full invalidation. Bits 0x100000 to 0x800000 are set only in a
     * local copy inside executeBindings, to record which branch was taken. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveBrushingPositionDetectionBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns an array of 29 views indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrushingPositionDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observed fields, ids 0 to 4, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView) bindings[21]
            , (com.pg.oralb.oralbapp.ui.components.Dentition) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.pg.oralb.oralbapp.ui.components.FlatSwitch) bindings[12]
            , (com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBinding) bindings[22]
            , (android.view.TextureView) bindings[27]
            , (com.pg.oralb.oralbapp.ui.components.ZoneIndicator) bindings[19]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.instructionText.setTag(null);
        this.toastView.setTag(null);
        this.dentition.setTag(null);
        this.scoreText.setTag(null);
        this.scoreIcon.setTag(null);
        this.timeText.setTag(null);
        this.timeIcon.setTag(null);
        this.zoneText.setTag(null);
        // The root and the views at slots 11, 6 and 7 are used only inside this class, so they are
        // kept in private fields instead of the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.zoneIcon.setTag(null);
        this.statsContainer.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.skipButton.setTag(null);
        this.bottomContainer.setTag(null);
        this.messageText.setTag(null);
        this.messageContainer.setTag(null);
        this.flatSwitch.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        this.zoneIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.pg.oralb.oralbapp.generated.callback.OnCheckedChangeListener(this, 3);
        // Marks everything dirty so that the first executeBindings installs the listeners and
        // binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is contained in every view-updating mask in executeBindings, so this one
                // bit forces a full rebind, including the one-time listener setup.
                mDirtyFlags = 0x80000L;
        }
        // The included toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit means bindings are pending; otherwise the answer depends on the
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 413 is the only variable id this binding maps, to setViewModel; any other id returns
        // false to report that the variable was not set.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel ViewModel) {
        // Observes the new view model at local field 4, replacing any earlier registration, so its
        // property notifications reach onViewModelChanged.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask, so a new view model refreshes every value that
            // depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id. A true result records a dirty bit and lets the base
        // class schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBinding) object, fieldId);
            case 1 :
                return onPausedLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onTimerLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onStateLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onViewModelChanged((com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBinding ToolbarBinding, int fieldId) {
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
    /**
     * Field 0 means all properties changed, so it marks the same bit as a new view model. Each
     * other property id maps to its own bit, and executeBindings refreshes only the views whose
     * masks contain that bit. For example, 238 sets 0x20, which appears only in 0x88030, the
     * toolbar mode icon.
     */
    private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 338: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 328: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 382: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 418: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 249: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 142: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 272: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 250: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        // Property ids not listed here are ignored, so they cause no rebind.
        return false;
    }
    /**
     * Local field 3 holds the LiveData from getBrushingIdle; its bit 0x8 feeds only the toolbar's
     * setBrushingIdle.
     */
    private boolean onStateLiveDataChanged(androidx.lifecycle.LiveData StateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 holds the LiveData from getSheetVisible; bit 0x4 refreshes the dentition hide
     * transition and the visibility of the layout at slot 11.
     */
    private boolean onTimerLiveDataChanged(androidx.lifecycle.LiveData TimerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 holds the position detection LiveData; bit 0x2 refreshes only the flat
     * switch's checked state.
     */
    private boolean onPausedLiveDataChanged(androidx.lifecycle.LiveData PausedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null view model, every value below falls back to false, 0 or null.
        LiveBrushingViewModel viewModel = mViewModel;
        boolean showBusyState = false;
        DeviceState.State deviceState;
        int resourceIdForMode;
        boolean deviceBusy;
        boolean positionDetectionOn;
        String elapsedTimeText;
        boolean sheetVisible;
        String countdownText;
        HashMap sixteenZoneProgress;
        int modeTitle;
        Dentition.Zone dentitionZone;
        int modeIcon;
        HashMap sixZoneProgress;
        boolean countdownRunning;
        boolean brushingIdle;
        Boolean brushingIdleData;
        boolean notSheetExpanded;
        boolean notSixteenZoneMode;
        boolean sixteenZoneMode;
        boolean warningShown;
        boolean pressureWarningShown;
        // 0xffffe covers every bit except the toolbar's. A toolbar-only change skips all view
        // model reads and only rebinds the toolbar at the end.
        if ((dirtyFlags & 0xffffeL) != 0L) {
            // Each value is read only when a bit it depends on is dirty. For example,
            // countdownRunning is read for 0x10, 0x40, 0x80, 0x40000 or 0x80000.
            countdownRunning = (dirtyFlags & 0xc00d0L) != 0L && viewModel != null ? viewModel.getEndCountdownRunning() : false;
            if ((dirtyFlags & 0xc01d0L) != 0L && viewModel != null) {
                pressureWarningShown = viewModel.getLowPressureWarning();
                warningShown = viewModel.getHighPressureWarning();
            } else {
                pressureWarningShown = false;
                warningShown = false;
            }
            dentitionZone = (dirtyFlags & 0x90010L) != 0L && viewModel != null ? viewModel.getDentitionZone() : null;
            modeIcon = (dirtyFlags & 0x88010L) != 0L && viewModel != null ? viewModel.getModeIcon() : 0;
            deviceState = (dirtyFlags & 0x823d0L) != 0L && viewModel != null ? viewModel.getDeviceState() : null;
            resourceIdForMode = (dirtyFlags & 0x88030L) != 0L && viewModel != null ? viewModel.getModeIcon() : 0;
            // Busy state depends on bits 0x10, 0x100, 0x2000 and 0x4000. The result is recorded in
            // the local flags as 0x200000 for busy or 0x100000 for not busy, so later steps know
            // which branch applied.
            long busyFlags = dirtyFlags & 0x86110L;
            if (busyFlags != 0L) {
                if (viewModel != null) {
                    deviceBusy = viewModel.isDeviceBusy();
                } else {
                    deviceBusy = false;
                }
                if (busyFlags != 0L) {
                    if (deviceBusy) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                deviceBusy = false;
            }
            if ((dirtyFlags & 0x80012L) != 0L) {
                LiveData positionDetectionData;
                if (viewModel != null) {
                    positionDetectionData = viewModel.getPositionDetectionLiveData();
                } else {
                    positionDetectionData = null;
                }
                // Registering again on each pass moves the local field 1 observer to whichever
                // LiveData the view model now returns, or removes it when that is null.
                updateLiveDataRegistration(1, positionDetectionData);
                // safeUnbox turns a null or unset value into false.
                positionDetectionOn = ViewDataBinding.safeUnbox(positionDetectionData != null ? (Boolean) positionDetectionData.getValue() : null);
            } else {
                positionDetectionOn = false;
            }
            String formattedTime;
            // formatElapsedTime gives MM:SS under an hour, so 75 seconds becomes 01:15 and then
            // 1:15. With no view model, 0 seconds is formatted.
            if ((dirtyFlags & 0x80410L) != 0L && (formattedTime = DateUtils.formatElapsedTime(viewModel != null ? viewModel.getElapsedSeconds() : 0)) != null) {
                // drop the first character of the formatted time
                elapsedTimeText = formattedTime.substring(1);
            } else {
                elapsedTimeText = null;
            }
            if ((dirtyFlags & 0x80014L) != 0L) {
                LiveData sheetVisibleData;
                if (viewModel != null) {
                    sheetVisibleData = viewModel.getSheetVisible();
                } else {
                    sheetVisibleData = null;
                }
                updateLiveDataRegistration(2, sheetVisibleData);
                sheetVisible = ViewDataBinding.safeUnbox(sheetVisibleData != null ? (Boolean) sheetVisibleData.getValue() : null);
            } else {
                sheetVisible = false;
            }
            // For example, 20 countdown seconds gives 20s. With no view model the text is 0s, and
            // with no relevant bit set it stays null.
            countdownText = (dirtyFlags & 0x80810L) != 0L ? (viewModel != null ? viewModel.getCountdownSeconds() : 0) + "s" : null;
            if ((dirtyFlags & 0x80010L) != 0L && viewModel != null) {
                sixteenZoneProgress = viewModel.getZoneProgressSixteenZone();
                sixZoneProgress = viewModel.getZoneProgressSixZone();
            } else {
                sixteenZoneProgress = null;
                sixZoneProgress = null;
            }
            brushingIdle = (dirtyFlags & 0x80310L) != 0L && viewModel != null ? viewModel.getBrushingActive() : false;
            // This is true when the mask matches and there is no view model. It is false when the
            // sheet is expanded or when neither 0x20000, 0x10 nor 0x80000 is dirty.
            notSheetExpanded = (dirtyFlags & 0xa0010L) != 0L ? !(viewModel != null ? viewModel.getSheetExpanded() : false) : false;
            if ((dirtyFlags & 0x80018L) != 0L) {
                LiveData idleData;
                if (viewModel != null) {
                    idleData = viewModel.getBrushingIdle();
                } else {
                    idleData = null;
                }
                updateLiveDataRegistration(3, idleData);
                // Unlike the other two LiveData values, this one stays a Boolean, so a null or
                // unset value reaches the toolbar as null rather than false.
                if (idleData != null) {
                    brushingIdleData = (Boolean) idleData.getValue();
                } else {
                    brushingIdleData = null;
                }
            } else {
                brushingIdleData = null;
            }
            if ((dirtyFlags & 0x81010L) != 0L && viewModel != null) {
                modeTitle = viewModel.getModeTitle();
            } else {
                modeTitle = 0;
            }
            if ((dirtyFlags & 0x82110L) != 0L) {
                if (viewModel != null) {
                    sixteenZoneMode = viewModel.getSixteenZoneMode();
                } else {
                    sixteenZoneMode = false;
                }
                // notSixteenZoneMode is computed only when 0x2000, 0x10 or 0x80000 is dirty. If
                // only 0x100 is dirty it stays false here, and the busy branch below recomputes
                // it.
                notSixteenZoneMode = (dirtyFlags & 0x82010L) != 0L ? !sixteenZoneMode : false;
            } else {
                sixteenZoneMode = false;
                notSixteenZoneMode = false;
            }
        } else {
            brushingIdle = false;
            positionDetectionOn = false;
            sheetVisible = false;
            modeTitle = 0;
            modeIcon = 0;
            countdownRunning = false;
            resourceIdForMode = 0;
            deviceBusy = false;
            sixteenZoneMode = false;
            notSixteenZoneMode = false;
            pressureWarningShown = false;
            warningShown = false;
            notSheetExpanded = false;
            elapsedTimeText = null;
            countdownText = null;
            sixteenZoneProgress = null;
            brushingIdleData = null;
            dentitionZone = null;
            deviceState = null;
            sixZoneProgress = null;
        }
        // When the device was found busy, the sixteen-zone flag is read again, keeping the earlier
        // value if there is no view model. This gives showBusyState an up-to-date
        // notSixteenZoneMode even when 0x2000 was clean.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                sixteenZoneMode = viewModel.getSixteenZoneMode();
            }
            notSixteenZoneMode = !sixteenZoneMode;
        }
        // showBusyState is true only when the device is busy and not in sixteen-zone mode. Busy
        // with six zones sets 0x800000, and busy with sixteen zones sets 0x400000.
        long busyFlags = dirtyFlags & 0x86110L;
        if (busyFlags != 0L) {
            if (deviceBusy) {
                showBusyState = notSixteenZoneMode;
            }
            if (busyFlags != 0L) {
                if (showBusyState) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // With 0x800000, the device state is read fresh from the view model; otherwise the value
        // read earlier, possibly null, is used.
        DeviceState.State currentState = (dirtyFlags & 0x800000L) != 0L && viewModel != null ? viewModel.getDeviceState() : deviceState;
        long scoreFlags = dirtyFlags & 0x86110L;
        DeviceState.State scoreState;
        if (scoreFlags != 0L) {
            // The score text gets the live device state only while showBusyState is true, and IDLE
            // otherwise.
            scoreState = showBusyState ? currentState : DeviceState.State.IDLE;
        } else {
            scoreState = null;
        }
        // Bits 0x100 and 0x200, along with view model or full changes, drive the brushing and
        // running visibility of the instruction, skip, bottom and message views.
        if ((dirtyFlags & 0x80310L) != 0L) {
            ViewAdapters.updateBrushingVisibility(this.instructionText, currentState, brushingIdle, true);
            ViewAdapters.updateBrushingVisibility(this.skipButton, currentState, brushingIdle, true);
            ViewAdapters.updateBrushingVisibility(this.bottomContainer, currentState, brushingIdle, true);
            ViewAdapters.updateRunningVisibility(this.messageContainer, currentState, brushingIdle, true);
        }
        // Only a full invalidation sets the toast texts, the close control and all three
        // listeners, since none of them depend on view model data.
        if ((dirtyFlags & 0x80000L) != 0L) {
            SwipeToDismissToastAdapter.bindDialogTitle(this.toastView, R.string.modal_title_were_sorry);
            SwipeToDismissToastAdapter.bindDialogText(this.toastView, R.string.modal_content_text_cant_keep_track);
            SwipeToDismissToastAdapter.bindCloseDialogVisible(this.toastView, true);
            this.skipButton.setOnClickListener(mCallback3);
            // The null inverse listener means the switch reports toggles only through mCallback4,
            // with no two-way binding back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flatSwitch, mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.toolbar.setClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x90010L) != 0L) {
            DentitionViewAdapters.bindActiveZone(this.dentition, dentitionZone);
        }
        if ((dirtyFlags & 0x80014L) != 0L) {
            DentitionViewAdapters.bindHideZoneTransition(this.dentition, sheetVisible);
            ViewAdapters.setVisibleOrGone(this.mboundView11, sheetVisible);
        }
        if ((dirtyFlags & 0xa0010L) != 0L) {
            DentitionViewAdapters.bindPaused(this.dentition, notSheetExpanded);
            ZoneIndicatorAdapters.bindPaused(this.zoneIndicator, notSheetExpanded);
        }
        // Six-zone mode shows the bubbles, the zone icon and the header text; sixteen-zone mode
        // shows the zone indicator instead.
        if ((dirtyFlags & 0x82010L) != 0L) {
            DentitionViewAdapters.bindShowBubbles(this.dentition, notSixteenZoneMode);
            ViewAdapters.setVisibleOrGone(this.zoneIcon, notSixteenZoneMode);
            ViewAdapters.setVisibleOrGone(this.headerText, notSixteenZoneMode);
            ViewAdapters.setVisibleOrGone(this.zoneIndicator, sixteenZoneMode);
        }
        // Six-zone progress goes to the dentition view and sixteen-zone progress goes to the zone
        // indicator; both are null without a view model.
        if ((dirtyFlags & 0x80010L) != 0L) {
            DentitionViewAdapters.bindZoneProgress(this.dentition, sixZoneProgress);
            ZoneIndicatorAdapters.bindZoneProgress(this.zoneIndicator, sixteenZoneProgress);
        }
        if (scoreFlags != 0L) {
            ViewAdapters.updateRunningVisibility(this.scoreText, scoreState, true, showBusyState);
        }
        if ((dirtyFlags & 0x80090L) != 0L) {
            ViewAdapters.setHighPressureVisible(this.scoreIcon, warningShown);
            ViewAdapters.setHighPressureVisible(this.timeText, warningShown);
        }
        if ((dirtyFlags & 0x80050L) != 0L) {
            ViewAdapters.setLowPressureVisible(this.timeIcon, pressureWarningShown);
            ViewAdapters.setLowPressureVisible(this.zoneText, pressureWarningShown);
        }
        // The same elapsed time text is shown in two text views.
        if ((dirtyFlags & 0x80410L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, elapsedTimeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, elapsedTimeText);
        }
        if ((dirtyFlags & 0x80810L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countdownText);
        }
        if ((dirtyFlags & 0x88010L) != 0L) {
            ImageViewAdapters.setImageResourceIfSet(this.zoneIcon, modeIcon);
            ZoneIndicatorAdapters.bindIcon(this.zoneIndicator, modeIcon);
        }
        if ((dirtyFlags & 0x801d0L) != 0L) {
            ViewAdapters.updateRunVisibility(this.statsContainer, warningShown, currentState, pressureWarningShown);
        }
        if ((dirtyFlags & 0x81010L) != 0L) {
            TextViewAdapters.bindTextResource(this.headerText, modeTitle);
            TextViewAdapters.bindTextResource(this.footerText, modeTitle);
        }
        if ((dirtyFlags & 0x82110L) != 0L) {
            ViewAdapters.updateRunningVisibility(this.footerText, currentState, true, sixteenZoneMode);
        }
        if ((dirtyFlags & 0x80012L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.flatSwitch, positionDetectionOn);
        }
        if ((dirtyFlags & 0x88030L) != 0L) {
            this.toolbar.setResourceIdForMode(resourceIdForMode);
        }
        if ((dirtyFlags & 0x80018L) != 0L) {
            this.toolbar.setBrushingIdle(brushingIdleData);
        }
        if ((dirtyFlags & 0xc00d0L) != 0L) {
            ViewAdapters.updatePressureAlpha(this.zoneIndicator, warningShown, countdownRunning, pressureWarningShown);
        }
        // The toolbar's own pending bindings run last, after this pass has pushed the mode icon
        // and idle value into it.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Source 1 is the toolbar listener, which hides the sheet, and source 2 is the skip
        // button, which ends the session. Clicks with no view model set do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LiveBrushingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.endSession();
                }
            }
        } else {
            LiveBrushingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.hideSheet();
            }
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Only the flat switch uses this callback, so sourceId is not checked; the new checked
        // state goes to the view model if one is set.
        LiveBrushingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPdAudioFeedbackChecked(callbackArg_1);
        }
    }
}
