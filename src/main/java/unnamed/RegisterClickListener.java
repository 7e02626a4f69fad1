/*
 * Handles clicks on the marketing-consent confirmation dialog of a RegisterFragment, with the kind
 * picking the action. Kind 0 clears the consent and dismisses the dialog. Any other kind hides the
 * dialog and flips the consent held in the fragment's view model. Both fragment and dialog must be
 * set before a click.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

public final class RegisterClickListener implements View.OnClickListener {

    public RegisterFragment fragment;

    public ConfirmationDialog dialog;

    public final int kind;

    public RegisterClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) this.dialog;
                RegisterFragment registerFragment = (RegisterFragment) this.fragment;
                registerFragment.getViewModel().setMarketingConsent(false);
                confirmationDialog.dismiss();
                return;
            default:
                RegisterFragment registerFragment2 = (RegisterFragment) this.fragment;
                ConfirmationDialog confirmationDialog2 = (ConfirmationDialog) this.dialog;
                Boolean value = (Boolean) registerFragment2.getViewModel().marketingConsent.getValue();
                // A consent not yet set counts as false, so the flip then stores true.
                if (value == null) {
                    value = Boolean.FALSE;
                }
                boolean booleanValue = value.booleanValue();
                confirmationDialog2.hide();
                registerFragment2.getViewModel().setMarketingConsent(!booleanValue);
                return;
        }
    }
}
