/*
 * Named value whose instances all compare equal to one another, share one constant hash and print
 * as Ortho, whatever name they were built with; ORTHO is a shared instance.
 */
package unnamed;

public final class OrthoMode extends NamedValue2 {
    public static final OrthoMode ORTHO = new OrthoMode("ortho");

    public OrthoMode(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrthoMode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -587860785;
    }

    @Override
    public String toString() {
        return "Ortho";
    }
}
