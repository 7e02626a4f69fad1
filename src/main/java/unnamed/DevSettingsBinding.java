/*
 * Abstract view binding for a settings layout. It holds three nested checkbox bindings, three
 * Compose hosts, two buttons, three text views, a header binding, an anchor view and the state
 * that subclasses display through bindState.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public abstract class DevSettingsBinding extends BindingBase {

    public DeviceState pendingState;

    public CheckboxBinding contentBinding;
    public CheckboxBinding controlBinding;
    public CheckboxBinding headerBinding;
    public ComposeView actionCompose;
    public ComposeView primaryCompose;
    public Button positiveButton;
    public Button negativeButton;
    public ComposeView secondaryCompose;
    public TextView subtitleView;
    public TextView titleView;
    public TextView valueView;
    public RegisterLayoutHeaderBinding stateHolder;
    public View anchorView;

    public static final int DEFAULT_FLAGS = 0;

    public DevSettingsBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    /**
     * Each subclass decides how the given state is written into the bound views.
     */
    public abstract void bindState(DeviceState deviceState);
}
