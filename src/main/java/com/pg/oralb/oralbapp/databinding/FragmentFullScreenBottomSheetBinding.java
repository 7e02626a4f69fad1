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

    private FragmentFullScreenBottomSheetBinding(FrameLayout rootView, FrameLayout bottomSheet, FrameLayout rootFrame, CoordinatorLayout coordinator, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.rootFrame = rootFrame;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentFullScreenBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches to the parent directly; when attachToParent is true the view is added to
     * viewGroup afterward, so viewGroup must then be non-null.
     */
    public static FragmentFullScreenBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_full_screen_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFullScreenBottomSheetBinding bind(View view) {
        // id holds the id of the lookup in progress so the exception below names the missing view;
        // for example, it names R.id.coordinator when only the coordinator is absent.
        int id = R.id.bottomSheet;
        FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomSheet);
        if (bottomSheet != null) {
            // The passed view itself is the root and must be a FrameLayout.
            FrameLayout rootFrame = (FrameLayout) view;
            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator);
            if (coordinator != null) {
                id = R.id.fragmentContainerView;
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentContainerView);
                if (fragmentContainer != null) {
                    // The same root FrameLayout fills both the rootView slot and the rootFrame
                    // slot.
                    return new FragmentFullScreenBottomSheetBinding(rootFrame, bottomSheet, rootFrame, coordinator, fragmentContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
