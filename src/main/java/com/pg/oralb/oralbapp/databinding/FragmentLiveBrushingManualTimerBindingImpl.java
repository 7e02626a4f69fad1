/*
 * Binds the manual timer layout to a LiveBrushingViewModel: elapsed time, pressure progress, the
 * end countdown and the pause, resume, restart and end buttons, with clicks routed back to the
 * view model. The view model is registered in slot 0, so each property change reaches
 * onChangeViewModel, which sets one bit in mDirtyFlags per property id. executeBindings copies
 * those bits, calls only the getters whose bits are set, and updates only the views they affect.
 * Clicks arrive through OnClickListener instances that call onViewClick with a fixed id. A nested
 * toolbar binding is owned here and bound at the end of each pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.SparkleOverlayAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentLiveBrushingManualTimerBindingImpl extends FragmentLiveBrushingManualTimerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 to 12 are views carrying binding tags, 13 is the included toolbar, and 14 to
        // 16 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"dynamic_brushing_toolbar"},
                new int[]{13}, new int[]{R.layout.dynamic_brushing_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions, so they are found by id and are never
        // tagged or bound.
        sViewsWithIds.put(R.id.guidelineTopSection, 14);
        sViewsWithIds.put(R.id.guidelineBottomSection, 15);
        sViewsWithIds.put(R.id.textView8, 16);
    }
    
    // views
    @NonNull
    private final DynamicBrushingToolbarBinding mboundView13;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentLiveBrushingManualTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrushingManualTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local observable slot is needed: the view model, in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (Button) bindings[5]
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (LinearLayout) bindings[7]
            , (SparkleOverlay) bindings[2]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Each bound view's marker tag from the layout is cleared once mapBindings has found it.
        this.timerText.setTag(null);
        this.mboundView13 = (DynamicBrushingToolbarBinding) bindings[13];
        // The toolbar binding is contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView13);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pauseButton.setTag(null);
        this.endButton.setTag(null);
        this.resumeButton.setTag(null);
        this.pausedContainer.setTag(null);
        this.sparkleOverlay.setTag(null);
        this.restartButton.setTag(null);
        this.elapsedTimeText.setTag(null);
        this.progressBar.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback9 = new OnClickListener(this, 5);
        this.mCallback7 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass (bit 0x200) attaches them to the
        // buttons and toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 is the full-invalidation bit; every view group's mask in executeBindings
                // includes it, so all groups rebind.
                mDirtyFlags = 0x200L;
        }
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each property id to its own bit: all properties 0x1, 238 0x2, 289 0x4, 246 0x8, 418
     * 0x10, 328 0x20, 250 0x40, 382 0x80, 249 0x100. Bit 0x1 is in every group mask, so a generic
     * change refreshes everything; an unknown id returns false.
     */
    private boolean onChangeViewModel(LiveBrushingViewModel ViewModel, int fieldId) {
        if (fieldId == com.pg.oralb.oralbapp.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveBrushingViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((LiveBrushingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveBrushingViewModel ViewModel) {
        // Registering in slot 0 replaces any earlier view model's listener, so only the current
        // one can dirty this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone refreshes every view group, since each mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 413, the same id setVariable accepts.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBrushingViewModel viewModel = mViewModel;
        String elapsedTimeString = null;
        boolean countdownRunning;
        boolean brushingIdle;
        boolean notBrushingIdle;
        int elapsedSeconds;
        boolean elapsedOverLimit;
        String pauseButtonText;
        int resourceIdForMode;
        int progressScale;
        String countdownSeconds;
        int progressColor;
        boolean warningShown;
        boolean notCountdownRunning;

        // 0x3ff is the union of all property bits and the invalidation bit. When none is set, the
        // else branch zeroes every value, no group below fires, and only the toolbar pass runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Bit 0x40 comes from property 250; this group drives the countdown-dependent
            // visibility.
            if ((dirtyFlags & 0x241L) != 0) {
                // read viewModel.endCountdownRunning
                if (viewModel != null) {
                    countdownRunning = viewModel.getEndCountdownRunning();
                } else {
                    countdownRunning = false;
                }
                notCountdownRunning = !countdownRunning;
            } else {
                countdownRunning = false;
                notCountdownRunning = false;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.countdownSeconds + "s"
                countdownSeconds = (viewModel != null ? viewModel.getCountdownSeconds() : 0) + "s";
            } else {
                countdownSeconds = null;
            }
            // Mask 0x2c1 joins property 382 (0x80) and 250 (0x40), the two inputs to the pause
            // button's visibility.
            long idleDirtyFlags = dirtyFlags & 0x2c1L;
            if (idleDirtyFlags != 0) {
                // read viewModel.brushingActive (property 382): the pause button shows while the
                // timer runs, the restart button while it does not
                if (viewModel != null) {
                    brushingIdle = viewModel.getBrushingActive();
                } else {
                    brushingIdle = false;
                }
                if (idleDirtyFlags != 0) {
                    if (brushingIdle) {
                        // Marks only the local copy; 0x800 triggers the countdown re-read further
                        // down when the value read above is true.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Restart visibility depends only on property 382, so it is computed only when its
                // mask 0x281 is dirty.
                notBrushingIdle = (dirtyFlags & 0x281L) != 0 ? !brushingIdle : false;
            } else {
                notBrushingIdle = false;
                brushingIdle = false;
            }
            // The view model returns a color resource id, which is converted here to a color
            // value; the result is 0 with no view model or a clean bit.
            progressColor = (dirtyFlags & 0x209L) != 0 && viewModel != null ? getColorFromResource(this.progressBar, viewModel.getProgressColor()) : 0;
            // 0x231 covers properties 328 (0x20) and 418 (0x10), both of which feed
            // setProgressColorByPressure.
            if ((dirtyFlags & 0x231L) != 0) {
                if (viewModel != null) {
                    warningShown = viewModel.getHighPressureWarning();
                    elapsedSeconds = viewModel.getElapsedSeconds();
                } else {
                    elapsedSeconds = 0;
                    warningShown = false;
                }
                long elapsedDirtyFlags = dirtyFlags & 0x211L;
                if (elapsedDirtyFlags != 0) {
                    // from 120 seconds on the button reads stop and the sparkle is shown
                    elapsedOverLimit = elapsedSeconds >= 120;
                    // formatElapsedTime gives a zero-padded minutes:seconds string below an hour;
                    // 75 becomes 01:15.
                    String formattedElapsedTime = DateUtils.formatElapsedTime(elapsedSeconds);
                    if (elapsedDirtyFlags != 0) {
                        dirtyFlags |= elapsedOverLimit ? 0x2000L : 0x1000L;
                    }
                    // The label resource switches at 120 seconds: 119 gives button_pause and 120
                    // gives button_stop.
                    pauseButtonText = $InternalALPlugin.e(pauseButton.getResources(), elapsedOverLimit ? R.string.button_stop : R.string.button_pause);
                    if (formattedElapsedTime != null) {
                        // Drops the first character, so 01:15 is shown as 1:15 in both
                        // elapsed-time text views.
                        elapsedTimeString = formattedElapsedTime.substring(1);
                    }
                } else {
                    pauseButtonText = null;
                    elapsedOverLimit = false;
                }
            } else {
                pauseButtonText = null;
                elapsedOverLimit = false;
                elapsedSeconds = 0;
                warningShown = false;
            }
            // Mode icon resource id from property 238 (bit 0x2), or 0 with no view model.
            resourceIdForMode = (dirtyFlags & 0x203L) != 0 && viewModel != null ? viewModel.getModeIcon() : 0;
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                // The pressure scale from property 289 (bit 0x4) becomes the progress bar's
                // maximum.
                progressScale = viewModel.getPressureScale();
            } else {
                progressScale = 0;
            }
        } else {
            elapsedTimeString = null;
            pauseButtonText = null;
            countdownSeconds = null;
            countdownRunning = false;
            notBrushingIdle = false;
            elapsedOverLimit = false;
            resourceIdForMode = 0;
            progressScale = 0;
            elapsedSeconds = 0;
            notCountdownRunning = false;
            brushingIdle = false;
            progressColor = 0;
            warningShown = false;
        }
        // Worked case: only property 382 changes, to true. The 0x241 group was skipped, so
        // notCountdownRunning is still false. This re-read sets it from the view model, so the
        // pause button is shown unless the countdown is running.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                countdownRunning = viewModel.getEndCountdownRunning();
            }
            notCountdownRunning = !countdownRunning;
        }
        long idleFlags = dirtyFlags & 0x2c1L;
        // On top of the brushing flag, the pause button also needs no end countdown running; with
        // a clean mask the value is false and is not applied.
        boolean pauseButtonVisible = idleFlags != 0 && brushingIdle ? notCountdownRunning : false;
        // Only on full invalidation: the fixed text, the collapsed toolbar and every click
        // listener are set once, not on each property change.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, $InternalALPlugin.e(this.timerText.getResources(), R.string.brushing_paused));
            this.mboundView13.setNavigationClickListener(this.mCallback5);
            this.mboundView13.setExpanded(Boolean.FALSE);
            this.pauseButton.setOnClickListener(this.mCallback1);
            this.endButton.setOnClickListener(this.mCallback9);
            this.resumeButton.setOnClickListener(this.mCallback3);
            this.restartButton.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // timerText and pausedContainer receive countdownRunning, and bottomContainer receives
            // its negation, so the two areas swap whenever the countdown starts or stops.
            ViewAdapters.setAnimatedVisibility(this.timerText, countdownRunning, true);
            ViewAdapters.setAnimatedVisibility(this.pausedContainer, countdownRunning, true);
            ViewAdapters.setAnimatedVisibility(this.bottomContainer, notCountdownRunning, true);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView13.setIconResId(resourceIdForMode);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // The same derived string goes to two views; both texts, the pause label, the sparkle
            // and the progress value change only with property 418 or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView8, elapsedTimeString);
            TextViewBindingAdapter.setText(this.pauseButton, pauseButtonText);
            SparkleOverlayAdapters.bindVisible(this.sparkleOverlay, elapsedOverLimit);
            TextViewBindingAdapter.setText(this.elapsedTimeText, elapsedTimeString);
            ProgressBarAdapters.animateProgress(this.progressBar, elapsedSeconds);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, countdownSeconds);
        }
        if (idleFlags != 0) {
            ViewAdapters.setAnimatedVisibility(this.pauseButton, pauseButtonVisible, true);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ViewAdapters.setAnimatedVisibility(this.restartButton, notBrushingIdle, true);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The maximum comes from the pressure scale; with no view model it is set to 0.
            this.progressBar.setMax(progressScale);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            ProgressBarAdapters.setProgressColor(this.progressBar, progressColor);
        }
        // Applied after setProgressColor, so when both groups are dirty this call comes last.
        if ((dirtyFlags & 0x231L) != 0) {
            ProgressBarAdapters.setProgressColorByPressure(this.progressBar, warningShown, elapsedSeconds);
        }
        // Applies the toolbar's pending changes now, including the listener, icon and expanded
        // state set above, in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView13);
    }

    /**
     * Each click reads the current mViewModel; with none set, the click does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveBrushingViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Case ids match the listener ids set in the constructor. Resume and restart both
            // start the manual timer.
            case 5: {
                // viewModel.endSession()
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.endSession();
                }
                break;
            }
            // Id 3 is the restart button's listener.
            case 3: {
                // viewModel.startManualTimer()
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.startManualTimer();
                }
                break;
            }
            // Id 1 is the toolbar navigation listener.
            case 1: {
                // viewModel.hideSheet()
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideSheet();
                }
                break;
            }
            // Id 4 is the resume button's listener.
            case 4: {
                // viewModel.startManualTimer()
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.startManualTimer();
                }
                break;
            }
            // Id 2 is the pause button's listener, whose label reads stop from 120 seconds on.
            case 2: {
                // viewModel.endOrStartSession()
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.endOrStartSession();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
