/*
 * Forwards a dismiss event to the stored fragment's own onDismiss, passing the fragment's current
 * dialog rather than the interface it received.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public DialogFragment fragment;

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      DialogFragment fragment = this.fragment;
      Dialog dialog = fragment.getDialog();
      // When the fragment no longer has a dialog, the event is dropped.
      if (dialog != null) {
         fragment.onDismiss(dialog);
      }
   }
}
