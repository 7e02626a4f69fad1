/*
 * Holds typed references to the views of the experimental live-brushing layout: a ComposeView and
 * an included toolbar that has its own nested binding. inflate builds the view tree and passes it
 * to bind, which finds both children once and throws if either is absent.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class FragmentLiveBrushingExperimentalBinding implements ViewBinding {

    @NonNull
    public final ComposeView experimentalLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DynamicBrushingToolbarBinding toolbar;

    private FragmentLiveBrushingExperimentalBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView, @NonNull DynamicBrushingToolbarBinding toolBarBinding) {
        this.rootView = constraintLayout;
        this.experimentalLayout = composeView;
        this.toolbar = toolBarBinding;
    }

    @NonNull
    public static FragmentLiveBrushingExperimentalBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the exception names the first missing child; a
        // found ComposeView with no toolbar reports toolbarLiveBrushing.
        int id = R.id.experimental_layout;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.experimental_layout);
        if (composeView != null) {
            id = R.id.toolbarLiveBrushing;
            View toolbarLiveBrushing = ViewBindings.findChildViewById(view, R.id.toolbarLiveBrushing);
            if (toolbarLiveBrushing != null) {
                // The view passed in is cast to ConstraintLayout, so bind must be given the
                // layout's root view.
                return new FragmentLiveBrushingExperimentalBinding((ConstraintLayout) view, composeView, DynamicBrushingToolbarBinding.bind(toolbarLiveBrushing));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLiveBrushingExperimentalBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned view as the
        // layout root rather than the parent, which bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_live_brushing_experimental, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
