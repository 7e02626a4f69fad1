package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public androidx.fragment.app.i fragment;

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      androidx.fragment.app.i fragment = this.fragment;
      Dialog dialog = fragment.m;
      // Forwards the dismissal only when the fragment's dialog field is non-null; otherwise
      // nothing happens.
      if (dialog != null) {
         fragment.onDismiss(dialog);
      }
   }
}
