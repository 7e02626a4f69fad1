/*
 * Inflates or wraps the full-screen bottom-sheet layout and holds typed references to its sheet,
 * coordinator and fragment container. Both inflate overloads funnel into bind. bind looks up each
 * required child by id and fails at once, naming the first one that is missing. The root
 * FrameLayout is kept twice, as rootView and as rootFrame.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class FragmentFullScreenBottomSheetBinding implements ViewBinding {
    public final FrameLayout bottomSheet;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout rootFrame;

    private final FrameLayout rootView;

    private FragmentFullScreenBottomSheetBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.bottomSheet = frameLayout2;
        this.rootFrame = frameLayout3;
        this.coordinator = coordinatorLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    public static FragmentFullScreenBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches to the parent directly; when z is true the view is added to
     * viewGroup afterward, so viewGroup must then be non-null.
     */
    public static FragmentFullScreenBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_full_screen_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFullScreenBottomSheetBinding bind(View view) {
        // i tracks the id of the lookup in progress so the exception below names the missing view;
        // for example, it names R.id.coordinator when only the coordinator is absent.
        int i = R.id.bottomSheet;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomSheet);
        if (frameLayout != null) {
            // The passed view itself is the root and must be a FrameLayout.
            FrameLayout frameLayout2 = (FrameLayout) view;
            i = R.id.coordinator;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator);
            if (coordinatorLayout != null) {
                i = R.id.fragmentContainerView;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentContainerView);
                if (fragmentContainerView != null) {
                    // The same root FrameLayout fills both the rootView slot and the rootFrame
                    // slot.
                    return new FragmentFullScreenBottomSheetBinding(frameLayout2, frameLayout, frameLayout2, coordinatorLayout, fragmentContainerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
