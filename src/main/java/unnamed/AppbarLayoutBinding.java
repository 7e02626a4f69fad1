/*
 * Abstract data-binding holder for an app bar layout, exposing its app bar, compose view, image,
 * title and subtitle views along with the bound AppbarUiState.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class AppbarLayoutBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE;
    public Appbar appbar;
    public ComposeView composeView;
    public ImageView imageView;
    public TextView subtitleText;
    public TextView titleText;
    /**
     * Last state given to the binding; subclasses store it through setUiState.
     */
    public AppbarUiState uiState;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppbarLayoutBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    /**
     * Subclasses store the state here and push it into the bound views.
     */
    public abstract void setUiState(AppbarUiState uiState);
}
