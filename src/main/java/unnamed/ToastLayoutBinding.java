/*
 * Data-binding base for a layout that holds a CoordinatorLayout, two ConstraintLayouts, a
 * ComposeView, a BottomNavigationView and three SwipeToDismissToastView fields for the top, bottom
 * and center positions. Subclasses implement setViewModel to attach the HomeViewModel held in
 * viewModel.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;

public abstract class ToastLayoutBinding extends ViewDataBinding {

    public HomeViewModel viewModel;

    public CoordinatorLayout coordinatorLayout;
    public ConstraintLayout contentLayout;
    public ComposeView composeView;
    public ConstraintLayout bottomLayout;
    public BottomNavigationView bottomNavigation;
    public SwipeToDismissToastView toastTop;
    public SwipeToDismissToastView toastBottom;
    public SwipeToDismissToastView toastCenter;

    /**
     * All three arguments are passed unchanged to ViewDataBinding.
     */
    public ToastLayoutBinding(int bindingKey, View host, Object registry) {
        super(bindingKey, host, registry);
    }

    public static final int NO_DIRTY_FLAG = 0;

    public abstract void setViewModel(
            HomeViewModel viewModel
    );
}
