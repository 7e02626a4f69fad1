/*
 * A view binding whose getRoot returns the rootLayout field as it currently holds, typed as a
 * constraint layout.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChallengesBadgeRowBinding implements ViewBinding {
    private ConstraintLayout rootLayout;
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
