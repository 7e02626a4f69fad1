/*
 * Value type whose equality, hash and text form depend only on name; nothing from the Cls base
 * takes part.
 */
package unnamed;

public final class NamedClass extends Cls {
    public String name;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedClass)) {
            return false;
        }
        NamedClass other = (NamedClass) o;
        if (!Checks.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, or this throws NullPointerException.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("Class(name="), name, ')');
    }
}
