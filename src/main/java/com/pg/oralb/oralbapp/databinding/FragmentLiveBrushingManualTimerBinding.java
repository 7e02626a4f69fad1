/*
 * Declares the binding type for the manual timer layout. It holds references to the layout's views
 * and the current LiveBrushingViewModel, and leaves setViewModel to a subclass. The subclass finds
 * the views and passes them to the constructor. Code that inflates or includes the layout reaches
 * the views through these public final fields.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay;

public abstract class FragmentLiveBrushingManualTimerBinding extends ViewDataBinding {

    protected FragmentLiveBrushingManualTimerBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , TextView timerText
            , Guideline guidelineBottomSection
            , Guideline guidelineTopSection
            , Button pauseButton
            , Button endButton
            , Button resumeButton
            , LinearLayout pausedContainer
            , SparkleOverlay sparkleOverlay
            , Button restartButton
            , TextView elapsedTimeText
            , TextView textView8
            , ProgressBar progressBar
            , LinearLayout bottomContainer
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.timerText = timerText;
        this.guidelineBottomSection = guidelineBottomSection;
        this.guidelineTopSection = guidelineTopSection;
        this.pauseButton = pauseButton;
        this.endButton = endButton;
        this.resumeButton = resumeButton;
        this.pausedContainer = pausedContainer;
        this.sparkleOverlay = sparkleOverlay;
        this.restartButton = restartButton;
        this.elapsedTimeText = elapsedTimeText;
        this.textView8 = textView8;
        this.progressBar = progressBar;
        this.bottomContainer = bottomContainer;
    }

    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    @Nullable
    protected LiveBrushingViewModel mViewModel;
    // views
    @NonNull
    public final TextView timerText;
    @NonNull
    public final Guideline guidelineBottomSection;
    @NonNull
    public final Guideline guidelineTopSection;
    @NonNull
    public final Button pauseButton;
    @NonNull
    public final Button endButton;
    @NonNull
    public final Button resumeButton;
    @NonNull
    public final LinearLayout pausedContainer;
    @NonNull
    public final SparkleOverlay sparkleOverlay;
    @NonNull
    public final Button restartButton;
    @NonNull
    public final TextView elapsedTimeText;
    /**
     * Has an id but no binding expression in the implementation; it is looked up only so it can be
     * exposed here.
     */
    @NonNull
    public final TextView textView8;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * FragmentLiveBrushingManualTimerBindingImpl registers the value for change callbacks, stores
     * it in mViewModel and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable LiveBrushingViewModel viewModel);

    @Nullable
    public LiveBrushingViewModel getViewModel() {
        return mViewModel;
    }

}
