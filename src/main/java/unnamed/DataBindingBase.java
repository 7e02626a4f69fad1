/*
 * Abstract data-binding base that hands its field count, root view and binding component to
 * BindingRoot and holds a journey view model, nested layout binding and app bar; subclasses supply
 * bindViewModel.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class DataBindingBase extends BindingRoot {
    public static final int UNSET = 0;

    public abstract void bindViewModel(JourneyViewModel journey);
    public JourneyViewModel state;
    public SelfAccessLayoutBinding viewModel;

    public Appbar appbar;
    public DataBindingBase(int fieldCount, View root, Object bindingComponent) {
        super(fieldCount, root, bindingComponent);
    }
}
