/*
 * Mutable holder for one platform LocationManager reference.
 */
package unnamed;

import android.location.LocationManager;

public final class LocationHolder {

    public LocationManager locationManager;
}
