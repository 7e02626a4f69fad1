/*
 * At class load, registers two boolean flags under the measurement content URI and keeps only the
 * second, which defaults to false.
 */
package unnamed;

import android.net.Uri;

public final class FeatureFlags {
    public static final FlagHolder telemetryFlag;

    static {
        Uri uri = FlagContentUris.measurementUri();
        TypedPair typedPair = new TypedPair(uri, true, true);
        typedPair.createFlag("measurement.gmscore_feature_tracking", true);
        telemetryFlag = typedPair.createFlag("measurement.gmscore_client_telemetry", false);
    }
}
