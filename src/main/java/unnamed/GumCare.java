/*
 * Defines the named value gum_care as a NamedValue2 whose instances all compare equal, share one
 * fixed hash code and print as GumCare.
 */
package unnamed;

public final class GumCare extends NamedValue2 {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any GumCare equals any other, whatever name it was built with.
        if (!(other instanceof GumCare)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash code is a valid implementation for a singleton.

        return -725282745;

    }

    @Override
    public final String toString() {
        return "GumCare";
    }

    public GumCare(final String name) {
        super(name);
    }

    /**
     * Built at class initialization with the name gum_care.
     */
    public final static GumCare gumCare = new GumCare("gum_care");
}
