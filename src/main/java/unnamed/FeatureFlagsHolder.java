/*
 * Bundles a FeatureFlagsAndValues, an AppFlagStateProvider and a DefaultFlagValues in three public
 * mutable fields.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;

public final class FeatureFlagsHolder extends SharedAppUtils {
    public FeatureFlagsAndValues featureFlagsAndValues;
    public AppFlagStateProvider scope;
    public DefaultFlagValues defaultFlagValues;
}
