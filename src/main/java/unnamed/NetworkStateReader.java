/*
 * Takes a snapshot of connectivity into a j78 with four flags: connected, validated, metered and
 * not roaming. Connected and roaming come from the active NetworkInfo, and validation comes from
 * the active network's capabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.lang.invoke.VarHandle;

public abstract class NetworkStateReader {
    public static final String TAG = j77.i("NetworkStateTracker");

    public static final j78 getNetworkState(ConnectivityManager connectivityManager) {
        boolean validated;
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo counts as disconnected.
        boolean connected = (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? false : true;
        try {
            Network activeNetwork = ActiveNetworkHelper.getActiveNetwork(connectivityManager);
            NetworkCapabilities capabilities = l68.a(connectivityManager, activeNetwork);
            if (capabilities != null) {
                // 16 is the platform value of NetworkCapabilities.NET_CAPABILITY_VALIDATED.
                validated = l68.b(capabilities, 16);
            } else {
                validated = false;
            }
        } catch (SecurityException e) {
            j77.g().f(TAG, "Unable to validate active network", e);
            validated = false;
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        // A null NetworkInfo yields notRoaming false, the same as a roaming network.
        boolean notRoaming = (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true;
        j78 state = new j78();
        state.a = connected;
        state.b = validated;
        state.c = isActiveNetworkMetered;
        state.d = notRoaming;
        // The fence orders the four field stores before the state object is handed out, so other
        // threads that see it see its fields.
        VarHandle.storeStoreFence();
        return state;
    }
}
