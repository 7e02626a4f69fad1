/*
 * Click listener that closes a held ConfirmationDialog and chooses by id whether to dismiss or
 * only hide it. Ids 0, 4, 7 and 17 dismiss; every other id, including any not listed, hides.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
   /**
    * Must be set before the first click, because onClick reads it without a null check.
    */
   public ConfirmationDialog dialog;
   public final int id;

   public DialogDismissClickListener2(int id) {
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      // dismiss tears the dialog's window down, while hide only makes it invisible so it can be
      // shown again.
      switch(this.id) {
         case 0:
            dialog.dismiss();
            break;
         case 1:
            dialog.hide();
            break;
         case 2:
         case 9:
         case 16:
         case 18:
            dialog.hide();
            break;
         case 3:
            dialog.hide();
            break;
         case 4:
            dialog.dismiss();
            break;
         case 5:
         case 6:
            dialog.hide();
            break;
         case 7:
            dialog.dismiss();
            break;
         case 8:
            dialog.hide();
            break;
         case 10:
         case 11:
         case 12:
            dialog.hide();
            break;
         case 13:
            dialog.hide();
            break;
         case 14:
            dialog.hide();
            break;
         case 15:
            dialog.hide();
            break;
         case 17:
            dialog.dismiss();
            break;
         case 19:
            dialog.hide();
            break;
         case 20:
            dialog.hide();
            break;
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
            dialog.hide();
            break;
         case 26:
            dialog.hide();
            break;
         default:
            dialog.hide();
      }

   }
}
