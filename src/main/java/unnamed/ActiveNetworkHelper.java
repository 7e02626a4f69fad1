/*
 * Returns the ConnectivityManager's active network, calling getClass first so a null manager fails
 * immediately.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ActiveNetworkHelper {
    public static final Network getActiveNetwork(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        return connectivityManager.getActiveNetwork();
    }
}
