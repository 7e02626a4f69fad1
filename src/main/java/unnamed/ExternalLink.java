/*
 * Opens a URI inside one specific app package. isStoreCheckEnabled returns true only when the app
 * was installed from an allowed store and the package manager finds an activity in that package
 * for a VIEW intent on the URI. onStoreCheckDisabled launches that same intent. Subclasses supply
 * the URI and the package name.
 */
package unnamed;

import timber.log.Timber;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class ExternalLink extends StoreInstallChecker {
   @Override
   public final boolean isStoreCheckEnabled() {
      if (this.isInstalledFromAllowedStore()) {
         Intent intent = new Intent("android.intent.action.VIEW", this.getUri()).setPackage(this.getPackageName());
         intent.getClass();
         // resolveActivity returns null when no activity in the target package handles the URI, so
         // in that case the method falls through and returns false.
         if (intent.resolveActivity(this.application.getPackageManager()) != null) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void onStoreCheckDisabled() {
      try {
         Context context = this.application;
         Intent intent = new Intent("android.intent.action.VIEW", this.getUri()).setPackage(this.getPackageName());
         intent.getClass();
         // The context is the application rather than an activity, so the NEW_TASK flag is needed
         // to start an activity from it. If no activity matches, the failure is logged instead of
         // crashing.
         context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      } catch (ActivityNotFoundException e) {
         Timber.e(e);
      }
   }

   public abstract Uri getUri();

   public abstract String getPackageName();
}
