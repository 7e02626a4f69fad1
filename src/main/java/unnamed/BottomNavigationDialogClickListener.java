/*
 * Handles a click on a confirmation dialog shown from the bottom navigation screen, with the
 * action picked by the variant given at construction. Variant 0 hides the dialog and clears the
 * view model's toast flag. Variant 1 hides it, turns the registration toast off, emits true on the
 * preferences flow and stores a do-not-remind flag. Any other variant dismisses the dialog and
 * opens the system location settings. The dialog and fragment fields must be set before a click
 * arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

public final class BottomNavigationDialogClickListener implements View.OnClickListener {
   public final int variant;
   public ConfirmationDialog dialog;
   public BottomNavigationFragment fragment;

   public BottomNavigationDialogClickListener(int id) {
      this.variant = id;
   }

   @Override
   public final void onClick(View v) {
      switch (this.variant) {
         case 0: {
            ConfirmationDialog dialog = this.dialog;
            BottomNavigationFragment fragment = this.fragment;
            dialog.hide();
            BottomNavigationViewModel viewModel = fragment.getViewModel();
            // The flag is only changed and announced when it was set, so a repeated click sends no
            // extra change notification.
            if (viewModel.toastVisible) {
               viewModel.toastVisible = false;
               viewModel.notifyPropertyChanged(266);
            }
            break;
         }
         case 1: {
            ConfirmationDialog dialog = this.dialog;
            BottomNavigationFragment fragment = this.fragment;
            dialog.hide();
            BottomNavigationViewModel viewModel = fragment.getViewModel();
            viewModel.setRegistrationToastVisible(false);
            AppPreferences preferences = viewModel.preferences;
            preferences.sonosBrushFlow.emit(Boolean.TRUE);
            AppUtils.putBoolean(preferences.prefs, "REGISTRATION_DO_NOT_REMIND", true);
            break;
         }
         default: {
            ConfirmationDialog dialog = this.dialog;
            BottomNavigationFragment fragment = this.fragment;
            dialog.dismiss();
            fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
         }
      }
   }
}
