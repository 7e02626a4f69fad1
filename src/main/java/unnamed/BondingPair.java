/*
 * Holds a current and a previous BondingState and gives them value equality, hashing and a
 * readable string.
 */
package unnamed;

public final class BondingPair {

    public BondingState bondingState;
    public BondingState previousBondingState;

    public BondingPair() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BondingPair)) {
            return false;
        }
        BondingPair input = (BondingPair) other;
        // Both fields start null after the constructor, and equals and hashCode call methods on
        // them, so both must be set first or a NullPointerException follows.
        if (!bondingState.equals(input.bondingState)) {
            return false;
        }
        if (!previousBondingState.equals(input.previousBondingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = bondingState.hashCode();
        // Mixes the two field hashes with the multiplier 31 and uses the same fields that equals
        // compares.
        result = result * 31 + previousBondingState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BondingPair(bondingState=" + bondingState + ", previousBondingState=" + previousBondingState + ")";
    }
}
