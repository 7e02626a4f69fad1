/*
 * Handles both buttons of the terms dialog, chosen by action. Action 0 turns data sync off,
 * persists AGREED_TO_TERMS as false and dismisses the dialog. Any other value marks the onboarding
 * view model as agreed and hides the dialog. fragment and dialog are assigned after construction
 * and must be set before a click.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseFragment;

public final class TermsDialogClickListener implements View.OnClickListener {
    public TermsAndDataUseFragment fragment;
    public CustomDialog dialog;
    public final int action;

    public TermsDialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TermsAndDataUseFragment fragment = this.fragment;
                Dialog dialog = this.dialog;
                AppPreferenceStore preferenceStore = fragment.getViewModel().preferenceStore;
                preferenceStore.dataSyncEnabled = false;
                SharedPreferences sharedPreferences = preferenceStore.prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("AGREED_TO_TERMS", false);
                // apply writes asynchronously, but the in-memory dataSyncEnabled flag was already
                // cleared above.
                edit.apply();
                dialog.dismiss();
                break;
            }
            default: {
                TermsAndDataUseFragment fragment = this.fragment;
                Dialog dialog = this.dialog;
                OnboardingViewModel viewModel = fragment.getViewModel();
                viewModel.agreed = true;
                viewModel.notifyPropertyChanged(323);
                // hide keeps the dialog instance, unlike dismiss in the decline branch.
                dialog.hide();
                break;
            }
        }
    }
}
