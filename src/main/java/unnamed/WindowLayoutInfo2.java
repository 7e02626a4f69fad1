/*
 * Holds a list of display features. Equality, hash and text all derive from that list, which must
 * be non-null.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo2 {
    public List displayFeatures;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not just an instanceof match, and equal feature lists.
        return obj != null && WindowLayoutInfo2.class.equals(obj.getClass()) && this.displayFeatures.equals(((WindowLayoutInfo2) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // Renders the features joined by commas inside the given prefix and suffix.
        return ListUtils.joinToString((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
