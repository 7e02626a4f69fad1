package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageFragment;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangePasswordFragment;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsFragment;

/**
 * One listener class serves many screens. The id passed to the constructor picks the branch, and
 * dialog must be set before any click.
 */
public final class DialogDismissClickListener2 implements View.OnClickListener {
   public ConfirmationDialog dialog;
   public final int id;

   public DialogDismissClickListener2(int id) {
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      // Read at click time. A null dialog throws NullPointerException.
      Dialog dialog = this.dialog;
      // Ids 0, 4, 7 and 17 dismiss the dialog. Every other id, including unknown ones, only hides
      // it.
      switch(this.id) {
         case 0:
            PropertyDescriptor[] bottomNavigationProperties = BottomNavigationFragment.bindingProperties;
            // Dismissing tears down the dialog window, so it must be shown again with show() to
            // reappear.
            dialog.dismiss();
            break;
         case 1:
            PropertyDescriptor[] brushOtaProperties = BrushOTAUpdateFragment.bindingProperties;
            // Hiding keeps the dialog and its window, so a later show() reuses them.
            dialog.hide();
            break;
         case 2:
         case 9:
         case 16:
         case 18:
            dialog.hide();
            break;
         case 3:
            PropertyDescriptor[] brushDetailProperties = DevicesBrushDetailFragment.bindingProperty;
            dialog.hide();
            break;
         case 4:
            PropertyDescriptor[] chargerWifiProperties = DevicesChargerWifiFragment.delegatedProperties;
            dialog.dismiss();
            break;
         case 5:
         case 6:
            PropertyDescriptor[] deviceBindingDelegates = DevicesFragment.bindingDelegates;
            dialog.hide();
            break;
         case 7:
            dialog.dismiss();
            break;
         case 8:
            PropertyDescriptor[] forgotPasswordProperties = ForgotPasswordFragment.bindingProperties;
            dialog.hide();
            break;
         case 10:
         case 11:
         case 12:
            PropertyDescriptor[] sessionProperties = GenerateBrushingSessionsFragment.bindingProperties;
            dialog.hide();
            break;
         case 13:
            PropertyDescriptor[] goalsBindingDelegates = GoalsFragment.bindingDelegates;
            dialog.hide();
            break;
         case 14:
            PropertyDescriptor[] coverageProperties = InsightCoverageFragment.propertyDelegates;
            dialog.hide();
            break;
         case 15:
            PropertyDescriptor[] gumGuardProperties = InsightGumGuardFragment.propertyDelegates;
            dialog.hide();
            break;
         case 17:
            PropertyDescriptor[] accountProperties = MoreAccountFragment.bindingProperties;
            dialog.dismiss();
            break;
         case 19:
            PropertyDescriptor[] changePasswordProperties = MoreChangePasswordFragment.propertyReferences;
            dialog.hide();
            break;
         case 20:
            PropertyDescriptor[] dashboardProperties = MoreDashboardFragment.propertyReferences;
            dialog.hide();
            break;
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
            SettingKey settingKey = MoreDevFragment.settingKey;
            dialog.hide();
            break;
         case 26:
            PropertyDescriptor[] moreOtaProperties = MoreOTAUpdateFragment.bindingProperties;
            dialog.hide();
            break;
         // Any id not listed above, negative ones included, lands here.
         default:
            PropertyDescriptor[] registerPasswordProperties = RegisterPasswordFragment.bindingProperties;
            dialog.hide();
      }

   }
}
