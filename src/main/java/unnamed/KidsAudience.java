/*
 * Every KidsAudience equals every other one and they all share one hash, whatever value string
 * each was built with.
 */
package unnamed;

public final class KidsAudience extends NamedValue2 {
    public static final KidsAudience KIDS = new KidsAudience("kids");

    public KidsAudience(String value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof KidsAudience;
    }

    @Override
    public int hashCode() {
        return -1404564874;
    }

    @Override
    public String toString() {
        return "Kids";
    }
}
