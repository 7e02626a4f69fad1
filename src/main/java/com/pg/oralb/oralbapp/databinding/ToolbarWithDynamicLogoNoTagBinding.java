/*
 * Declares a base binding that keeps the app bar, logo image and toolbar passed to its
 * constructor, plus protected fields for a logo resource and an app-bar colour. It declares no
 * getters or setters, so those fields are reachable only from subclasses and from this package.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarWithDynamicLogoNoTagBinding extends ViewDataBinding {

    protected Integer mImageResource;

    protected Integer mAppBarColor;

    public final AppBarLayout appBar;

    public final ImageView logoImage;

    public final Toolbar toolbar;

    protected ToolbarWithDynamicLogoNoTagBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, ImageView logoImage, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }
}
