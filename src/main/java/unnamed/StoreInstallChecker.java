/*
 * Checks whether the installing package, read from PackageManager install source info, appears in
 * the allowed store list that the subclass supplies. The application field must be set before the
 * check runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public abstract class StoreInstallChecker {
   public Application application;

   public abstract InstallSource createStoreConfig();

   public abstract List getAllowedStores();

   public boolean isInstalledFromAllowedStore() {
      List allowedStores = this.getAllowedStores();
      Context context = this.application;
      String installer = null;
      try {
         installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
      } catch (PackageManager.NameNotFoundException e) {
         // installer stays unknown
      }
      // If the package lookup fails, installer stays null, so the result is true only if the list
      // contains null.
      return allowedStores.contains(installer);
   }

   public boolean isStoreCheckEnabled() {
      return false;
   }

   public void onStoreCheckDisabled() {
   }
}
