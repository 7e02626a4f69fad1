/*
 * Declares the binding for the sixteen-zone session summary layout: a public, final field for each
 * view or included binding it exposes, plus the view model slot. Static inflate methods build an
 * instance through ViewDataBinding.inflateInternal from
 * R.layout.fragment_session_summary_sixteen_zone. Subclasses supply setViewModel, and getViewModel
 * returns whatever they stored in mViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;

/**
 * Abstract, so inflation returns a concrete subclass that is cast to this type.
 */
public abstract class FragmentSessionSummarySixteenZoneBinding extends ViewDataBinding {

    /**
     * Holds the model for getViewModel; it is null until a subclass's setViewModel stores one.
     */
    protected SessionSummaryViewModel mViewModel;
    public final ImageView summaryImage;
    /**
     * statisticFirst through statisticSixth are included statistic bindings, three placed before
     * firstStatisticsRow and three before secondStatisticsRow in the field order.
     */
    public final SessionSummaryStatisticBinding statisticFirst;
    public final SessionSummaryStatisticBinding statisticSecond;
    public final SessionSummaryStatisticBinding statisticThird;
    public final LinearLayout firstStatisticsRow;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final Guideline guidelineCenterVertical;
    public final Appbar appbar;
    public final SessionSummaryAdditionalRoutinesBinding summaryAdditionalRoutinesContainer;
    public final SessionSummaryGumGuardOldBinding summaryGumGuardCard;
    public final ConstraintLayout layoutSessionSummaryBrushScore;
    public final ConstraintLayout layoutSessionSummaryGuided;
    public final SessionSummaryStatisticBinding statisticFourth;
    public final SessionSummaryStatisticBinding statisticFifth;
    public final SessionSummaryStatisticBinding statisticSixth;
    public final LinearLayout secondStatisticsRow;
    public final RelativeLayout dentitionContainer;
    public final TabLayout sessionTabs;
    public final TextView summaryText;
    public final TextView resultText;
    public final TextView textViewGuided;
    public final TextView resultsTitleText;
    public final TextView rightLabel;
    public final TextView textViewTitleCoverage;
    public final TextView textViewTitlePressure;
    public final TextView textViewTitleResults;
    public final TextView textViewTitleSessionTime;
    public final TextView textViewTitleTime;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many local field ids the subclass
     * may register for change tracking. Every other argument is stored unchanged in the field of
     * the same name.
     */
    protected FragmentSessionSummarySixteenZoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView summaryImage,
        SessionSummaryStatisticBinding statisticFirst,
        SessionSummaryStatisticBinding statisticSecond,
        SessionSummaryStatisticBinding statisticThird,
        LinearLayout firstStatisticsRow,
        View dividerBottom, View dividerMiddle,
        View dividerTop,
        Guideline guidelineCenterVertical,
        Appbar appbar,
        SessionSummaryAdditionalRoutinesBinding summaryAdditionalRoutinesContainer,
        SessionSummaryGumGuardOldBinding summaryGumGuardCard,
        ConstraintLayout layoutSessionSummaryBrushScore,
        ConstraintLayout layoutSessionSummaryGuided,
        SessionSummaryStatisticBinding statisticFourth,
        SessionSummaryStatisticBinding statisticFifth,
        SessionSummaryStatisticBinding statisticSixth,
        LinearLayout secondStatisticsRow,
        RelativeLayout dentitionContainer,
        TabLayout sessionTabs,
        TextView summaryText, TextView resultText,
        TextView textViewGuided, TextView resultsTitleText,
        TextView rightLabel, TextView textViewTitleCoverage,
        TextView textViewTitlePressure, TextView textViewTitleResults,
        TextView textViewTitleSessionTime, TextView textViewTitleTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryImage = summaryImage;
        this.statisticFirst = statisticFirst;
        this.statisticSecond = statisticSecond;
        this.statisticThird = statisticThird;
        this.firstStatisticsRow = firstStatisticsRow;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.appbar = appbar;
        this.summaryAdditionalRoutinesContainer = summaryAdditionalRoutinesContainer;
        this.summaryGumGuardCard = summaryGumGuardCard;
        this.layoutSessionSummaryBrushScore = layoutSessionSummaryBrushScore;
        this.layoutSessionSummaryGuided = layoutSessionSummaryGuided;
        this.statisticFourth = statisticFourth;
        this.statisticFifth = statisticFifth;
        this.statisticSixth = statisticSixth;
        this.secondStatisticsRow = secondStatisticsRow;
        this.dentitionContainer = dentitionContainer;
        this.sessionTabs = sessionTabs;
        this.summaryText = summaryText;
        this.resultText = resultText;
        this.textViewGuided = textViewGuided;
        this.resultsTitleText = resultsTitleText;
        this.rightLabel = rightLabel;
        this.textViewTitleCoverage = textViewTitleCoverage;
        this.textViewTitlePressure = textViewTitlePressure;
        this.textViewTitleResults = textViewTitleResults;
        this.textViewTitleSessionTime = textViewTitleSessionTime;
        this.textViewTitleTime = textViewTitleTime;
    }

    /**
     * Each subclass decides how to store the model and which rebind to trigger.
     */
    public abstract void setViewModel(SessionSummaryViewModel viewModel);

    /**
     * Returns mViewModel as-is, so callers must handle null before a model is set.
     */
    @Nullable
    public SessionSummaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil.
     */
    public static FragmentSessionSummarySixteenZoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true the inflated layout is added to
     * root. The cast relies on the layout producing a binding of this type.
     */
    public static FragmentSessionSummarySixteenZoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSessionSummarySixteenZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_summary_sixteen_zone, root, attachToRoot, component);
    }
}
