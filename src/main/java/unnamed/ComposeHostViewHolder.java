/*
 * Abstract binding base for a host layout, holding a view model, three ComposeView slots, a
 * HostBinding and a session binding state. Subclasses implement bindViewModelToView to attach a
 * view model, and the constructor passes its arguments unchanged to BindingBase.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeHostViewHolder extends BindingBase {
    public ComposeHostViewModel viewModel;
    public ComposeView secondaryView;
    public ComposeView primaryView;
    public BrushingSessionBinding2 state;
    public HostBinding tertiaryView;
    public ComposeView extraView;

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public ComposeHostViewHolder(final int n, final View view, final Object o) {
        super(n, view, o);
    }

    public abstract void bindViewModelToView(final ComposeHostViewModel p0);
}
