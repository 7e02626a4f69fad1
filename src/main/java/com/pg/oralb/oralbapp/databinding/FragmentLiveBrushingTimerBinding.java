/*
 * Declares typed references to the live brushing timer views and to the LiveBrushingViewModel they
 * show, as the abstract base of FragmentLiveBrushingTimerBindingImpl. The subclass's constructor
 * passes every view to the protected constructor here, which stores each one in a public final
 * field, so callers use fields instead of view lookups. The view model is set through the abstract
 * setViewModel, which in the subclass records it in mViewModel and schedules a rebind;
 * getViewModel reads it back.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.components.SparkleOverlay;

public abstract class FragmentLiveBrushingTimerBinding extends ViewDataBinding {
  /**
   * Assigned only in the subclass's setViewModel, so it stays null until a view model is set.
   */
  protected LiveBrushingViewModel mViewModel;

  public final TextView counterText;

  public final Guideline guidelineBottomSection;

  public final Guideline guidelineTopSection;

  public final TextView statusCaption;

  public final ImageView leftIcon;

  public final TextView leftLabel;

  public final ImageView rightIcon;

  public final TextView rightLabel;

  public final ImageView progressIcon;

  public final LinearLayout controlPanel;

  public final TextView statusText;

  public final Button stopButton;

  public final LinearLayout summaryPanel;

  public final SparkleOverlay sparkleOverlay;

  public final TextView timeText;

  public final TextView textView8;

  public final ProgressBar progressBar;

  public final LinearLayout scorePanel;

  public final FlatSwitch modeSwitch;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 4.
   * Each view argument is stored exactly as given.
   */
  protected FragmentLiveBrushingTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView counterText, Guideline guidelineBottomSection,
      Guideline guidelineTopSection, TextView statusCaption, ImageView leftIcon,
      TextView leftLabel, ImageView rightIcon, TextView rightLabel, ImageView progressIcon,
      LinearLayout controlPanel, TextView statusText, Button stopButton,
      LinearLayout summaryPanel, SparkleOverlay sparkleOverlay, TextView timeText,
      TextView textView8, ProgressBar progressBar, LinearLayout scorePanel,
      FlatSwitch modeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.guidelineBottomSection = guidelineBottomSection;
    this.guidelineTopSection = guidelineTopSection;
    this.statusCaption = statusCaption;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.progressIcon = progressIcon;
    this.controlPanel = controlPanel;
    this.statusText = statusText;
    this.stopButton = stopButton;
    this.summaryPanel = summaryPanel;
    this.sparkleOverlay = sparkleOverlay;
    this.timeText = timeText;
    this.textView8 = textView8;
    this.progressBar = progressBar;
    this.scorePanel = scorePanel;
    this.modeSwitch = modeSwitch;
  }

  public abstract void setViewModel(LiveBrushingViewModel viewModel);

  /**
   * Returns null before any view model has been set.
   */
  @Nullable
  public LiveBrushingViewModel getViewModel() {
      return mViewModel;
  }
}
