/*
 * isAvailable reports location as usable when background access is allowed, or when the OS level
 * is below 29 and the target below 23; otherwise it asks the location manager. isFinished needs
 * every permission group granted and is true when there are none.
 */
package unnamed;

public final class LocationPermissionHelper implements Checkable2 {
	public boolean backgroundAllowed;
	public int osSdk;
	public int targetSdk;
	public LocationHolder locationSource;
	public PermissionHolder permissionHolder;

	@Override
	public final boolean isAvailable() {
		if(backgroundAllowed || osSdk < 29 && targetSdk < 23) {
			return true;
		}
		return locationSource.locationManager.isLocationEnabled();
	}

	@Override
	public final boolean isFinished() {
		final PermissionHolder permissionHolder = this.permissionHolder;
		boolean hasAll = true;
		for(final String[] permissions : permissionHolder.permissionGroups) {
			hasAll &= permissionHolder.checker.isGranted(permissions);
		}
		return hasAll;
	}
}
