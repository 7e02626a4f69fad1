/*
 * Base binding for a call-to-action card. It keeps the four views and the last four values set,
 * with getters that return the stored values and abstract setters that the concrete binding
 * implements.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a call-to-action card: an image, a title, a subtitle and a description.
 */
public abstract class CtaCardLayoutBinding extends ViewDataBinding {

  /**
   * Each of the four values stays null until its setter runs, and the getters return it unchanged.
   */
  protected String mTitle;
  protected String mSubtitle;
  protected String mDescription;
  /**
   * A boxed Integer, so it can be null when no image has been set.
   */
  protected Integer mImageRes;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  protected CtaCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
      return mTitle;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
      return mSubtitle;
  }

  public abstract void setDescription(String description);

  @Nullable
  public String getDescription() {
      return mDescription;
  }

  /**
   * The concrete binding stores the id and schedules a rebind of the image view only.
   */
  public abstract void setImageRes(Integer imageRes);

  @Nullable
  public Integer getImageRes() {
      return mImageRes;
  }
}
