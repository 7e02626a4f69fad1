/*
 * Reports whether the process holds any of the given permissions, and an empty array gives false.
 * Granted permissions are cached in grantedPermissions, so later calls skip the system check for
 * them. Denied permissions are not cached and are checked again on each call.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.HashSet;

public final class PermissionChecker {

   public Context context;
   public HashSet grantedPermissions;


   public final boolean hasAnyPermission(String[] permissions) {
      int count = permissions.length;
      int i = 0;

      boolean granted;
      while(true) {
         if(i >= count) {
            granted = false;
            break;
         }

         String permission = permissions[i];
         HashSet cache = this.grantedPermissions;
         // A null entry stops the scan and returns false, even if a later entry would be granted.
         if(permission == null) {
            Logger2.error("permission is null");
            granted = false;
            break;
         } else if(cache.contains(permission)) {
            granted = true;
         } else {
            boolean checked;
            // 0 is PackageManager.PERMISSION_GRANTED, and the check uses this process's own pid
            // and uid.
            if(this.context.checkPermission(permission, Process.myPid(), Process.myUid()) == 0) {
               checked = true;
            } else {
               checked = false;
            }

            if(checked) {
               cache.add(permission);
            }

            granted = checked;
         }

         if(granted) {
            granted = true;
            break;
         }

         ++i;
      }

      return granted;
   }
}
