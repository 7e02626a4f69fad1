package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * dialog must be set before the first click, because onClick uses it without a null check.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public ConfirmationDialog dialog;
    public final int variant;

    public DialogDismissClickListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Dialog dialog = this.dialog;
        // Variant 0 only hides the dialog. Any other variant dismisses it.
        switch (i) {
            case 0:
                dialog.hide();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
