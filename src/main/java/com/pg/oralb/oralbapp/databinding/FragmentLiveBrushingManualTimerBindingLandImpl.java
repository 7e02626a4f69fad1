/*
 * Binds the landscape manual-timer brushing layout to a LiveBrushingViewModel. Three observed
 * sources report changes through onFieldChange: the included toolbar binding, the view model and
 * the brushingStarted LiveData. Each change sets a bit in mDirtyFlags. executeBindings later reads
 * and clears those bits, pushes only the affected values into the views, then runs the toolbar's
 * bindings. Button clicks return through numbered OnClickListener callbacks to onClick, which
 * forwards them to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay;
import com.pg.oralb.oralbapp.util.ResourceConstants;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.SparkleOverlayAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentLiveBrushingManualTimerBindingLandImpl extends FragmentLiveBrushingManualTimerBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView mboundView8;
    /**
     * Click callbacks for the pause, start, resume and finish buttons carry ids 1, 2, 3 and 4,
     * which onClick switches on.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback9;
    /**
     * Bits of pending work: 1 is the toolbar, 2 is the brushingStarted LiveData and 4 is a
     * replaced view model. 8, 16, 32, 64, 128 and 256 are view model properties 249, 358, 284,
     * 210, 213 and 212, and 512 is a full rebind. Bits 1024 to 8192 are set only in the local copy
     * inside executeBindings. All access is under the instance lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FragmentLiveBrushingManualTimerBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into 16 slots, using the include and id tables built in
        // the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar binding gets the same owner, so its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLiveBrushing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the variable id 354 is accepted; returning false tells the caller this binding has
        // no such variable.
        if (354 != variableId) {
            return false;
        }
        setViewModel((LiveBrushingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LiveBrushingViewModel liveBrushingViewModel) {
        // Slot 2 observes the new model, replacing any earlier registration there, so its property
        // notifications reach onChangeViewModel.
        updateRegistration(2, liveBrushingViewModel);
        this.mViewModel = liveBrushingViewModel;
        synchronized (this) {
            // Bit 4 is part of every view-model mask in executeBindings, so replacing the model
            // refreshes all dependent views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 512 is in every mask, so it refreshes every view and
            // also runs the one-time listener and label setup.
            this.mDirtyFlags = 512;
        }
        this.toolbarLiveBrushing.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the toolbar from setContainedBinding, 1 is
        // the brushingStarted LiveData and 2 is the view model.
        if (localFieldId == 0) {
            return onChangeToolbar((DynamicBrushingToolbarBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTimerData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModel((LiveBrushingViewModel) object, fieldId);
    }

    private boolean onChangeToolbar(DynamicBrushingToolbarBinding dynamicBrushingToolbarBinding, int fieldId) {
        // Field id 0 means the whole object changed; specific property ids are ignored for the
        // toolbar and the LiveData.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTimerData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(LiveBrushingViewModel liveBrushingViewModel, int fieldId) {
        // Each property id gets its own bit, so executeBindings re-reads only the getters that
        // depend on it. An unknown id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 249) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 358) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 210) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != 212) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isPaused;
        boolean isNotPaused;
        int elapsedSeconds;
        boolean progressAnimated;
        String elapsedText;
        String pauseButtonText;
        boolean canStop;
        String secondsText;
        String secondsDescription;
        boolean isStarted;
        boolean showStartButton;
        int progress;
        int maxProgress;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving while views are updated
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveBrushingViewModel liveBrushingViewModel = this.mViewModel;
        // 1022 covers every bit from 2 to 512, so a toolbar-only change (bit 1) skips all view
        // model reads and only rebinds the toolbar at the end.
        if ((1022 & dirtyFlags) != 0) {
            // 644 is 512 + 128 + 4, so the pause state is re-read on a full rebind, a new model,
            // or property 213.
            if ((dirtyFlags & 644) != 0) {
                if (liveBrushingViewModel != null) {
                    isPaused = liveBrushingViewModel.isPaused();
                } else {
                    isPaused = false;
                }
                isNotPaused = !isPaused;
            } else {
                isPaused = false;
                isNotPaused = false;
            }
            // 564 adds properties 358 and 284 to the base bits; 532 narrows it to 358, which
            // drives the elapsed text and the stop threshold.
            if ((dirtyFlags & 564) != 0) {
                if (liveBrushingViewModel != null) {
                    elapsedSeconds = liveBrushingViewModel.getElapsedSeconds();
                    progressAnimated = liveBrushingViewModel.isProgressAnimated();
                } else {
                    elapsedSeconds = 0;
                    progressAnimated = false;
                }
                if ((dirtyFlags & 532) != 0) {
                    String formatElapsedTime = DateUtils.formatElapsedTime(elapsedSeconds);
                    // Worked case: at 119 seconds the button keeps the Pause label and has no
                    // sparkle; at 120 it switches to Stop and the sparkle overlay turns on.
                    canStop = elapsedSeconds >= 120;
                    if ((dirtyFlags & 532) != 0) {
                        dirtyFlags |= canStop ? 8192 : 4096;
                    }
                    // Drops the leading minute digit of the formatted time
                    if (formatElapsedTime != null) {
                        elapsedText = formatElapsedTime.substring(1);
                    } else {
                        elapsedText = null;
                    }
                    pauseButtonText = $InternalALPlugin.d(this.pauseButton.getResources(), canStop ? R.string.button_stop : R.string.button_pause);
                } else {
                    elapsedText = null;
                    pauseButtonText = null;
                    canStop = false;
                }
            } else {
                elapsedText = null;
                pauseButtonText = null;
                elapsedSeconds = 0;
                canStop = false;
                progressAnimated = false;
            }
            // 772 is 512 + 256 + 4. For 5 seconds the text becomes 5s, and the description comes
            // from the plural resource that getSecondsPlural picks for that count.
            if ((dirtyFlags & 772) != 0) {
                int seconds = liveBrushingViewModel != null ? liveBrushingViewModel.getCountdownSeconds() : 0;
                int pluralRes = ResourceConstants.getSecondsPlural(seconds);
                secondsText = seconds + "s";
                secondsDescription = $InternalALPlugin.e(this.getRoot().getContext(), pluralRes, seconds);
            } else {
                secondsText = null;
                secondsDescription = null;
            }
            // 646 adds bit 2 so a new LiveData value is read. Re-registering slot 1 each time
            // follows whichever LiveData the current model returns, or none when the model is
            // null.
            if ((dirtyFlags & 646) != 0) {
                LiveData brushingStarted = liveBrushingViewModel != null ? liveBrushingViewModel.getBrushingStarted() : null;
                updateLiveDataRegistration(1, brushingStarted);
                isStarted = ViewDataBinding.safeUnbox(brushingStarted != null ? (Boolean) brushingStarted.getValue() : null);
                if ((dirtyFlags & 646) != 0) {
                    // Setting 2048 when started lets the block after this branch fetch the pause
                    // state even when only bit 2 was dirty, because the pause button depends on
                    // both.
                    dirtyFlags |= isStarted ? 2048 : 1024;
                }
                // 518 is 512 + 4 + 2. The start button shows until brushingStarted is true; a null
                // LiveData value unboxes to false, so the button shows.
                showStartButton = (dirtyFlags & 518) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!isStarted)) : false;
            } else {
                isStarted = false;
                showStartButton = false;
            }
            // Progress (mask 580, property 210) and max (mask 524, property 249) default to 0 when
            // no model is bound.
            progress = (dirtyFlags & 580) != 0 && liveBrushingViewModel != null ? liveBrushingViewModel.getProgress() : 0;
            maxProgress = (dirtyFlags & 524) != 0 && liveBrushingViewModel != null ? liveBrushingViewModel.getMaxProgress() : 0;
        } else {
            elapsedText = null;
            pauseButtonText = null;
            secondsDescription = null;
            secondsText = null;
            isStarted = false;
            elapsedSeconds = 0;
            isPaused = false;
            canStop = false;
            showStartButton = false;
            progress = 0;
            maxProgress = 0;
            progressAnimated = false;
            isNotPaused = false;
        }
        // The pause state is only needed for the pause button once brushing has started
        if ((dirtyFlags & 2048) != 0) {
            if (liveBrushingViewModel != null) {
                isPaused = liveBrushingViewModel.isPaused();
            }
            isNotPaused = !isPaused;
        }
        long startedDirty = dirtyFlags & 646;
        // The pause button shows only when brushing has started and is not paused. The false
        // default applies only when the started group is clean, and then the value is not used.
        boolean showPauseButton = startedDirty != 0 && isStarted ? isNotPaused : false;
        // Listeners and the paused label are set only on the full rebind bit, since they never
        // change afterwards.
        if ((dirtyFlags & 512) != 0) {
            TextViewBindingAdapter.setText(this.elapsedTimeText, $InternalALPlugin.d(this.elapsedTimeText.getResources(), R.string.brushing_paused));
            this.pauseButton.setOnClickListener(this.mCallback4);
            this.endButton.setOnClickListener(this.mCallback9);
            this.resumeButton.setOnClickListener(this.mCallback7);
            this.restartButton.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 644) != 0) {
            // The paused text and paused layout always match each other, and the timer layout
            // shows the opposite. With no model, isNotPaused is true, so the timer shows.
            ViewAdapters.setVisible(this.elapsedTimeText, isPaused);
            ViewAdapters.setVisible(this.pausedContainer, isPaused);
            ViewAdapters.setVisible(this.bottomContainer, isNotPaused);
        }
        if ((dirtyFlags & 532) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, elapsedText);
            TextViewBindingAdapter.setText(this.pauseButton, pauseButtonText);
            SparkleOverlayAdapters.setSparkleEnabled(this.sparkleOverlay, canStop);
            TextViewBindingAdapter.setText(this.timerText, elapsedText);
            // Elapsed seconds feed both the timer text and the progress bar's elapsed-time adapter
            // under the same mask 532.
            ProgressBarAdapters.setElapsedTime(this.progressBar, elapsedSeconds);
        }
        if (startedDirty != 0) {
            ViewAdapters.setVisible(this.pauseButton, showPauseButton);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, secondsText);
            // Content descriptions exist from API 4, so older builds skip this.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.countdownText.setContentDescription(secondsDescription);
            }
        }
        if ((dirtyFlags & 518) != 0) {
            ViewAdapters.setVisible(this.restartButton, showStartButton);
        }
        if ((dirtyFlags & 524) != 0) {
            this.progressBar.setMax(maxProgress);
        }
        if ((dirtyFlags & 580) != 0) {
            ProgressBarAdapters.setProgress(this.progressBar, progress);
        }
        if ((dirtyFlags & 564) != 0) {
            // This runs after setMax and setProgress, so when several masks are dirty together the
            // bar already has its new max and progress.
            ProgressBarAdapters.setAnimatedProgress(this.progressBar, progressAnimated, elapsedSeconds);
        }
        // The toolbar's own bindings always run, whatever this binding's mask held.
        ViewDataBinding.executeBindingsOn(this.toolbarLiveBrushing);
    }

    @Override // com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener
    public final void onViewClick(int sourceId, View view) {
        // Pause and finish call their own handlers, while start (id 2) and resume (id 3) both call
        // onStartClicked. A null model makes a click do nothing.
        if (sourceId == 1) {
            LiveBrushingViewModel liveBrushingViewModel = this.mViewModel;
            if (liveBrushingViewModel != null) {
                liveBrushingViewModel.onPauseClicked();
            }
        } else if (sourceId == 2) {
            LiveBrushingViewModel liveBrushingViewModel = this.mViewModel;
            if (liveBrushingViewModel != null) {
                liveBrushingViewModel.onStartClicked();
            }
        } else if (sourceId == 3) {
            LiveBrushingViewModel liveBrushingViewModel = this.mViewModel;
            if (liveBrushingViewModel != null) {
                liveBrushingViewModel.onStartClicked();
            }
        } else if (sourceId == 4) {
            LiveBrushingViewModel liveBrushingViewModel = this.mViewModel;
            if (liveBrushingViewModel != null) {
                liveBrushingViewModel.onFinishClicked();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or the included toolbar still has changes not yet
        // applied.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLiveBrushing.hasPendingBindings();
    }

    static {
        // Places the dynamic_brushing_toolbar include, nested in the root slot 0, at slot 13.
        // sViewsWithIds maps two views with ids but no bound values to slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"dynamic_brushing_toolbar"}, new int[]{13}, new int[]{R.layout.dynamic_brushing_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineMiddleSection, 14);
        sViewsWithIds.put(R.id.textView8, 15);
    }

    private FragmentLiveBrushingManualTimerBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed slots handled in onFieldChange; the array indexes follow the
        // slot layout mapBindings produced.
        super(dataBindingComponent, view, 3, (TextView) bindings[12], null, (Guideline) bindings[14], (Button) bindings[5], (Button) bindings[11], (TextView) bindings[9], (Button) bindings[10], (LinearLayout) bindings[7], (SparkleOverlay) bindings[2], (Button) bindings[6], (TextView) bindings[4], (TextView) bindings[15], (ProgressBar) bindings[1], (LinearLayout) bindings[3], (DynamicBrushingToolbarBinding) bindings[13]);
        // -1 sets every bit; invalidateAll at the end then sets the mask to exactly 512, so the
        // first executeBindings refreshes everything.
        this.mDirtyFlags = -1;
        // Tags left in the layout for mapBindings are cleared once the views are captured.
        this.elapsedTimeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pauseButton.setTag(null);
        this.endButton.setTag(null);
        this.countdownText.setTag(null);
        this.resumeButton.setTag(null);
        this.pausedContainer.setTag(null);
        this.sparkleOverlay.setTag(null);
        this.restartButton.setTag(null);
        this.timerText.setTag(null);
        this.progressBar.setTag(null);
        this.bottomContainer.setTag(null);
        // Registers the toolbar binding in slot 0, so its changes reach onChangeToolbar.
        setContainedBinding(this.toolbarLiveBrushing);
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        this.mCallback7 = new OnClickListener(this, 3);
        this.mCallback9 = new OnClickListener(this, 4);
        this.mCallback4 = new OnClickListener(this, 1);
        this.mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }
}
