/*
 * Declares the self-assessment item's card and icon views and its level and selected variables,
 * with no accessors here, so values come in through the subclass's setters or setVariable.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelfAssessmentBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView iconView;
    protected Integer mLevel;
    protected Boolean mSelected;
    protected ItemSelfAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
    }
}
