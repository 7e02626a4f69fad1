/*
 * Value object with two flags, loggedIn and hasBrush. Two instances are equal only when both flags
 * match.
 */
package unnamed;

public final class PowerChallengeRequirements implements FeatureRequirements {
    public boolean loggedIn;
    public boolean hasBrush;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerChallengeRequirements)) {
            return false;
        }
        PowerChallengeRequirements powerChallengeRequirements = (PowerChallengeRequirements) obj;
        return this.loggedIn == powerChallengeRequirements.loggedIn && this.hasBrush == powerChallengeRequirements.hasBrush;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two true flags give
        // 1231*31+1231 = 39392.
        return (Boolean.hashCode(this.loggedIn) * 31) + Boolean.hashCode(this.hasBrush);
    }

    public final String toString() {
        return "PowerChallengeRequirements(loggedIn=" + this.loggedIn + ", hasBrush=" + this.hasBrush + ")";
    }
}
