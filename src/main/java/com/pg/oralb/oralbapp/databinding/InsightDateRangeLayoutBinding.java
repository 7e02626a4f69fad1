/*
 * Declares the date-range header's views (start arrow, end arrow, label) and the five variables
 * behind them, and leaves the setters abstract so the subclass can set dirty bits and rebind.
 * Getters return the stored field, which is null until a value arrives. The three extra setters at
 * the end let another layout use its own names, each forwarding to one abstract setter so the
 * value follows the same rebind path.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InsightDateRangeLayoutBinding extends ViewDataBinding {
    public final android.widget.ImageView startIcon;
    public final android.widget.ImageView endIcon;
    public final android.widget.TextView labelView;
    protected View.OnClickListener mEndClickListener;
    protected Boolean mEndVisible;
    protected String mLabel;
    protected View.OnClickListener mStartClickListener;
    protected Boolean mStartVisible;
    /**
     * The views arrive already located by the subclass; this only stores them and passes
     * _localFieldCount on to ViewDataBinding unchanged.
     */
    protected InsightDateRangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView startIcon
        , android.widget.ImageView endIcon
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.labelView = labelView;
    }
    public abstract void setStartClickListener(View.OnClickListener StartClickListener);

    @Nullable
    public View.OnClickListener getStartClickListener() {
        return mStartClickListener;
    }
    public abstract void setStartVisible(Boolean StartVisible);

    @Nullable
    public Boolean getStartVisible() {
        return mStartVisible;
    }
    public abstract void setLabel(String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setEndVisible(Boolean EndVisible);

    @Nullable
    public Boolean getEndVisible() {
        return mEndVisible;
    }
    public abstract void setEndClickListener(View.OnClickListener EndClickListener);

    @Nullable
    public View.OnClickListener getEndClickListener() {
        return mEndClickListener;
    }

    // The routine layout sets the range text under this name.
    public void setDateRangeText(String dateRangeText) {
        setLabel(dateRangeText);
    }

    protected Boolean visible;

    // The routine layout shows the previous arrow under this name (property id 15, the start
    // arrow on the other insight screens) and the next arrow under setEndEnabled (125).
    public void setVisible(Boolean visible) {
        // The value is kept in its own field and then forwarded, so the start arrow's visibility
        // goes through the subclass's dirty-bit path.
        this.visible = visible;
        setStartVisible(visible);
    }

    protected Boolean endEnabled;

    /**
     * Same pattern as setVisible: the value is kept in endEnabled and forwarded to setEndVisible,
     * which controls the end arrow.
     */
    public void setEndEnabled(Boolean endEnabled) {
        this.endEnabled = endEnabled;
        setEndVisible(endEnabled);
    }
}
