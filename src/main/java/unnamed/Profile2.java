/*
 * Value holder for an id object and three lists, with equality, hashing and printing over all four
 * fields in declared order.
 */
package unnamed;

import java.util.List;

public final class Profile2 {
    public final fj2 ids;
    public final List traits;
    public final List opts;
    public final List dependents;

    public Profile2(fj2 ids, List traits, List opts, List dependents) {
        this.ids = ids;
        this.traits = traits;
        this.opts = opts;
        this.dependents = dependents;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Profile2)) return false;

        Profile2 that = (Profile2) other;
        // All four fields must be non-null, since equals and hashCode call methods on each
        // directly. Lists compare element by element, so the same items in a different order are
        // not equal.
        return this.ids.equals(that.ids)
            && this.traits.equals(that.traits)
            && this.opts.equals(that.opts)
            && this.dependents.equals(that.dependents);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with the usual 31 multiplier in field order, matching the
        // fields equals compares.
        int result = this.ids.hashCode();
        result = (result * 31) + this.traits.hashCode();
        result = (result * 31) + this.opts.hashCode();
        result = (result * 31) + this.dependents.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed name is Profile, not Profile2.
        return "Profile(ids=" + this.ids + ", traits=" + this.traits + ", opts=" + this.opts + ", dependents=" + this.dependents + ")";
    }
}
