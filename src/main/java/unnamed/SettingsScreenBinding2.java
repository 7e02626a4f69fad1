/*
 * Abstract view binding for a settings screen. It holds references to the appbar, buttons, text
 * views, two FlatSwitch toggles, four condensed account-row bindings, a ComposeView and the layout
 * containers, plus a PasswordViewModel field. Subclasses implement bindUiState to push a view
 * model into these views. The constructor passes its int, root view and extra object straight to
 * onc.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;

public abstract class SettingsScreenBinding2 extends onc {
    public static final int UNSET;
    public FlatSwitch primarySwitch;
    public RowItemAccountCondensedBinding primaryRow;
    public Button secondaryButton;
    public Barrier barrier;
    public RowItemAccountCondensedBinding secondaryRow;
    public TextView infoText;
    public TextView noteText;
    public FlatSwitch secondarySwitch;
    public RowItemAccountCondensedBinding tertiaryRow;
    public CoordinatorLayout coordinator;
    public View contentView;
    public RowItemAccountCondensedBinding footerRow;
    public PasswordViewModel uiState;
    public ComposeView composeView;
    public View headerView;
    public Appbar appbar;
    public TextView subtitleText;
    public Button primaryButton;
    public TextView descriptionText;
    public TextView titleText;

    static {
        // UNSET is fixed at 0.
        UNSET = 0;
    }

    /**
     * Implemented by the generated subclass, which applies the given view model to the views held
     * here.
     */
    public abstract void bindUiState(PasswordViewModel uiState);

    public SettingsScreenBinding2(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
