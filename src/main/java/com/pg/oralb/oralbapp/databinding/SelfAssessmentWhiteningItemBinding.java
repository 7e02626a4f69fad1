/*
 * Declares the two views of a whitening item row, a date text and a shapeable image, for data
 * binding; the layout exposes no variables, so there are no setters or getters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SelfAssessmentWhiteningItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  protected SelfAssessmentWhiteningItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ShapeableImageView shapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.shapeableImageView = shapeableImageView;
  }
}
