/*
 * Abstract data-binding base that holds an Appbar view and a RoutineChartViewModel2 state.
 * Subclasses implement bind to push a view model into the layout.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class AppbarBinding extends DataBindingBase {

    public static final int DEFAULT_TYPE = 0;

    public Appbar appbar;

    public RoutineChartViewModel2 state;

    public AppbarBinding(int layoutId, View root, Object bindingComponent) {
        super(layoutId, root, bindingComponent);
    }

    public abstract void bind(RoutineChartViewModel2 viewModel);
}
