// Stand-in written for this project: the RudderStack SDK is not served by any registry.
// User traits: a map that the app fills before an identify call.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderTraits {
    private final Map<String, Object> extras = new LinkedHashMap<>();

    public RudderTraits put(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
