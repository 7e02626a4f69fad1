// Stand-in written for this project: the RudderStack analytics SDK is not served by any
// registry, and an analytics service is not rebuilt here. This client sends nothing: identify
// and track only log the event, so the app's own code runs on.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import android.util.Log;

public class RudderClient {
    private static RudderClient instance;

    private final RudderConfig config;

    private RudderClient(RudderConfig config) {
        this.config = config;
    }

    public static synchronized RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
        if (instance == null) {
            instance = new RudderClient(config);
        }
        return instance;
    }

    public void identify(String userId, RudderTraits traits, RudderOption option) {
        Log.d("RudderClient", "identify " + userId + " " + traits.getExtras() + " (not sent)");
    }

    public void track(String event, RudderProperty property) {
        Log.d("RudderClient", "track " + event + " " + (property == null ? null : property.getMap()) + " (not sent)");
    }
}
