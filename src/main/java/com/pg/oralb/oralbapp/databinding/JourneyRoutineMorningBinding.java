/*
 * Declares the views and bound values of the morning routine row for its implementation. Selected,
 * highlighted, count and enabled have abstract setters here; mVisible is declared, but its setter
 * exists only in the implementation. setBrushMode forwards to setCount, while showHeader,
 * showSwitch and isActiveJourney are plain fields stored without any rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class JourneyRoutineMorningBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final LinearLayout journeyIcons;

    public final ImageView icon4;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    protected boolean mSelected;

    protected boolean mHighlighted;

    /**
     * Boxed, so it may be null; the implementation shows null as 0.
     */
    protected Integer mCount;

    protected boolean mEnabled;

    /**
     * The implementation reads this for icon2 and writes it through its own setVisible, which this
     * class does not declare, so code holding only this type cannot call that setter.
     */
    protected boolean mVisible;

    protected JourneyRoutineMorningBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, ImageView icon1, ImageView icon2,
        ImageView icon3, LinearLayout journeyIcons, ImageView icon4, TextView label1,
        TextView label2, TextView label3, TextView label4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.journeyIcons = journeyIcons;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    /**
     * Implemented in the subclass, where each setter marks a dirty bit and requests a rebind.
     */
    public abstract void setSelected(boolean Selected);

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setHighlighted(boolean Highlighted);

    @Nullable
    public boolean getHighlighted() {
        return mHighlighted;
    }

    public abstract void setCount(Integer Count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setEnabled(boolean Enabled);

    @Nullable
    public boolean getEnabled() {
        return mEnabled;
    }

    /**
     * Stored only: no rebind follows, and executeBindings does not read it.
     */
    protected boolean showHeader;

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * Stored the same way as showHeader.
     */
    protected boolean showSwitch;

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    // The routine hands its brushing text (a string resource) on as brushMode; label1 shows it.
    public void setBrushMode(int brushMode) {
        // Boxing the int means a count set this way is never null.
        setCount(brushMode);
    }

    protected boolean isActiveJourney;

    /**
     * Stored only; nothing marks a rebind for it.
     */
    public void setIsActiveJourney(boolean isActiveJourney) {
        this.isActiveJourney = isActiveJourney;
    }
}
