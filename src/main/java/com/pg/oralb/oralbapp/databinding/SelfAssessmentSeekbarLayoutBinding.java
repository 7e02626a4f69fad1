/*
 * Declares three nullable resource ids for the icon, the seekbar progress drawable and the thumb,
 * plus the ImageView and SeekBar they apply to. Subclasses implement the setters, and the getters
 * return the stored values; the implementation unboxes a null progress or thumb id to 0.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelfAssessmentSeekbarLayoutBinding extends ViewDataBinding {
  protected Integer mIconResId;

  protected Integer mProgressDrawableResId;

  protected Integer mThumbResId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SeekBar seekBar;

  protected SelfAssessmentSeekbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.seekBar = seekBar;
  }

  /**
   * Boxed, so an unset id stays distinct from 0 until it is unboxed.
   */
  public abstract void setIconResId(@Nullable Integer iconResId);

  @Nullable
  public Integer getIconResId() {
      return mIconResId;
  }

  public abstract void setProgressDrawableResId(@Nullable Integer progressDrawableResId);

  @Nullable
  public Integer getProgressDrawableResId() {
      return mProgressDrawableResId;
  }

  public abstract void setThumbResId(@Nullable Integer thumbResId);

  @Nullable
  public Integer getThumbResId() {
      return mThumbResId;
  }
}
