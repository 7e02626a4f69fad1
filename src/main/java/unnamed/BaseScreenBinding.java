/*
 * Abstract data binding for a screen made of an app bar plus header, body and footer sub-bindings,
 * holding a BrushHeadViewModel that subclasses apply through bindState.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class BaseScreenBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public Appbar appbar;
    public BrushModeSelectorBinding headerBinding;
    public BrushHeadTrackerTypeListSonosBinding bodyBinding;
    public ConnectionActionBinding footerBinding;
    public BrushHeadViewModel state;

    public abstract void bindState(BrushHeadViewModel state);

    public BaseScreenBinding(int i, View view, Object o) {
        super(i, view, o);
    }
}
