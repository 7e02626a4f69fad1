/*
 * Holds a statistic row's title and value text views plus icon, title and value variables; setters
 * are abstract for the subclass to implement, and getters return the stored field, null until set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InsightStatisticBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;
    protected Drawable mIcon;
    protected String mTitle;
    protected String mValue;
    protected InsightStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setIcon(Drawable Icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setValue(String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }
}
