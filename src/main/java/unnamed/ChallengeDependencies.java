/*
 * Mutable holder for a ChallengeManager and feature flags; both fields stay null until callers
 * assign them.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

public final class ChallengeDependencies {
    public ChallengeManager challengeManager;
    public FeatureFlagsAndValues featureFlags;
}
