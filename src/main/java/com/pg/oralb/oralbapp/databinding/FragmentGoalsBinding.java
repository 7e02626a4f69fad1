/*
 * Holds final references to the views of the fragment_goals layout, plus two independently
 * bindable view models. The views include two nested bindings for included layouts, two
 * ComposeView hosts, a scroll view, a goals list and a progress bar. A concrete subclass supplies
 * them through the protected constructor and must implement attaching each view model, while the
 * getters only return the stored fields. The static bind methods create this binding for an
 * already inflated view of that layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.home.GoalsViewModel;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentGoalsBinding extends ViewDataBinding {
  /**
   * This field is a nested binding for an included layout rather than a View, so the included
   * layout's views are reached through it.
   */
  @NonNull
  public final ActiveGoalRoutinesCardBinding activeGoalRoutinesCard;

  @NonNull
  public final ActiveRoutineEmptyStateBinding activeRoutineEmptyState;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ComposeView composeBottomView;

  @NonNull
  public final ComposeView composeTopView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout goalsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ExtendedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout goalsContainer;

  /**
   * The two view models are separate properties with separate setters, and setting one does not
   * change the other.
   */
  @Bindable
  protected GoalsViewModel mGoalsViewModel;

  @Bindable
  protected JourneySetupViewModel mJourneySetupViewModel;

  /**
   * Parameters come in a different order from the field declarations, starting with
   * composeTopView. Several share the View, TextView or ConstraintLayout type, so a subclass that
   * swaps positions still compiles but wires the wrong view.
   */
  protected FragmentGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeTopView, ActiveGoalRoutinesCardBinding activeGoalRoutinesCard,
      ConstraintLayout bottomContainer, ActiveRoutineEmptyStateBinding activeRoutineEmptyState,
      ConstraintLayout contentContainer, TextView titleText, ComposeView composeBottomView,
      View dividerView, LinearLayout goalsList, ExtendedScrollView scrollView, TextView emptyText,
      ProgressBar progressBar, ImageView leftIcon, ImageView rightIcon, TextView subtitleText,
      TextView footerText, View bottomDivider, Guideline guideline,
      ConstraintLayout footerContainer, LinearLayout buttonsContainer, TextView actionText,
      ConstraintLayout goalsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTopView = composeTopView;
    this.activeGoalRoutinesCard = activeGoalRoutinesCard;
    this.bottomContainer = bottomContainer;
    this.activeRoutineEmptyState = activeRoutineEmptyState;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.composeBottomView = composeBottomView;
    this.dividerView = dividerView;
    this.goalsList = goalsList;
    this.scrollView = scrollView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.bottomDivider = bottomDivider;
    this.guideline = guideline;
    this.footerContainer = footerContainer;
    this.buttonsContainer = buttonsContainer;
    this.actionText = actionText;
    this.goalsContainer = goalsContainer;
  }

  public abstract void setGoalsViewModel(@Nullable GoalsViewModel goalsViewModel);

  @Nullable
  public GoalsViewModel getGoalsViewModel() {
      return mGoalsViewModel;
  }

  public abstract void setJourneySetupViewModel(@Nullable JourneySetupViewModel journeySetupViewModel);

  @Nullable
  public JourneySetupViewModel getJourneySetupViewModel() {
      return mJourneySetupViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil, which may be null.
   */
  public static FragmentGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoalsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for view is a FragmentGoalsBinding, so the view must
    // come from R.layout.fragment_goals.
    return (FragmentGoalsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_goals);
  }
}
