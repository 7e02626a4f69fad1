/*
 * Declares the views and the session view model slot of the six-zone session summary layout, plus
 * static inflate methods built on R.layout.fragment_session_summary_six_zone. A subclass passes
 * every view into the constructor, which only stores them, and implements setSessionViewModel.
 * This class keeps the current model in mSessionViewModel for getSessionViewModel. The two inflate
 * overloads differ only in whether the caller supplies a binding component or the default one is
 * used.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;

/**
 * Abstract because setSessionViewModel has no body here, so instances are obtained through inflate
 * and not with new.
 */
public abstract class FragmentSessionSummarySixZoneBinding extends ViewDataBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final Guideline guidelineCenterVertical;
    @NonNull
    public final Appbar appbar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView leftTimeText;
    @NonNull
    public final TextView leftValueText;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final TextView rightTimeText;
    @NonNull
    public final TextView rightValueText;
    /**
     * These two fields are bindings of included layouts, not views; the included layouts' views
     * are reached through them.
     */
    @NonNull
    public final SessionSummaryAdditionalRoutinesBinding additionalRoutines;
    @NonNull
    public final SessionSummaryGumGuardOldBinding gumGuard;
    @NonNull
    public final ConstraintLayout leftContentLayout;
    @NonNull
    public final ConstraintLayout rightContentLayout;
    @NonNull
    public final TextView leftPercentText;
    @NonNull
    public final TextView leftZoneText;
    @NonNull
    public final TextView pressureText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView rightZoneText;
    @NonNull
    public final TextView summaryText;
    /**
     * Binding of a further included layout, reached the same way as the two above.
     */
    @NonNull
    public final StargateSessionCtaBinding stargateSessionCta;
    @NonNull
    public final RelativeLayout tabsContainer;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView appbarTitle;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView pressureTitleText;
    @NonNull
    public final TextView resultsTitleText;
    @NonNull
    public final TextView routinesText;
    @NonNull
    public final TextView timeTitleText;
    @NonNull
    public final TextView brushingTimeText;
    @NonNull
    public final TextView sessionTimeTitleText;
    @NonNull
    public final TextView coverageText;
    @NonNull
    public final TextView dateText;

    /**
     * Last view model stored by the subclass; protected so the subclass setter can write it, and
     * null until it does.
     */
    protected SessionSummaryViewModel mSessionViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
     * register; every view is stored exactly as passed.
     */
    protected FragmentSessionSummarySixZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerBottom, View dividerMiddle, View dividerTop, Guideline guidelineCenterVertical, Appbar appbar,
        ImageView backgroundImage, TextView leftLabel, TextView leftTimeText, TextView leftValueText,
        TextView rightLabel, TextView rightTimeText, TextView rightValueText,
        SessionSummaryAdditionalRoutinesBinding additionalRoutines, SessionSummaryGumGuardOldBinding gumGuard,
        ConstraintLayout leftContentLayout, ConstraintLayout rightContentLayout, TextView leftPercentText,
        TextView leftZoneText, TextView pressureText, TextView resultText, TextView rightZoneText,
        TextView summaryText, StargateSessionCtaBinding stargateSessionCta, RelativeLayout tabsContainer,
        TabLayout tabs, TextView appbarTitle, TextView durationText, TextView pressureTitleText,
        TextView resultsTitleText, TextView routinesText, TextView timeTitleText, TextView brushingTimeText,
        TextView sessionTimeTitleText, TextView coverageText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.appbar = appbar;
        this.backgroundImage = backgroundImage;
        this.leftLabel = leftLabel;
        this.leftTimeText = leftTimeText;
        this.leftValueText = leftValueText;
        this.rightLabel = rightLabel;
        this.rightTimeText = rightTimeText;
        this.rightValueText = rightValueText;
        this.additionalRoutines = additionalRoutines;
        this.gumGuard = gumGuard;
        this.leftContentLayout = leftContentLayout;
        this.rightContentLayout = rightContentLayout;
        this.leftPercentText = leftPercentText;
        this.leftZoneText = leftZoneText;
        this.pressureText = pressureText;
        this.resultText = resultText;
        this.rightZoneText = rightZoneText;
        this.summaryText = summaryText;
        this.stargateSessionCta = stargateSessionCta;
        this.tabsContainer = tabsContainer;
        this.tabs = tabs;
        this.appbarTitle = appbarTitle;
        this.durationText = durationText;
        this.pressureTitleText = pressureTitleText;
        this.resultsTitleText = resultsTitleText;
        this.routinesText = routinesText;
        this.timeTitleText = timeTitleText;
        this.brushingTimeText = brushingTimeText;
        this.sessionTimeTitleText = sessionTimeTitleText;
        this.coverageText = coverageText;
        this.dateText = dateText;
    }

    /**
     * The subclass decides how storing a new model leads to a rebind.
     */
    public abstract void setSessionViewModel(SessionSummaryViewModel sessionViewModel);

    @Nullable
    public SessionSummaryViewModel getSessionViewModel() {
        return mSessionViewModel;
    }

    @NonNull
    public static FragmentSessionSummarySixZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSessionSummarySixZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, and attachToRoot decides
        // whether the new view is added to root; the cast only succeeds if that layout's binding
        // is a subclass of this one.
        return (FragmentSessionSummarySixZoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_summary_six_zone, root, attachToRoot, component);
    }
}
