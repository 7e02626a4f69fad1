/*
 * Implements ViewBinding for a row rooted in a ConstraintLayout, which getRoot returns from the
 * rootView field.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowItemWhatsNewBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
