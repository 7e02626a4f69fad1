/*
 * At class load, registers two boolean flags on a TypedPair built from the default URI, and keeps
 * only the stop_lgclid flag, defaulting to false, in stopLgclid.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final TypedProvider stopLgclid;

    static {
        Uri uri = UriProvider.defaultUri();
        TypedPair typedPair = new TypedPair(uri, true, true);
        typedPair.flag("measurement.gbraid_campaign.gbraid.client", true);
        stopLgclid = typedPair.flag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
