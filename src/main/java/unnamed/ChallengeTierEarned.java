/*
 * Challenge event that carries one earned tier; equality, hash and text all come from that tier
 * alone.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

public final class ChallengeTierEarned extends ChallengeEvent {
    public ChallengeManager.ChallengeTier tier;

    @Override
    public final boolean equals(Object obj) {
        // A different object matches only if it is another tier-earned event with an equal tier.
        // The tier must be non-null here and in hashCode.
        if (this != obj) {
            return (obj instanceof ChallengeTierEarned) && this.tier.equals(((ChallengeTierEarned) obj).tier);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tier.hashCode();
    }

    @Override
    public final String toString() {
        return "ChallengeTierEarned(tierEarned=" + this.tier + ")";
    }
}
