/*
 * Click handler for a confirmation dialog. The mode fixed at construction picks the action, and
 * dialog and fragment must be assigned before the first click. Every mode first hides the dialog
 * and fetches the fragment's view model.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public ConfirmationDialog dialog;
    public BottomNavigationFragment fragment;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        HomeViewModel viewModel;
        switch (this.mode) {
            case 0:
                this.dialog.hide();
                viewModel = this.fragment.getViewModel();
                // The flag is cleared and change 263 raised only if it was set, so repeated clicks
                // send no extra notifications.
                if (viewModel.showingDialogOne) {
                    viewModel.showingDialogOne = false;
                    viewModel.notifyPropertyChanged(263);
                    return;
                }
                return;
            case 1:
                this.dialog.hide();
                viewModel = this.fragment.getViewModel();
                if (viewModel.showingDialogTwo) {
                    viewModel.showingDialogTwo = false;
                    viewModel.notifyPropertyChanged(266);
                }
                // Mode 1 also navigates, by posting animation options of kind 3 aimed at the
                // shared navigation target.
                NavCoordinator coordinator = this.fragment.findNavCoordinator();
                NavigationTarget target = NavigationTarget.INSTANCE;
                AnimationOptions options = new AnimationOptions(3);
                options.destination = target;
                coordinator.post(options);
                return;
            default:
                this.dialog.hide();
                viewModel = this.fragment.getViewModel();
                // The default mode hides the registration toast and flushes the view model's
                // preferences.
                viewModel.setRegistrationToastVisible(false);
                viewModel.preferences.flush();
                return;
        }
    }
}
