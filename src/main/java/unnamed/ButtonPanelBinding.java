/*
 * Abstract data binding for a panel with a primary button, a secondary button and a spacer
 * binding. Subclasses implement bindViewModel to attach a BrushingJourneyViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public static final int VERSION_CODE;
    public ToolbarBinding2 elementSpacer;
    public Button primaryButton;
    public Button secondaryButton;
    public BrushingJourneyViewModel viewModel;

    static {
        VERSION_CODE = 0;
    }

    public ButtonPanelBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    public abstract void bindViewModel(BrushingJourneyViewModel brushingJourneyViewModel);
}
