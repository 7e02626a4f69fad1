/*
 * Defines measurement session flags when the class loads, through a TypedPair factory bound to the
 * provider's Uri. Only the background-engagement flag, which defaults to false, is kept in a
 * field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementSessionFlags {

    public static final BooleanFlag sessionsFixBackgroundEngagement;

    static {
        Uri uri = FlagProvider.getUri();
        TypedPair flagFactory;
        flagFactory = new TypedPair(uri, true, true);
        sessionsFixBackgroundEngagement = flagFactory.createBooleanFlag("measurement.client.sessions.enable_fix_background_engagement", false);
        flagFactory.createBooleanFlag("measurement.client.sessions.enable_pause_engagement_in_background", true);
        flagFactory.createLongFlag(0L, "measurement.id.client.sessions.enable_fix_background_engagement");
    }
}
