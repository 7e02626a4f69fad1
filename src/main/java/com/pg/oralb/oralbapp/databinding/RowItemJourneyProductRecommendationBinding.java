/*
 * Implements ViewBinding for a row whose root is a CardView, which getRoot returns from the
 * private rootView field.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RowItemJourneyProductRecommendationBinding implements ViewBinding {
    private CardView rootView;

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
