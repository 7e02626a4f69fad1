package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoverySetup {
    // Builds a discovery preference once when the class is loaded; the result is not kept.
    static {
        IndexedSequence shared = SharedLists.DEFAULT;
        FeatureList features = FeatureList.DEFAULT;
        // The second Builder argument is activeScan, so false asks for passive discovery.
        new RouteDiscoveryPreference.Builder(features, false).build();
    }
}
