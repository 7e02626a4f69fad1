/*
 * Exposes the layout's root CardView through ViewBinding.getRoot().
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SingleImageToastLayoutBinding implements ViewBinding {
    private CardView rootCard;

    @Override
    public CardView getRoot() {
        return this.rootCard;
    }
}
