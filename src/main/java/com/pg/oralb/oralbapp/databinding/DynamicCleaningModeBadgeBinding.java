/*
 * Declares the data-bound badge layout: one ImageView field and a badgeDrawable variable stored
 * here. The variable's abstract setter lets the concrete subclass mark it dirty and schedule a
 * rebind. The getter returns the last value set, or null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicCleaningModeBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  protected Drawable badgeDrawable;

  protected DynamicCleaningModeBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  public abstract void setBadgeDrawable(@Nullable Drawable badgeDrawable);

  @Nullable
  public Drawable getBadgeDrawable() {
      return badgeDrawable;
  }
}
