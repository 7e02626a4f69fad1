/*
 * Answers two checks. isAvailable is true when either grant flag is set or the location manager
 * reports location enabled. isFinished is true only when every permission group passes the
 * checker.
 */
package unnamed;

public final class LocationPermissionChecker implements Checkable2
{
    public boolean backgroundGranted;
    public boolean foregroundGranted;
    public LocationHolder locationProvider;
    public PermissionHolder permissions;
    
    @Override
    public final boolean isAvailable() {
        boolean b = false;
        if (this.backgroundGranted || this.foregroundGranted) {
            b = true;
        }
        // The flags short-circuit the check, so isLocationEnabled is queried only when neither
        // grant flag is set.
        return b || this.locationProvider.locationManager.isLocationEnabled();
    }
    
    @Override
    public final boolean isFinished() {
        final PermissionHolder permissions = this.permissions;
        final String[][] groups = permissions.permissionGroups;
        final int length = groups.length;
        int i = 0;
        boolean b2 = true;
        while (i < length) {
            // &= keeps checking the remaining groups after one fails; an empty groups array yields
            // true.
            b2 &= permissions.checker.hasPermissions(groups[i]);
            ++i;
        }
        return b2;
    }
}
