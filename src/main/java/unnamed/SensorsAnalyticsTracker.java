/*
 * Sends analytics through the Sensors Data SDK as a SessionCallback2. onReady starts the SDK once
 * and applies sdkEnabledOnInit, and onStateChanged switches the SDK and the enabled flag.
 * onMessage turns screen views into events for onResult, which sends only while both initialized
 * and enabled are true. onClosed logs the user out; send and logout failures are logged, not
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public final class SensorsAnalyticsTracker implements SessionCallback2 {

    public boolean initialized;

    public boolean enabled;

    public Context context;

    public boolean sdkEnabledOnInit;

    @Override
    public final void onReady() {
        try {
            // initialized limits start and super-property registration to the first call that
            // succeeds; if anything here throws, it stays false and the next onReady tries again.
            if (!initialized) {
                SAConfigOptions options = new SAConfigOptions("https://analytics.example/sa?project=consumer_prod")
                        .enableLog(false)
                        .enableTrackAppCrash();
                SensorsDataAPI.startWithConfigOptions(context, options);

                SensorsDataAPI.sharedInstance().registerSuperProperties(new JSONObject().put("application", "brush-app"));
                initialized = true;
            }
            // Runs on every onReady, so a later call resets enabled to sdkEnabledOnInit even after
            // onStateChanged changed it.
            onStateChanged(sdkEnabledOnInit);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onMessage(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        onResult(bundle, "screen_view");
    }

    @Override
    public final void onClosed() {
        if (initialized) {
            try {
                SensorsDataAPI.sharedInstance().logout();
            } catch (Throwable t) {
                Listeners.defaultHelper.log(t, "Unable to update Sensors Data user id");
            }
        }
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        this.enabled = enabled;
        // These static SDK calls run even while initialized is false.
        if (enabled) {
            SensorsDataAPI.enableSDK();
        } else {
            SensorsDataAPI.disableSDK();
        }
    }

    /**
     * Log a Sensors Data event
     * @param event event data
     * @param eventName name of the event
     */
    @Override
    public final void onResult(Bundle event, String eventName) {
        if (initialized && enabled) {
            try {
                // When feb.I(eventName, "obapp_", false) is false, the name gets the prefix, so
                // "screen_view" is sent as "obapp_screen_view"; the Bundle is sent as a map.
                SensorsDataAPI.sharedInstance().track(feb.I(eventName, "obapp_", false) ? eventName : "obapp_"+eventName, CursorUtils.toMap(event));
            } catch (Throwable t) {
                Listeners.defaultHelper.log(t, "Unable to send Sensors Data event");
            }
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
