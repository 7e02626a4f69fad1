/*
 * Abstract binding holder for the evening goal row. Its constructor sets a guideline, three icons,
 * an icon container, a routine icon and two text views as public fields. Subclasses implement the
 * setters for a goal count and three icon visibility flags, and the getters return whatever those
 * setters last stored. The flags default to false and the count to null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActiveGoalEveningBinding extends ViewDataBinding {

    protected Integer goalCount;

    protected boolean iconOneVisible;

    protected boolean iconThreeVisible;

    public final Guideline guideline;

    public final ImageView iconOne;

    protected boolean iconTwoVisible;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final LinearLayout journeyIcons;

    public final TextView goalText;

    public final ImageView routineIcon;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order: iconTwo comes before iconOne. Callers must
     * pass the views positionally, as the subclass does.
     */
    protected ActiveGoalEveningBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline, ImageView iconTwo, ImageView iconOne, ImageView iconThree, LinearLayout journeyIcons, ImageView routineIcon, TextView goalText, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.guideline = guideline;
        this.iconTwo = iconTwo;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.journeyIcons = journeyIcons;
        this.routineIcon = routineIcon;
        this.goalText = goalText;
        this.titleText = titleText;
    }

    public abstract void setGoalCount(Integer count);

    @Nullable
    public Integer getGoalCount() {
        return goalCount;
    }

    public abstract void setIconOneVisible(boolean visible);

    /**
     * The value is a primitive, so it is false until a setter runs and never null.
     */
    @Nullable
    public boolean getIconOneVisible() {
        return iconOneVisible;
    }

    public abstract void setIconThreeVisible(boolean visible);

    @Nullable
    public boolean getIconThreeVisible() {
        return iconThreeVisible;
    }

    public abstract void setIconTwoVisible(boolean visible);

    @Nullable
    public boolean getIconTwoVisible() {
        return iconTwoVisible;
    }
}
