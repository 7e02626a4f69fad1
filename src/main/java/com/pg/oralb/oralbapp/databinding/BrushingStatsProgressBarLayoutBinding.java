/*
 * Declares the view references and bindable values for a progress row made of an icon, a progress
 * bar, a title and a subtitle. Each value has a getter here and an abstract setter. The setters in
 * the implementing class store the value, mark it dirty and schedule a rebind, and that rebind
 * pushes the value to the matching view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BrushingStatsProgressBarLayoutBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Values are nullable references, and each getter returns exactly what was last set, including
   * null.
   */
  protected Drawable imageDrawable;

  /**
   * Integer rather than int, so null can be stored; the binding turns null into 0 before it
   * reaches the bar.
   */
  protected Integer progress;

  protected String titleText;

  protected Drawable progressDrawable;

  protected String subtitleText;

  protected Integer max;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the four views are assigned once
   * and never replaced.
   */
  protected BrushingStatsProgressBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ProgressBar progressBar, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setImageDrawable(Drawable imageDrawable);

  @Nullable
  public Drawable getImageDrawable() {
      return imageDrawable;
  }

  public abstract void setProgress(Integer progress);

  @Nullable
  public Integer getProgress() {
      return progress;
  }

  public abstract void setTitleText(String titleText);

  @Nullable
  public String getTitleText() {
      return titleText;
  }

  public abstract void setProgressDrawable(Drawable progressDrawable);

  @Nullable
  public Drawable getProgressDrawable() {
      return progressDrawable;
  }

  public abstract void setSubtitleText(String subtitleText);

  @Nullable
  public String getSubtitleText() {
      return subtitleText;
  }

  public abstract void setMax(Integer max);

  @Nullable
  public Integer getMax() {
      return max;
  }
}
