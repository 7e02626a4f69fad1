/*
 * Creates measurement flags when the class loads. A TypedPair factory built from the flag content
 * URI registers three flag names, each with true, and two of the results are kept as constants.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementSafelistFlags
{
    public static final MeasurementFlag STORE_NULL_SAFELIST_FLAG;
    public static final MeasurementFlag STORE_SAFELIST_FLAG;

    static {
        final Uri uri = FlagContentUris.getContentUri();
        final TypedPair factory = new TypedPair(uri, true, true);
        factory.createFlag("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST_FLAG = factory.createFlag("measurement.service.store_null_safelist", true);
        STORE_SAFELIST_FLAG = factory.createFlag("measurement.service.store_safelist", true);
    }
}
