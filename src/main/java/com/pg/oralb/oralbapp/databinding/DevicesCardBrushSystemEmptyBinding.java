/*
 * Base binding for a card that holds only a click listener; getClickListener returns the stored
 * field and a subclass implements setClickListener to record it and rebind the card.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DevicesCardBrushSystemEmptyBinding extends ViewDataBinding {

  protected View.OnClickListener mClickListener;

  protected DevicesCardBrushSystemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
