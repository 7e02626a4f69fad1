/*
 * At class load, creates one configuration flag, defaulting to false, from a factory bound to the
 * config content URI.
 */
package unnamed;

import android.net.Uri;

public final class AnalyticsFlags {
    public static final ConfigFlag updateWithAnalyticsFix;

    static {
        Uri uri = ConfigUris.contentUri();
        boolean enabled = true;
        TypedPair factory = new TypedPair(uri, enabled, enabled);
        updateWithAnalyticsFix = factory.createFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
