/*
 * Callback that closes a dialog and then, only when shouldNavigate is true, asks the fragment to
 * open the challenge invite. All three fields must be set before invoke runs.
 */
package unnamed;

import android.app.Dialog;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public Dialog dialog;
    public boolean shouldNavigate;
    public BottomNavigationFragment fragment;

    @Override
    public final Object invoke() {
        Dialog dialog = this.dialog;
        boolean shouldNavigate = this.shouldNavigate;
        BottomNavigationFragment fragment = this.fragment;
        PropertyDescriptor[] props = BottomNavigationFragment.bindingProperties;
        // Dismissal happens first, so navigation never starts while the dialog is still showing.
        dialog.dismiss();
        if (shouldNavigate) {
            fragment.openChallengeInvite();
        }
        return Unit.INSTANCE;
    }
}
