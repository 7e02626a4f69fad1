// Stand-in written for this project: the RudderStack SDK is not served by any registry.
// Client settings; only the data plane address is set by the app.
package com.rudderstack.android.sdk.core;

public class RudderConfig {
    private final String dataPlaneUrl;

    private RudderConfig(String dataPlaneUrl) {
        this.dataPlaneUrl = dataPlaneUrl;
    }

    public String getDataPlaneUrl() {
        return dataPlaneUrl;
    }

    public static class Builder {
        private String dataPlaneUrl;

        public Builder withDataPlaneUrl(String url) {
            this.dataPlaneUrl = url;
            return this;
        }

        public RudderConfig build() {
            return new RudderConfig(dataPlaneUrl);
        }
    }
}
