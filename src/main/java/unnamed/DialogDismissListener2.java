/*
 * Click listener that hides its dialog and then calls skipOtaUpdate(true) on its fragment. Every
 * caseId, including the default branch, does exactly this. Both dialog and fragment must be
 * assigned before the first click.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

public final class DialogDismissListener2 implements View.OnClickListener {
   public final int caseId;
   public PromptDialog dialog;
   public BottomNavigationFragment fragment;

   public DialogDismissListener2(final int case_id) {
      this.caseId = case_id;
   }

   @Override
   public void onClick(View arg0) {
      switch(this.caseId) {
      case 0:
         this.dialog.hide();
         this.fragment.skipOtaUpdate(true);
         break;
      case 1:
         this.dialog.hide();
         this.fragment.skipOtaUpdate(true);
         break;
      case 2:
         this.dialog.hide();
         this.fragment.skipOtaUpdate(true);
         break;
      default:
         this.dialog.hide();
         this.fragment.skipOtaUpdate(true);
      }

   }
}
