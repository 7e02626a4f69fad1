/*
 * Implements ViewBinding by returning the rootView field, a ConstraintLayout, from getRoot().
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentChallengeDetailsBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
