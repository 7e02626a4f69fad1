/*
 * Holds typed references to every view of the session summary progress and timer layout, together
 * with two nested bindings for included layouts and the SessionSummaryViewModel bound to it.
 * inflate builds the concrete binding from R.layout.fragment_session_summary_progress_timer. The
 * concrete subclass passes the mapped views to the constructor in its exact parameter order and
 * implements setSessionViewModel to store the model. The views within each included layout are
 * reached through its nested binding field, not through this class's own fields.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel;

public abstract class FragmentSessionSummaryProgressTimerBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final Barrier contentBarrier;

  public final Guideline centerGuideline;

  public final Appbar appbar;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  /**
   * A nested binding for an included layout; its views and variables are reached through this
   * object.
   */
  public final SessionSummaryAdditionalRoutinesBinding additionalRoutinesBinding;

  /**
   * A second nested binding for another included layout, handled the same way as
   * additionalRoutinesBinding.
   */
  public final SessionSummaryGumGuardOldBinding gumGuardOldBinding;

  /**
   * Three container layouts are held, but the progress bars and the title, label, value, detail
   * and summary text views come only in first and second pairs.
   */
  public final ConstraintLayout layoutFirst;

  public final ConstraintLayout layoutSecond;

  public final ConstraintLayout layoutThird;

  public final ProgressBar progressFirst;

  public final ProgressBar progressSecond;

  public final TabLayout tabLayout;

  public final TextView titleFirst;

  public final TextView titleSecond;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView valueFirst;

  public final TextView valueSecond;

  public final TextView detailFirst;

  public final TextView detailSecond;

  public final TextView summaryFirst;

  public final TextView summarySecond;

  public final TextView timerText;

  public final TextView timerLabel;

  public final TextView timerValue;

  /**
   * Plain View references, used for position or spacing rather than content.
   */
  public final View divider;

  public final View dividerSecond;

  public final View spacer;

  /**
   * Unlike the reminder bindings, the model field here is named sessionViewModel; it stays null
   * until the subclass's setter stores a model.
   */
  protected SessionSummaryViewModel sessionViewModel;

  /**
   * The parameter order differs from the field declaration order, and a subclass must follow the
   * parameter order. Because many arguments share a type, such as TextView, ImageView,
   * ConstraintLayout or View, passing them in the wrong order compiles but binds the wrong views.
   */
  protected FragmentSessionSummaryProgressTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, View divider, View dividerSecond, View spacer,
      Barrier contentBarrier, Guideline centerGuideline, Appbar appbar, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      SessionSummaryAdditionalRoutinesBinding additionalRoutinesBinding,
      SessionSummaryGumGuardOldBinding gumGuardOldBinding, ConstraintLayout layoutFirst,
      ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ProgressBar progressFirst,
      ProgressBar progressSecond, TabLayout tabLayout, TextView titleFirst, TextView titleSecond,
      TextView labelFirst, TextView labelSecond, TextView valueFirst, TextView valueSecond,
      TextView detailFirst, TextView detailSecond, TextView summaryFirst, TextView summarySecond,
      TextView timerText, TextView timerLabel, TextView timerValue) {
    // The parent receives the binding component, the root and the number of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.spacer = spacer;
    this.contentBarrier = contentBarrier;
    this.centerGuideline = centerGuideline;
    this.appbar = appbar;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.additionalRoutinesBinding = additionalRoutinesBinding;
    this.gumGuardOldBinding = gumGuardOldBinding;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.tabLayout = tabLayout;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.detailFirst = detailFirst;
    this.detailSecond = detailSecond;
    this.summaryFirst = summaryFirst;
    this.summarySecond = summarySecond;
    this.timerText = timerText;
    this.timerLabel = timerLabel;
    this.timerValue = timerValue;
  }

  /**
   * An implementation must store the model in sessionViewModel and schedule a rebind; null is
   * accepted.
   */
  public abstract void setSessionViewModel(@Nullable SessionSummaryViewModel sessionViewModel);

  @Nullable
  public SessionSummaryViewModel getSessionViewModel() {
      // Returns the last model stored by the setter, or null if none has been set.
      return sessionViewModel;
  }

  public static FragmentSessionSummaryProgressTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSessionSummaryProgressTimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, which only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_summary_progress_timer, root, attachToRoot, component);
  }
}
