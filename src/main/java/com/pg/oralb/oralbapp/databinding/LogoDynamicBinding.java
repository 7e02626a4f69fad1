/*
 * Abstract binding for a toolbar header holding an app bar, a logo ImageView and a toolbar, with
 * two Integer variables: logoResId and backgroundColor. Only the logo has an abstract setter and a
 * getter here; backgroundColor is a protected field that subclasses set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LogoDynamicBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView logo;

  public final Toolbar toolbar;

  protected Integer logoResId;

  protected Integer backgroundColor;

  protected LogoDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView logo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  public abstract void setLogoResId(Integer logoResId);

  @Nullable
  public Integer getLogoResId() {
      return logoResId;
  }
}
