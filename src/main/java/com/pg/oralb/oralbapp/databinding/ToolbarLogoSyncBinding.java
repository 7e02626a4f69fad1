/*
 * Declares the base type for a toolbar binding with a logo, a navigation button and an included
 * battery-percentage binding. It keeps seven bound values in protected fields, and each getter
 * returns the last value stored, or null before any setter runs. The abstract setters leave
 * storing, dirty-marking and rebinding to the subclass. The five references, including the nested
 * ComponentBatteryPercentageBinding, are set once in the constructor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLogoSyncBinding extends ViewDataBinding {

    /**
     * Holds a resource id; the subclass unboxes a null value to 0 when it applies it.
     */
    protected Integer mImageResource;

    protected Integer mAppBarColor;

    protected android.view.View.OnClickListener mNavigationClickListener;

    /**
     * Boxed so it can be null; the subclass unboxes null as false.
     */
    protected Boolean mHideBattery;

    protected Boolean mShowBatteryIcon;

    protected Boolean mIsCharging;

    protected Integer mPercentage;

    /**
     * A nested binding for the included layout rather than a View; the subclass drives it by
     * calling its setters and then executing it.
     */
    public final ComponentBatteryPercentageBinding batteryIndicator;

    public final AppBarLayout appBar;

    public final ImageView logoImage;

    public final ImageView navigationButton;

    public final Toolbar toolbar;

    protected ToolbarLogoSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComponentBatteryPercentageBinding batteryIndicator, AppBarLayout appBar,
        ImageView logoImage, ImageView navigationButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.navigationButton = navigationButton;
        this.toolbar = toolbar;
    }

    public abstract void setPercentage(Integer percentage);

    @Nullable
    public Integer getPercentage() {
        return mPercentage;
    }

    public abstract void setIsCharging(Boolean isCharging);

    @Nullable
    public Boolean getIsCharging() {
        return mIsCharging;
    }

    public abstract void setShowBatteryIcon(Boolean showBatteryIcon);

    @Nullable
    public Boolean getShowBatteryIcon() {
        return mShowBatteryIcon;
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

    public abstract void setNavigationClickListener(android.view.View.OnClickListener navigationClickListener);

    @Nullable
    public android.view.View.OnClickListener getNavigationClickListener() {
        return mNavigationClickListener;
    }

    public abstract void setHideBattery(Boolean hideBattery);

    @Nullable
    public Boolean getHideBattery() {
        return mHideBattery;
    }
}
