/*
 * Base binding for a card with a recycler content area. It stores a CardViewItemAdapter and a
 * click listener, returns them from its getters, and declares abstract setters that the
 * implementation uses to mark each value dirty and rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.CardViewItemAdapter;

public abstract class DevicesCardBrushSystemBinding extends ViewDataBinding {

  protected CardViewItemAdapter mAdapter;
  protected View.OnClickListener mClickListener;

  protected DevicesCardBrushSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(CardViewItemAdapter adapter);

  @Nullable
  public CardViewItemAdapter getAdapter() {
      return mAdapter;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
