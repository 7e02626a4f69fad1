// Stand-in written for this project: the RudderStack SDK is not served by any registry.
// Event properties: a map that the app fills before a track call.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderProperty {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key != null) {
            map.put(key, value);
        }
    }

    public RudderProperty putValue(String key, Object value) {
        put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
