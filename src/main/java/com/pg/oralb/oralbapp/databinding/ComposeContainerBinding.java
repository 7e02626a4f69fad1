/*
 * Exposes a LinearLayout as the root view for view binding and holds no child views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
