/*
 * State holder extending AppUtils2 that keeps feature-flag values, a RegionalLabelProvider and an
 * analytics reporter in mutable fields.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;

public final class FeatureFlagsState extends AppUtils2 {
    public FeatureFlagsAndValues featureFlags;
    public RegionalLabelProvider navigator;
    public EmbraceAnalyticsReporter analytics;
}
