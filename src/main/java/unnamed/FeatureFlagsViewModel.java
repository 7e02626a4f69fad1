/*
 * A ViewModelBase subclass holding a StateSnapshotBuilder and a FeatureFlagsAndValues in public
 * fields.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;

public final class FeatureFlagsViewModel extends ViewModelBase {
    public StateSnapshotBuilder state;
    public FeatureFlagsAndValues featureFlags;
}
