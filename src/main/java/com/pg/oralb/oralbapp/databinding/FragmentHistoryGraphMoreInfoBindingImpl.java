/*
 * Binds a HistoryMoreProgressViewModel to the more-info history screen: three included progress
 * bars, a progress icon and text, a close button and a dismissible toast view. onFieldChange turns
 * each observed slot or view model property id into one bit of mDirtyFlags. The next rebind runs
 * executeBindings, which takes and clears the flags, re-reads only the values whose masks match,
 * and writes each value under that same mask. Constant resources and the two listeners are applied
 * only when the full-refresh bit from invalidateAll is present. The button and the toast's
 * dismissal reach the view model through onViewClick and onObjectCallback.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.SwipeToDismissToastAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentHistoryGraphMoreInfoBindingImpl extends FragmentHistoryGraphMoreInfoBinding implements com.pg.oralb.oralbapp.generated.callback.Function1.Listener, com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots in all. The layout in slot 1 contains three includes of
        // the same progress bar layout, and their bindings land in slots 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"brushing_stats_progress_bar_layout", "brushing_stats_progress_bar_layout", "brushing_stats_progress_bar_layout"},
            new int[] {6, 7, 8},
            new int[] {com.pg.oralb.oralbapp.R.layout.brushing_stats_progress_bar_layout,
                    com.pg.oralb.oralbapp.R.layout.brushing_stats_progress_bar_layout,
                    com.pg.oralb.oralbapp.R.layout.brushing_stats_progress_bar_layout});
        // Views found by id fill slots 9 to 15. Slots 0 to 5 are the views located by binding tag:
        // root, inner layout, toast view, progress text, progress icon and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.content, 9);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.brushScoreChart, 10);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.statstDivider, 11);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.three_month_title, 12);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.header, 13);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.toolbarDetails, 14);
        sViewsWithIds.put(com.pg.oralb.oralbapp.R.id.button_footer_background, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.Button mboundView5;
    /**
     * This wrapper has source id 1 and forwards to onObjectCallback. It is bound as the toast
     * view's dismiss action.
     */
    private final kotlin.jvm.functions.Function1 mCallback3;
    /**
     * This wrapper has source id 2 and forwards to onViewClick. It is attached to the button in
     * slot 5.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits 0x1 to 0x100 track observed slots 0 to 8, 0x200 tracks the view model itself, 0x400 to
     * 0x8000 track single view model properties, and 0x10000 means full refresh. The starting
     * value -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryGraphMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryGraphMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that onFieldChange dispatches. Each
        // cast takes the slot index set up in the static block or by binding tag, so the casts and
        // that layout must change together.
        super(bindingComponent, root, 10
            , (com.pg.oralb.oralbapp.ui.components.charts.MyLineChart) bindings[10]
            , (com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // A contained binding routes its own rebind requests through this parent instead of
        // scheduling its own pass.
        setContainedBinding(this.brushTimerProgressBar);
        setContainedBinding(this.coverageProgressBar);
        // Clearing the tag after lookup leaves the view's tag free once its binding slot is
        // resolved.
        this.progressIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.pressureProgressBar);
        this.progressText.setTag(null);
        this.toastView.setTag(null);

        setRootTag(root);
        // 监听
        this.mCallback3 = new com.pg.oralb.oralbapp.generated.callback.Function1(this, 1);
        this.mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set. 0x10000 is part of every mask in executeBindings,
            // so the next pass recomputes every value and applies the constant drawables, titles,
            // maximums and listeners.
            mDirtyFlags = 0x10000L;
        }
        // The children are invalidated too, because their own dirty flags decide what they redraw
        // when executeBindingsOn runs them.
        this.brushTimerProgressBar.invalidateAll();
        this.coverageProgressBar.invalidateAll();
        this.pressureProgressBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included progress bar counts as pending here, even when this
        // binding's own flags are zero.
        if (brushTimerProgressBar.hasPendingBindings()) {
            return true;
        }
        if (coverageProgressBar.hasPendingBindings()) {
            return true;
        }
        if (pressureProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding, so their LiveData observation follows the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.brushTimerProgressBar.setLifecycleOwner(lifecycleOwner);
        this.coverageProgressBar.setLifecycleOwner(lifecycleOwner);
        this.pressureProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 413 is the only variable id accepted. The same id is sent through notifyPropertyChanged
        // when the view model is replaced.
        if (413 == variableId) {
            setViewModel((HistoryMoreProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HistoryMoreProgressViewModel ViewModel) {
        // Moves observation in slot 9 from any earlier view model to this one. Bit 0x200 is in
        // every value mask, so the rebind re-reads all view model values.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot has its own handler, and a true result marks the binding for
        // rebinding. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData returned by getCoverageText, registered under that
                // number in executeBindings. Slots 2 to 6 hold the LiveData registered under those
                // numbers there.
                return onChangeProgressText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTimerBinding((com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeScore((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCoverageValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeTimerValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeTimeText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeToastState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeCoverageBinding((com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding) object, fieldId);
            case 8 :
                return onChangePressureBinding((com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding) object, fieldId);
            case 9 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeProgressText(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        // A change sets 0x1, which executeBindings tests with mask 0x10201 to re-read and reformat
        // the coverage bar subtitle. Any field id other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeTimerBinding(com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding ViewModel, int fieldId) {
        // Bit 0x2 is in none of the value masks in executeBindings. It only keeps
        // hasPendingBindings true until the next pass clears it; the same holds for 0x80 and 0x100
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeScore(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        // 0x4 feeds mask 0x10204, which re-reads getDurationAverage into the pressure bar's
        // progress.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeCoverageValue(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        // 0x8 feeds mask 0x10208, which re-reads getSessionCount into the timer bar's progress.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeTimerValue(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        // 0x10 feeds mask 0x10210, which re-reads getCoverageAverage into the coverage bar's
        // progress.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeTimeText(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        // 0x20 feeds mask 0x10220, which re-reads getDurationText into the pressure bar's
        // subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeToastState(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        // 0x40 feeds mask 0x10240, which re-reads and formats getSessionCountText into the timer
        // bar's subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeCoverageBinding(com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangePressureBinding(com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true 如果值和字段id匹配，已更改
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressViewModel ViewModel, int fieldId) {
        // Field id 0, the whole view model, sets 0x200, which is in every value mask. Each
        // property id sets one bit that only one mask uses. For example, 329 sets 0x400, which
        // only the toast visibility mask 0x10600 contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change flagged while this pass runs
        // sets fresh bits for the next pass and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryMoreProgressViewModel viewModel = mViewModel;
        boolean coverageVisible = false;
        String timeText = null;
        String coverageText;
        int progressTextRes;
        Integer pressureProgress;
        int progressIconRes;
        Integer coverageProgress;
        String pressureText;
        int toastDescriptionRes;
        Integer timeProgress;
        int toastIconRes;
        boolean toastShown;

        // 0x1fe7d covers every bit except 0x2, 0x80 and 0x100, so a change reported only by an
        // included binding skips all value work. Example: after the coverage average LiveData
        // emits, dirtyFlags is 0x10. That passes this test and mask 0x10210, so only
        // coverageProgress is re-read and applied. The other locals stay null, 0 or false, and
        // their setters are skipped.
        if ((dirtyFlags & 0x1fe7dL) != 0) {
            if ((dirtyFlags & 0x10201L) != 0) {
                LiveData coverageTextData;
                if (viewModel != null) {
                    coverageTextData = viewModel.getCoverageText();
                } else {
                    coverageTextData = null;
                }
                // Registering on each pass moves slot 0 to whatever LiveData the current view
                // model returns. A null LiveData drops the observation.
                updateLiveDataRegistration(0, coverageTextData);
                String coverageValue = coverageTextData != null ? (String) coverageTextData.getValue() : null;
                // The result of the call with R.string.progress_bar_format is the pattern. Its two
                // arguments are the current value and a formatted 100 percent, the same 100 that
                // is the coverage bar's maximum.
                coverageText = String.format($InternalALPlugin.e(getRoot().getResources(), R.string.progress_bar_format), coverageValue,
                        StringConstants.formatPercentage(100.0));
            } else {
                coverageText = null;
            }
            // A scalar is read only when its mask hits and a view model exists; otherwise it is 0
            // or false. Example: with no view model and 0x10000 set, 0 is passed to the progress
            // text setter.
            progressTextRes = (dirtyFlags & 0x12200L) != 0 && viewModel != null ? viewModel.getInformationResId() : 0;
            coverageVisible = (dirtyFlags & 0x14200L) != 0 && viewModel != null ? viewModel.isScoreMode() : false;
            if ((dirtyFlags & 0x10204L) != 0) {
                LiveData pressureProgressData;
                if (viewModel != null) {
                    pressureProgressData = viewModel.getDurationAverage();
                } else {
                    pressureProgressData = null;
                }
                // Slot 2 observes getDurationAverage. A null LiveData or a null value leaves
                // pressureProgress null, and setProgress receives it as is.
                updateLiveDataRegistration(2, pressureProgressData);
                if (pressureProgressData != null) {
                    pressureProgress = (Integer) pressureProgressData.getValue();
                } else {
                    pressureProgress = null;
                }
            } else {
                pressureProgress = null;
            }
            progressIconRes = (dirtyFlags & 0x18200L) != 0 && viewModel != null ? viewModel.getSummaryResId() : 0;
            if ((dirtyFlags & 0x10208L) != 0) {
                LiveData timeProgressData;
                if (viewModel != null) {
                    timeProgressData = viewModel.getSessionCount();
                } else {
                    timeProgressData = null;
                }
                updateLiveDataRegistration(3, timeProgressData);
                if (timeProgressData != null) {
                    timeProgress = (Integer) timeProgressData.getValue();
                } else {
                    timeProgress = null;
                }
            } else {
                timeProgress = null;
            }
            // Because of mask 0x10600, both a whole view model change and property id 329 refresh
            // toast visibility.
            if ((dirtyFlags & 0x10600L) != 0 && viewModel != null) {
                toastShown = viewModel.isHasHistory();
            } else {
                toastShown = false;
            }
            if ((dirtyFlags & 0x10210L) != 0) {
                LiveData coverageProgressData;
                if (viewModel != null) {
                    coverageProgressData = viewModel.getCoverageAverage();
                } else {
                    coverageProgressData = null;
                }
                updateLiveDataRegistration(4, coverageProgressData);
                if (coverageProgressData != null) {
                    coverageProgress = (Integer) coverageProgressData.getValue();
                } else {
                    coverageProgress = null;
                }
            } else {
                coverageProgress = null;
            }
            if ((dirtyFlags & 0x10220L) != 0) {
                LiveData pressureTextData;
                if (viewModel != null) {
                    pressureTextData = viewModel.getDurationText();
                } else {
                    pressureTextData = null;
                }
                updateLiveDataRegistration(5, pressureTextData);
                if (pressureTextData != null) {
                    pressureText = (String) pressureTextData.getValue();
                } else {
                    pressureText = null;
                }
            } else {
                pressureText = null;
            }
            toastDescriptionRes = (dirtyFlags & 0x11200L) != 0 && viewModel != null ? viewModel.getAverageDescriptionResId() : 0;
            toastIconRes = (dirtyFlags & 0x10a00L) != 0 && viewModel != null ? viewModel.getAverageIconResId() : 0;
            if ((dirtyFlags & 0x10240L) != 0) {
                LiveData timeTextData;
                if (viewModel != null) {
                    timeTextData = viewModel.getSessionCountText();
                } else {
                    timeTextData = null;
                }
                updateLiveDataRegistration(6, timeTextData);
                if (timeTextData != null) {
                    timeText = (String) timeTextData.getValue();
                }
                // Unlike the other LiveData branches, this string is always formatted, even when
                // the LiveData or its value is null. The second argument uses 120, the timer bar's
                // maximum.
                timeText = String.format($InternalALPlugin.e(getRoot().getResources(), R.string.progress_bar_format), timeText,
                        StringConstants.formatBrushTime(120));
            }
        } else {
            // None of the tracked bits is set, so every apply block below is skipped and only the
            // included bindings run.
            toastIconRes = 0;
            progressTextRes = 0;
            toastDescriptionRes = 0;
            toastShown = false;
            progressIconRes = 0;
            timeProgress = null;
            timeText = null;
            coverageText = null;
            pressureProgress = null;
            pressureText = null;
            coverageProgress = null;
        }

        // fixed values, only set after invalidateAll()
        if ((dirtyFlags & 0x10000L) != 0) {
            this.brushTimerProgressBar.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timer));
            this.brushTimerProgressBar.setTitleText($InternalALPlugin.e(getRoot().getResources(), R.string.summary_time));
            this.brushTimerProgressBar.setProgressDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.horizontal_progress_bar_blue));
            // The maximums 120, 100 and 10 set the scale for the values from getSessionCount,
            // getCoverageAverage and getDurationAverage.
            this.brushTimerProgressBar.setMax(120);
            this.coverageProgressBar.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_coverage));
            this.coverageProgressBar.setTitleText($InternalALPlugin.e(getRoot().getResources(), R.string.coverage));
            this.coverageProgressBar.setProgressDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.horizontal_progress_bar_blue));
            this.coverageProgressBar.setMax(100);
            this.mboundView5.setOnClickListener(this.mCallback2);
            this.pressureProgressBar.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_high_pressure_red));
            this.pressureProgressBar.setTitleText($InternalALPlugin.e(getRoot().getResources(), R.string.title_too_much_pressure));
            this.pressureProgressBar.setProgressDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.horizontal_progress_bar_red));
            this.pressureProgressBar.setMax(10);
            SwipeToDismissToastAdapter.bindDialogTitle(this.toastView, R.string.history_time_average_empty_title);
            SwipeToDismissToastAdapter.bindDismissAction(this.toastView, this.mCallback3);
        }
        // Each apply block uses the mask that guarded its computation, so a default placeholder
        // from a skipped computation is never written to a view.
        if ((dirtyFlags & 0x10208L) != 0) {
            this.brushTimerProgressBar.setProgress(timeProgress);
        }
        if ((dirtyFlags & 0x10240L) != 0) {
            this.brushTimerProgressBar.setSubtitleText(timeText);
        }
        if ((dirtyFlags & 0x10210L) != 0) {
            this.coverageProgressBar.setProgress(coverageProgress);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.coverageProgressBar.setSubtitleText(coverageText);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            ViewAdapters.setVisible(this.coverageProgressBar.getRoot(), coverageVisible);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ImageViewAdapters.setImageResourceId(this.progressIcon, progressIconRes);
        }
        if ((dirtyFlags & 0x10204L) != 0) {
            this.pressureProgressBar.setProgress(pressureProgress);
        }
        if ((dirtyFlags & 0x10220L) != 0) {
            this.pressureProgressBar.setSubtitleText(pressureText);
        }
        if ((dirtyFlags & 0x12200L) != 0) {
            $InternalALPlugin.m(this.progressText, progressTextRes);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {
            SwipeToDismissToastAdapter.bindToastImage(this.toastView, toastIconRes);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            SwipeToDismissToastAdapter.bindDialogText(this.toastView, toastDescriptionRes);
        }
        if ((dirtyFlags & 0x10600L) != 0) {
            // The third argument is always true.
            SwipeToDismissToastAdapter.bindToastVisibility(this.toastView, toastShown, true);
        }
        // The included bindings run their pending work last, after this pass has pushed new
        // drawables, text and progress into them.
        com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBindingImpl.executeBindingsOn(this.brushTimerProgressBar);
        com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBindingImpl.executeBindingsOn(this.coverageProgressBar);
        com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBindingImpl.executeBindingsOn(this.pressureProgressBar);
    }

    @Override
    public final void onViewClick(int sourceId, View view) {

        // The field is read at click time, so a replaced view model receives later clicks, and a
        // click with no view model does nothing. sourceId is not consulted because only mCallback2
        // routes here.
        HistoryMoreProgressViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            viewModel.onCloseClicked();
        }
    }
    @Override
    public final java.lang.Object onObjectCallback(int sourceId, java.lang.Object argument) {

        // Returns the boxed result of handleBack, or false when no view model is set. Only
        // mCallback3 routes here, so sourceId and argument are not consulted.
        HistoryMoreProgressViewModel viewModel = mViewModel;
        boolean viewModelReturnViewModelIsEnabled = false;
        if ((viewModel != null)) {
            viewModelReturnViewModelIsEnabled = viewModel.handleBack();
        }
            return (java.lang.Object) viewModelReturnViewModelIsEnabled;
    }
}
