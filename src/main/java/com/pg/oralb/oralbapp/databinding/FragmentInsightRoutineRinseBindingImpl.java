/*
 * Binds an insight-routines view model to a screen whose only content is one included routine
 * layout, and passes rinse-specific values into that child binding. When the model announces a
 * property change, onFieldChange sets a bit in mDirtyFlags. requestRebind later leads to
 * executeBindings, which takes a copy of the flags and clears them, calls only the getters whose
 * bits are set, pushes those values into the child and runs the child's bindings. The child's
 * previous and next clicks come back through onViewClick as source ids 1 and 2. The constructor
 * must end with invalidateAll so that the first pass sets every value.
 */
package com.pg.oralb.oralbapp.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesViewModel;

import java.util.List;

public class FragmentInsightRoutineRinseBindingImpl extends FragmentInsightRoutineRinseBinding implements OnClickListener.Listener {

    /**
     * Sized 2 for the root view and the included layout: the include declared on the root (index
     * 0) puts fragment_insight_routine_layout's binding into bindings slot 1, which the
     * constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    // dirty flags: bit 0 is the view model, bits 1-7 its properties, bit 8 the static values
    private long mDirtyFlags = -1L;
    /**
     * Child binding that receives every value. It is registered with setContainedBinding so that
     * the framework treats it as part of this binding.
     */
    private final FragmentInsightRoutineLayoutBinding includedLayoutBinding;
    private final ConstraintLayout mboundView0;
    /**
     * The ints given to these listeners in the constructor are the source ids onViewClick switches
     * on: mCallback5 is id 1 (previous) and mCallback6 is id 2 (next).
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;

    static {
        sIncludes.setIncludes(0, new String[]{"fragment_insight_routine_layout"}, new int[]{1},
                new int[]{R.layout.fragment_insight_routine_layout});
        sViewsWithIds = null;
    }

    public FragmentInsightRoutineRinseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentInsightRoutineRinseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1);
        includedLayoutBinding = (FragmentInsightRoutineLayoutBinding) bindings[1];
        setContainedBinding(includedLayoutBinding);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, once mapBindings has used it to find the
        // views.
        mboundView0.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Called last, after both callbacks exist, because the first executeBindings hands
        // mCallback5 and mCallback6 to the child.
        invalidateAll();
    }

    // each observed property id of the view model marks its own dirty bit
    private boolean onChangeViewModel(InsightRoutinesViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 285) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 276) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or if the child still has unapplied work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough because every mask in executeBindings
            // includes 0x100, so it forces every getter read and the block of fixed resources.
            mDirtyFlags = 0x100L;
        }
        includedLayoutBinding.invalidateAll();
        requestRebind();
    }

    public void setViewModel(InsightRoutinesViewModel viewModel) {
        // Slot 0 stops observing the old model and starts observing the new one, so later changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 413 is the variable id of the view model
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // Id 1 goes to the previous period and id 2 to the next one. Other ids, and clicks while
        // mViewModel is null, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                InsightRoutinesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goToNextPeriod();
                }
            }
        } else {
            InsightRoutinesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.goToPreviousPeriod();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a change that arrives during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InsightRoutinesViewModel viewModel = mViewModel;
        boolean comparing = false;
        boolean showInsightRoutine;
        SpannableStringBuilder summaryText;
        List chartStates;
        long selectedTime;
        String rangeLabel;
        InsightRoutineTrendDisplay trendDisplay;
        // 0x1ff is the union of all nine bits. If none is set, no getter is called and every local
        // keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Each mask is bit 0, plus bit 8, plus one property bit. Here 0x105 is 0x1 | 0x4 |
            // 0x100, and the getComparing value goes to setShowInsightRoutine.
            showInsightRoutine = (dirtyFlags & 0x105L) != 0L && viewModel != null ? viewModel.getComparing() : false;
            // This screen reads the tertiary chart states (the rinse days) and the secondary trend
            // display (the rinse trend, property 277 above).
            chartStates = (dirtyFlags & 0x121L) != 0L && viewModel != null ? viewModel.getTertiaryChartStates() : null;
            // comparing stays false when its bits are clear or the model is null. Its value comes
            // from getLoading.
            if ((dirtyFlags & 0x103L) != 0L && viewModel != null) {
                comparing = viewModel.getLoading();
            }
            selectedTime = (dirtyFlags & 0x111L) != 0L && viewModel != null ? viewModel.getStartEpochSeconds() : 0L;
            rangeLabel = (dirtyFlags & 0x109L) != 0L && viewModel != null ? viewModel.getRangeLabel() : null;
            trendDisplay = (dirtyFlags & 0x181L) != 0L && viewModel != null ? viewModel.getSecondaryTrendDisplay() : null;
            summaryText = (dirtyFlags & 0x141L) != 0L && viewModel != null ? viewModel.getSummaryText() : null;
        } else {
            selectedTime = 0L;
            showInsightRoutine = false;
            rangeLabel = null;
            chartStates = null;
            summaryText = null;
            trendDisplay = null;
        }
        // Only invalidateAll sets bit 8, so these fixed strings, colour, drawables and flags are
        // pushed once per invalidation, not on every model change.
        if ((dirtyFlags & 0x100L) != 0L) {
            includedLayoutBinding.setOnPreviousClick(mCallback5);
            includedLayoutBinding.setOnNextClick(mCallback6);
            includedLayoutBinding.setComparedConsistentText($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_tracked_rinse));
            includedLayoutBinding.setComparedInconsistentText($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_not_tracked_rinse));
            includedLayoutBinding.setRoutineText($InternalALPlugin.e(getRoot().getResources(), R.string.rinses_chart_title));
            // This screen selects toggle index 2.
            includedLayoutBinding.setToggleSelectedIndex(2);
            includedLayoutBinding.setToggleText($InternalALPlugin.e(getRoot().getResources(), R.string.rinse_daily));
            includedLayoutBinding.setToolTipColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.violet));
            includedLayoutBinding.setToolTipIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_rinse_daily));
            includedLayoutBinding.setRoutineLoading(Boolean.FALSE);
            includedLayoutBinding.setShowInsightRoutineDid(Boolean.TRUE);
            includedLayoutBinding.setShowTertiaryTrend(Boolean.TRUE);
            includedLayoutBinding.setDidYouKnowTitle($InternalALPlugin.e(getRoot().getResources(), R.string.did_you_know_title_rinse));
            includedLayoutBinding.setDidYouKnowParagraph($InternalALPlugin.e(getRoot().getResources(), R.string.did_you_know_paragraph_rinse));
            includedLayoutBinding.setProgressDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.horizontal_progress_bar_routine_rinse));
        }
        // Each setter uses the same mask as its read above, so a default null or false that was
        // never read is never pushed over a valid value in the child.
        if ((dirtyFlags & 0x103L) != 0L) {
            includedLayoutBinding.setComparing(comparing);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            includedLayoutBinding.setShowInsightRoutine(showInsightRoutine);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            includedLayoutBinding.setRangeLabel(rangeLabel);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            includedLayoutBinding.setSelectedTime(selectedTime);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            includedLayoutBinding.setChartStates(chartStates);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            includedLayoutBinding.setSummaryText(summaryText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            includedLayoutBinding.setTrendDisplay(trendDisplay);
        }
        // Runs the child's pending bindings right away, so its views update in this same pass.
        ViewDataBinding.executeBindingsOn(includedLayoutBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((InsightRoutinesViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 413 is the only variable this binding accepts. Any other id leaves state untouched and
        // returns false.
        if (413 == variableId) {
            setViewModel((InsightRoutinesViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
