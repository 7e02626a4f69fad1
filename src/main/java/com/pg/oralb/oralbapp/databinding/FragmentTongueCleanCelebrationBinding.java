/*
 * Gives view-binding access to the tongue-clean celebration layout, exposing only its root
 * ConstraintLayout through getRoot.
 */
package com.pg.oralb.oralbapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTongueCleanCelebrationBinding implements ViewBinding {

    private ConstraintLayout rootView;



    @Override public ConstraintLayout getRoot() {

        return rootView;

    }

}
