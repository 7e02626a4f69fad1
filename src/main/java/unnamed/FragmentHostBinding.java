/*
 * Inflates a fixed layout and checks that three required children exist before returning a
 * binding. Only the root and the first frame container are kept, and the other two children are
 * just checked. If any child is missing, it throws a NullPointerException naming that resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding implements ViewBinding {
    public FrameLayout bottomSheetContainer;
    public FrameLayout rootView;

    public static FragmentHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the view is not added to viewGroup; the caller must attach it.
        // viewGroup only supplies layout parameters.
        View view = layoutInflater.inflate(2131558560, viewGroup, false);
        // missingId always holds the id of the view being checked, so the error names the first
        // missing child.
        int missingId = 2131362217;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362217);
        if (frameLayout != null) {
            // This cast assumes the inflated root is a FrameLayout; any other root type throws
            // ClassCastException here.
            FrameLayout rootView = (FrameLayout) view;
            missingId = 2131362459;
            // The coordinator and fragment container are looked up only to prove they exist; they
            // are not stored in the binding.
            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, 2131362459)) != null) {
                missingId = 2131362735;
                if (((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362735)) != null) {
                    FragmentHostBinding fragmentHostBinding = new FragmentHostBinding();
                    fragmentHostBinding.rootView = rootView;
                    fragmentHostBinding.bottomSheetContainer = frameLayout;
                    return fragmentHostBinding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
