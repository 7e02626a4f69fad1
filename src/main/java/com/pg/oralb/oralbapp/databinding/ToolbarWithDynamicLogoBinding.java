/*
 * Declares the base type for a toolbar binding with a changeable logo and app-bar colour. The app
 * bar, logo image and toolbar are fixed at construction, and the two bound values sit in protected
 * fields that the getters read back while the subclass implements the setters. It also stores an
 * icon colour and offers an int-taking entry point for the logo that forwards to
 * setImageResource().
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarWithDynamicLogoBinding extends ViewDataBinding {

    protected Integer mImageResource;

    protected Integer mAppBarColor;

    public final AppBarLayout appBar;

    public final ImageView logoImage;

    public final Toolbar toolbar;

    protected ToolbarWithDynamicLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView logoImage, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    public abstract void setImageResource(Integer imageResource);

    @Nullable
    public Integer getImageResource() {
        return mImageResource;
    }

    public abstract void setAppBarColor(Integer appBarColor);

    @Nullable
    public Integer getAppBarColor() {
        return mAppBarColor;
    }

    /**
     * Only stored by setIconColor(); setting it marks nothing dirty and requests no rebind.
     */
    protected int iconColor;

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    // The quick guide screen sets the logo under this name.
    public void setLogoResId(int logoResId) {
        // The int is autoboxed, so this behaves like setImageResource() called with a non-null
        // value.
        setImageResource(logoResId);
    }
}
