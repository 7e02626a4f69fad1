/*
 * Exposes a FrameLayout as the root view for view binding and holds no child views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentEducationalContentLibraryCarouselPageBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
