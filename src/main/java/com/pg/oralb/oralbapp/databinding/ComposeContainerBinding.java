/*
 * Exposes a LinearLayout as the root view for view binding and holds no child views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ComposeContainerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ComposeContainerBinding bind(View view) {
        return new ComposeContainerBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
