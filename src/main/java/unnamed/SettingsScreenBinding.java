/*
 * Abstract binding for a settings screen that holds references to an action button, app bar,
 * Compose host, content view and icon, plus the current SettingsContentState; subclasses must
 * implement bindState to accept a new state.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class SettingsScreenBinding extends onc {
    public static final int DEFAULT_STATE = 0;
    public Button actionButton;
    public Appbar appbar;
    public ComposeView composeView;
    public View contentView;
    public AppCompatImageView iconView;
    public SettingsContentState viewState;

    public SettingsScreenBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    public abstract void bindState(SettingsContentState settingsContentState);
}
