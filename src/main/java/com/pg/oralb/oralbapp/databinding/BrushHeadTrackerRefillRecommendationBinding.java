package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the refill recommendation note. Its text is fixed in the layout.
 */
public abstract class BrushHeadTrackerRefillRecommendationBinding extends ViewDataBinding {

  public final TextView recommendationText;

  protected BrushHeadTrackerRefillRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recommendationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationText = recommendationText;
  }
}
