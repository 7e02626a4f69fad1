/*
 * Declares the views of a carousel card as public final fields, each assigned once in the
 * constructor, and two bound variables, the card and a button click listener, readable through
 * getters. The subclass passes the inflated views into the constructor by slot and implements the
 * setters, which store into the protected fields and schedule a rebind. The card supplies every
 * text, icon, visibility and enabled state, while the listener is consulted only when a button is
 * clicked.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.data.model.CarouselCard;
import com.pg.oralb.oralbapp.ui.components.CarouselButtonClickListener;

public abstract class ComponentCarouselCardBinding extends ViewDataBinding {
    /**
     * Found by view id in slot 16 rather than by a binding tag, and no binding expression sets
     * anything on it.
     */
    public final ConstraintLayout cardCarousel;

    public final LinearLayout bottomInfoLineLayout;

    public final ImageView bottomInfoLineIcon;

    public final TextView bottomInfoLineText;

    /**
     * These two names are easy to confuse: the ...TextSecondary view shows the info line's
     * getRightTextSecondary(), and the ...SecondaryText view shows getRightText(), which also
     * decides whether that view is visible.
     */
    public final TextView bottomInfoLineTextSecondary;

    public final TextView bottomInfoLineSecondaryText;

    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * Found by view id in slot 17, like cardCarousel, and no bound value is set on it.
     */
    public final LinearLayout carouselButtons;

    public final TextView titleText;

    public final LinearLayout topInfoLineContainer;

    public final TextView descriptionText;

    public final LinearLayout topInfoLineLayout;

    public final ImageView topInfoLineIcon;

    public final TextView topInfoLineText;

    /**
     * Same split as the bottom line: this view takes getRightTextSecondary() and the next one
     * takes getRightText().
     */
    public final TextView topInfoLineTextSecondary;

    public final TextView topInfoLineSecondaryText;

    /**
     * The layout root, taken from slot 0.
     */
    public final ConstraintLayout rootLayout;

    protected CarouselCard mCarouselCard;

    protected CarouselButtonClickListener mClickListener;

    /**
     * The parameter order must match the casts in the subclass constructor, which fills each view
     * from its mapped slot.
     */
    protected ComponentCarouselCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cardCarousel, LinearLayout bottomInfoLineLayout,
            ImageView bottomInfoLineIcon, TextView bottomInfoLineText, TextView bottomInfoLineTextSecondary,
            TextView bottomInfoLineSecondaryText, Button primaryButton, Button secondaryButton,
            LinearLayout carouselButtons, TextView titleText, LinearLayout topInfoLineContainer,
            TextView descriptionText, LinearLayout topInfoLineLayout, ImageView topInfoLineIcon,
            TextView topInfoLineText, TextView topInfoLineTextSecondary, TextView topInfoLineSecondaryText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCarousel = cardCarousel;
        this.bottomInfoLineLayout = bottomInfoLineLayout;
        this.bottomInfoLineIcon = bottomInfoLineIcon;
        this.bottomInfoLineText = bottomInfoLineText;
        this.bottomInfoLineTextSecondary = bottomInfoLineTextSecondary;
        this.bottomInfoLineSecondaryText = bottomInfoLineSecondaryText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.carouselButtons = carouselButtons;
        this.titleText = titleText;
        this.topInfoLineContainer = topInfoLineContainer;
        this.descriptionText = descriptionText;
        this.topInfoLineLayout = topInfoLineLayout;
        this.topInfoLineIcon = topInfoLineIcon;
        this.topInfoLineText = topInfoLineText;
        this.topInfoLineTextSecondary = topInfoLineTextSecondary;
        this.topInfoLineSecondaryText = topInfoLineSecondaryText;
        this.rootLayout = rootLayout;
    }

    public abstract void setCarouselCard(CarouselCard carouselCard);

    @Nullable
    public CarouselCard getCarouselCard() {
        return mCarouselCard;
    }

    public abstract void setClickListener(CarouselButtonClickListener clickListener);

    @Nullable
    public CarouselButtonClickListener getClickListener() {
        return mClickListener;
    }
}
