/*
 * Marker outcome shared through the DISMISSED singleton.
 */
package unnamed;

public final class Dismissed extends DialogOutcome {
    public static final Dismissed DISMISSED = new Dismissed("dismissed");

    /**
     * Equality is by type alone, so any two Dismissed instances are equal, and the fixed hashCode
     * stays consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Dismissed;
    }

    @Override
    public final int hashCode() {
        return 1449803793;
    }

    @Override
    public final String toString() {
        return "Dismissed";
    }

    public Dismissed(String key) {
        super(key);
    }
}
