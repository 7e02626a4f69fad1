/*
 * Abstract binding for the disabled brush head tracker layout, holding its title and subtitle
 * TextViews and no variables. Subclasses pass both views to the constructor, subtitle first and
 * then title.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoreBrushHeadTrackerDisabledLayoutBinding extends ViewDataBinding {

  public final TextView subtitleText;
  public final TextView titleText;

    protected MoreBrushHeadTrackerDisabledLayoutBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView subtitleText, TextView titleText) {
        super(bindingComponent, root_, localFieldCount);
            this.subtitleText = subtitleText;
            this.titleText = titleText;
    }
}
