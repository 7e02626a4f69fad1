/*
 * Binds an InsightGumGuardViewModel to the gum-guard insight screen: an Appbar and an included
 * routine layout with chart, labels, totals, trend and buttons. Each observed view model property
 * sets its own bit. executeBindings reads only the properties whose bit, the view model bit, or
 * the full-rebind bit is set, pushes them into the Appbar or the routine layout, and then runs the
 * routine layout's own pass. Two click callbacks built in the constructor lead back to
 * onViewClick, which asks the current view model for the previous or next period.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

import java.util.List;

public class FragmentInsightGumGuardBindingImpl extends FragmentInsightGumGuardBinding implements OnClickListener.Listener {

    /**
     * 4 is the bindings array size. The routine layout is included under the LinearLayout in slot
     * 2 and fills slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIds;
    static {
        includedLayouts.setIncludes(
            2,
            new String[] {
                "fragment_insight_routine_layout"},
            new int[] {
                3},
            new int[] {
                R.layout.fragment_insight_routine_layout});
        // No extra view ids are mapped, so only views with binding tags end up in the array.
        viewIds = null;
    }
    // Bit 9 (0x200) requests a full rebind; lower bits track the view model and its observed properties.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView2;
    private final FragmentInsightRoutineLayoutBinding routineLayout;
    /**
     * The two callbacks are created once and reused, so each full rebind hands the routine layout
     * the same listener objects.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentInsightGumGuardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    /**
     * Field id to bit: 0 sets 0x1, 15 sets 0x2, 140 sets 0x4, 75 sets 0x8, 285 sets 0x10, 58 sets
     * 0x20, 125 sets 0x40, 139 sets 0x80, and 288 sets 0x100. Each mask in executeBindings is
     * 0x201 plus one of these bits, so a property change refreshes only its own target.
     */
    private boolean onChangeViewModel(InsightGumGuardViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 285) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 58) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 125) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 288) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The routine layout counts as part of this binding, so its pending work keeps the screen
        // pending.
        if (routineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is inside every mask below. The routine layout is invalidated as well so it
            // redraws fully.
            mDirtyFlags = 0x200L;
        }
        routineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(InsightGumGuardViewModel viewModel) {
        // Local id 0 must match the case in onFieldChange, so that property changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for
        // mCallback1 and 2 for mCallback2. mViewModel is read at click time, so a click while no
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                InsightGumGuardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fetchPreviousPeriod();
                }
                break;
            }
            case 2: {
                InsightGumGuardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fetchNextPeriod();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InsightGumGuardViewModel viewModel = mViewModel;
        boolean viewModelRefreshing;
        String viewModelRangeLabel;
        Drawable viewModelTrackButtonIcon;
        View.OnClickListener viewModelBackButtonClickListener;
        SpannableStringBuilder viewModelSummaryText;
        List viewModelChartDays;
        InsightRoutineTrendDisplay viewModelTrend;
        long viewModelAnchorEpochSeconds;
        boolean viewModelNoPriorData;
        View.OnClickListener viewModelRightIconClickListener;
        // 0x3ff covers all ten bits. If none is set, no view model getter is called.
        if ((0x3ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                // Example: if the model returns 0, the icon is null; any other id is loaded as a
                // drawable from the root view's context. A null model is treated like 0.
                int trackButtonIconRes = viewModel != null ? viewModel.getIconResId() : 0;
                viewModelTrackButtonIcon = trackButtonIconRes != 0 ? getRoot().getContext().getDrawable(trackButtonIconRes) : null;
            } else {
                viewModelTrackButtonIcon = null;
            }
            // Example: a change to field 125 gives dirtyFlags 0x40. 0x40 & 0x241 is nonzero, so
            // getNoPriorData is read, while every other mask except the listener-free ones skips
            // its getter.
            viewModelNoPriorData = (dirtyFlags & 0x241L) != 0L && viewModel != null ? viewModel.getNoPriorData() : false;
            // No property bit covers the two listeners, so they are fetched again only on a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x201L) != 0L && viewModel != null) {
                viewModelRightIconClickListener = viewModel.getInfoClickListener();
                viewModelBackButtonClickListener = viewModel.getBackClickListener();
            } else {
                viewModelRightIconClickListener = null;
                viewModelBackButtonClickListener = null;
            }
            if ((dirtyFlags & 0x205L) != 0L && viewModel != null) {
                viewModelSummaryText = viewModel.getSummaryText();
            } else {
                viewModelSummaryText = null;
            }
            if ((dirtyFlags & 0x221L) != 0L && viewModel != null) {
                viewModelChartDays = viewModel.getChartDays();
            } else {
                viewModelChartDays = null;
            }
            viewModelRefreshing = (dirtyFlags & 0x203L) != 0L && viewModel != null ? viewModel.getRefreshing() : false;
            if ((dirtyFlags & 0x301L) != 0L && viewModel != null) {
                viewModelTrend = viewModel.getTrendDisplay();
            } else {
                viewModelTrend = null;
            }
            if ((dirtyFlags & 0x211L) != 0L && viewModel != null) {
                viewModelAnchorEpochSeconds = viewModel.getAnchorEpochSeconds();
            } else {
                viewModelAnchorEpochSeconds = 0L;
            }
            if ((dirtyFlags & 0x209L) != 0L && viewModel != null) {
                viewModelRangeLabel = viewModel.getRangeLabel();
            } else {
                viewModelRangeLabel = null;
            }
        } else {
            viewModelAnchorEpochSeconds = 0L;
            viewModelNoPriorData = false;
            viewModelRefreshing = false;
            viewModelBackButtonClickListener = null;
            viewModelSummaryText = null;
            viewModelRangeLabel = null;
            viewModelChartDays = null;
            viewModelRightIconClickListener = null;
            viewModelTrackButtonIcon = null;
            viewModelTrend = null;
        }
        // Titles, legends, colors, texts, button visibility and the progress drawable are fixed
        // values, so they are set only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            AppbarAdapter.setShowBackButton(this.appbar, true);
            AppbarAdapter.setShowCloseButton(this.appbar, false);
            AppbarAdapter.setNavigationVisible(this.appbar, false);
            Appbar appbar = this.appbar;
            AppbarAdapter.setRightIcon(appbar, AppCompatResources.getDrawable(appbar.getContext(), R.drawable.ic_question_mark));
            Appbar titleAppbar = this.appbar;
            AppbarAdapter.setTitle(titleAppbar, $InternalALPlugin.e(titleAppbar.getResources(), R.string.gum_guard_insight_title));
            this.routineLayout.setChartTitle($InternalALPlugin.e(getRoot().getResources(), R.string.gum_bleeding_chart_title));
            this.routineLayout.setChartLegend1($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_tracked_gumguard));
            this.routineLayout.setChartLegend2($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_not_tracked_gumguard));
            this.routineLayout.setChartLegend3($InternalALPlugin.e(getRoot().getResources(), R.string.routine_chart_legend_no_session));
            this.routineLayout.setShowDidYouKnow(Boolean.TRUE);
            this.routineLayout.setDidYouKnowDescription($InternalALPlugin.e(getRoot().getResources(), R.string.did_you_know_paragraph_gums));
            this.routineLayout.setDidYouKnowTitle($InternalALPlugin.e(getRoot().getResources(), R.string.did_you_know_title_gums));
            this.routineLayout.setInsightType(1);
            // Track clicks go through mCallback1, so onViewClick sees 1. Settings clicks go
            // through mCallback2, so it sees 2.
            this.routineLayout.setTrackClickListener(mCallback1);
            this.routineLayout.setSettingsClickListener(mCallback2);
            this.routineLayout.setLegend1Color(getColorFromResource(getRoot(), R.color.raspberry));
            this.routineLayout.setLegend2Color(getColorFromResource(getRoot(), R.color.grey3));
            this.routineLayout.setLegend3Color(getColorFromResource(getRoot(), R.color.button_disabled));
            this.routineLayout.setShowTrackButton(Boolean.TRUE);
            this.routineLayout.setShowSettingsButton(Boolean.FALSE);
            this.routineLayout.setShowTotal(Boolean.TRUE);
            this.routineLayout.setProgressDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.horizontal_progress_bar_gum_guard));
        }
        // Each block below uses the same mask as the matching read above, so a view is written
        // only when its value was actually fetched.
        if ((dirtyFlags & 0x201L) != 0L) {
            AppbarAdapter.setRightIconClickListener(this.appbar, viewModelRightIconClickListener);
            AppbarAdapter.setBackButtonClickListener(this.appbar, viewModelBackButtonClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            this.routineLayout.setShowLegend(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.routineLayout.setTitle(viewModelSummaryText);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            this.routineLayout.setDescription(viewModelRangeLabel);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            this.routineLayout.setTotalCount(viewModelAnchorEpochSeconds);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            this.routineLayout.setChartDays(viewModelChartDays);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.routineLayout.setShowChart(viewModelNoPriorData);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            this.routineLayout.setTrackButtonIcon(viewModelTrackButtonIcon);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.routineLayout.setTrendDisplay(viewModelTrend);
        }
        // This runs last, so the values set above are applied to the routine layout's views in
        // this same pass.
        executeBindingsOn(this.routineLayout);
    }

    private FragmentInsightGumGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local ids, the view model alone. The Appbar is read from slot
        // 1.
        super(bindingComponent, root, 1
            , (Appbar) bindings[1]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.routineLayout = (FragmentInsightRoutineLayoutBinding) bindings[3];
        // This marks the routine layout as contained here, so its rebinding is driven from this
        // binding's pass.
        setContainedBinding(this.routineLayout);
        setRootTag(root);
        // The callbacks are final and are built before invalidateAll, so the first full pass can
        // pass them to the routine layout.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InsightGumGuardViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 413 is accepted. Any other id is ignored and reports false.
        if (413 == variableId) {
            setViewModel((InsightGumGuardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
