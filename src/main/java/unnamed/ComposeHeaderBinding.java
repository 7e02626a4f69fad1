/*
 * Declares the abstract binding for a header layout that mixes two ComposeView areas with image,
 * button and text views. Concrete subclasses implement setState and setViewModel to push a
 * ComposableContent and an AuthViewModel into those views. The constructor only forwards to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeHeaderBinding extends ViewDataBinding {

    public static final int NONE;

    public ComposableContent state;

    public ImageView icon;
    public ComposeView composeTop;
    public ComposeView composeBottom;
    public ImageView arrowIcon;
    public Button actionButton;
    public TextView titleText;

    public AuthViewModel viewModel;

    static {
        NONE = 0;
    }

    public abstract void setState(ComposableContent state);

    public abstract void setViewModel(AuthViewModel viewModel);

    public ComposeHeaderBinding(int localFieldCount, View root, Object bindings) {
        super(localFieldCount, root, bindings);
    }
}
