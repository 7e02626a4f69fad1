/*
 * Holds direct references to the views of the tongue-cleaning reminder layout and to the
 * BrushingSummaryViewModel bound to it, and inflates that layout into a concrete binding. inflate
 * creates the subclass instance; setViewModel, implemented there, stores the model and schedules
 * the views to update.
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

public abstract class FragmentReminderTongueCleanBinding extends ViewDataBinding {
  public final Guideline guidelineCenterVertical;

  public final Button primaryButton;

  public final ImageView tongueCleanIcon;

  public final TextView tongueCleanInstruction;

  public final TextView tongueCleanText;

  public final Button secondaryButton;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a model is bound.
   */
  protected BrushingSummaryViewModel mViewModel;

  protected FragmentReminderTongueCleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterVertical, Button primaryButton,
      ImageView tongueCleanIcon, TextView tongueCleanInstruction, TextView tongueCleanText,
      Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.primaryButton = primaryButton;
    this.tongueCleanIcon = tongueCleanIcon;
    this.tongueCleanInstruction = tongueCleanInstruction;
    this.tongueCleanText = tongueCleanText;
    this.secondaryButton = secondaryButton;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind; a null model is
   * allowed.
   */
  public abstract void setViewModel(@Nullable BrushingSummaryViewModel viewModel);

  @Nullable
  public BrushingSummaryViewModel getViewModel() {
      // Returns whatever setViewModel last stored, which may be null.
      return mViewModel;
  }

  public static FragmentReminderTongueCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderTongueCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reminder_tongue_clean; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_tongue_clean, root, attachToRoot, component);
  }
}
