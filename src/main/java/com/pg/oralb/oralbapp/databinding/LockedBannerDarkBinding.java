/*
 * Abstract binding for a dark locked banner with a label TextView, a lock ImageView and one String
 * variable, text. Subclasses implement setText to store the value and schedule the label update;
 * getText returns the last stored value, which may be null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LockedBannerDarkBinding extends ViewDataBinding {
  public final TextView label;

  public final ImageView lockIcon;

  protected String text;

  protected LockedBannerDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView lockIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.lockIcon = lockIcon;
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
      return text;
  }
}
