/*
 * Abstract data-binding class for a layout with a ComposeView and a title TextView, plus public
 * fields for the bound item and state. Subclasses implement bindItem and bindState.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeBindingHolder extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public AddNetworkViewModel state;
    public ComposeView composeView;
    public ComposableContent item;
    public TextView titleView;

    /**
     * Passes the field count, root view and binding component straight to ViewDataBinding.
     */
    public ComposeBindingHolder(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void bindItem(final ComposableContent content);

    public abstract void bindState(final AddNetworkViewModel state);
}
