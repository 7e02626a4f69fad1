// Stand-in written for this project: the RudderStack SDK is not served by any registry.
// Options of one event: the external ids that the app attaches to an identify call.
package com.rudderstack.android.sdk.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RudderOption {
    private final List<Map<String, Object>> externalIds = new ArrayList<>();

    public RudderOption putExternalId(String type, String id) {
        Map<String, Object> externalId = new LinkedHashMap<>();
        externalId.put("type", type);
        externalId.put("id", id);
        externalIds.add(externalId);
        return this;
    }

    public List<Map<String, Object>> getExternalIds() {
        return externalIds;
    }
}
