/*
 * On click, variant 0 hides the held dialog and any other variant dismisses it; the dialog field
 * must be assigned before the first click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public ConfirmationDialog dialog;
    public final int variant;

    public DialogDismissClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.variant) {
            case 0:
                dialog.hide();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
