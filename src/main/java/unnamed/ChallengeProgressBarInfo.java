/*
 * Wraps an optional Challenge and copies its completed-day count, remaining-day count and type
 * into final fields when built, so later changes to the challenge are not seen in them. Equality,
 * hashing and the string form look only at the wrapped challenge.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;

public final class ChallengeProgressBarInfo {
    public static final int $stable = Challenge.$stable;
    public final Challenge challenge;
    public final int daysCompleted;
    public final int daysLeft;
    public final ChallengeType type;

    public ChallengeProgressBarInfo(Challenge challenge) {
        this.challenge = challenge;
        // A null challenge gives zero for both day counts.
        this.daysCompleted = challenge != null ? challenge.getDaysCompleted() : 0;
        this.daysLeft = challenge != null ? challenge.getDaysLeft() : 0;
        ChallengeType type = challenge != null ? challenge.getType() : null;
        // The type falls back to POWER_HABITS both when there is no challenge and when the
        // challenge reports a null type.
        if (type == null) {
            type = ChallengeType.POWER_HABITS;
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeProgressBarInfo)) {
            return false;
        }
        ChallengeProgressBarInfo challengeProgressBarInfo = (ChallengeProgressBarInfo) obj;
        // Only the wrapped challenge is compared; the copied counts and type play no part.
        return RuntimeChecks.areEqual(challenge, challengeProgressBarInfo.challenge);
    }

    @Override
    public final int hashCode() {
        Challenge challenge = this.challenge;
        // A missing challenge hashes to 0, matching the null case in equals.
        if (challenge == null) {
            return 0;
        }
        return challenge.hashCode();
    }

    @Override
    public final String toString() {
        return "ChallengeProgressBarInfo(challenge=" + challenge + ')';
    }
}
