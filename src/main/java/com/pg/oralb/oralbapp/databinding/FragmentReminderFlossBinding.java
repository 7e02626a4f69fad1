/*
 * Holds direct references to the views of the floss reminder layout and to the
 * BrushingSummaryViewModel bound to it, and inflates that layout into a concrete binding. Callers
 * get an instance through inflate and then hand a model to setViewModel, which the subclass
 * implements to store the model and schedule a rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;

public abstract class FragmentReminderFlossBinding extends ViewDataBinding {
  public final ImageView flossIcon;

  public final TextView flossInstruction;

  public final TextView flossText;

  public final Guideline guidelineCenterVertical;

  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a model is
   * supplied.
   */
  protected BrushingSummaryViewModel mViewModel;

  protected FragmentReminderFlossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flossIcon, TextView flossInstruction, TextView flossText,
      Guideline guidelineCenterVertical, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flossIcon = flossIcon;
    this.flossInstruction = flossInstruction;
    this.flossText = flossText;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind; a null model is
   * allowed and leaves the views with their defaults.
   */
  public abstract void setViewModel(@Nullable BrushingSummaryViewModel viewModel);

  @Nullable
  public BrushingSummaryViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentReminderFlossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; callers that need a custom component use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderFlossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reminder_floss; with attachToRoot false the new view is not added
    // to root, which then only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_floss, root, attachToRoot, component);
  }
}
