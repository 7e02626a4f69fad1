package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Puts a service in the foreground with a notification and type. The two refusals the platform can
 * throw, ForegroundServiceStartNotAllowedException and SecurityException, are caught and logged as
 * warnings instead of propagating.
 */
public abstract class ForegroundServiceCompat {

   public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
      try {
         service.startForeground(id, notification, foregroundServiceType);
      } catch (ForegroundServiceStartNotAllowedException e) {
         WorkLogger logger = WorkLogger.getInstance();
         String tag = SystemForegroundService.f;
         // The warning is written only when the logger's minimum level is 5 (Log.WARN) or lower.
         if (logger.minimumLevel <= 5) {
            Log.w(tag, "Unable to start foreground service", e);
         }
      } catch (SecurityException e) {
         WorkLogger logger = WorkLogger.getInstance();
         String tag = SystemForegroundService.f;
         if (logger.minimumLevel <= 5) {
            Log.w(tag, "Unable to start foreground service", e);
         }
      }
   }
}
