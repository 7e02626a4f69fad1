/*
 * Turns connectivity callbacks into a boolean network flag: each event is logged, then true or
 * false is posted to the shared state holder's networkAvailable value.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BooleanFlagHolder2 state;

    public NetworkStateCallback(final BooleanFlagHolder2 state) {
        this.state = state;
    }

    @Override
    public void onAvailable(final Network network) {
        super.onAvailable(network);
        Logger.INSTANCE.log("Network is available");
        state.networkAvailable.postValue(true);
    }

    @Override
    public void onLost(final Network network) {
        super.onLost(network);
        Logger.INSTANCE.log("Network lost");
        state.networkAvailable.postValue(false);
    }

    /**
     * This case posts false just like onLost, so observers cannot tell "no network found" apart
     * from "network dropped".
     */
    @Override
    public void onUnavailable() {
        super.onUnavailable();
        Logger.INSTANCE.log("No network available");
        state.networkAvailable.postValue(false);
    }
}
