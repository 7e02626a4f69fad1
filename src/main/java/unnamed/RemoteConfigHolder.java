/*
 * Holds the feature and remote configuration, and reads one integer from the UI section of the
 * remote config.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.config.instrumented.schema.EnabledFeatureConfig;
import io.embrace.android.embracesdk.internal.config.remote.RemoteConfig;
import io.embrace.android.embracesdk.internal.config.remote.UiRemoteConfig;

public final class RemoteConfigHolder {

    public EnabledFeatureConfig enabledFeatures;
    public RemoteConfig remoteConfig;

    /**
     * Returns uiRemoteConfig.a, or 100 when the remote config, its UI section or that value is
     * null.
     */
    public final int getSamplePercent() {
        RemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            UiRemoteConfig uiRemoteConfig = remoteConfig.e;
            if (uiRemoteConfig != null) {
                Integer num = uiRemoteConfig.a;
                if (num != null) {
                    return num.intValue();
                }
            }
        }
        return 100;
    }
}
