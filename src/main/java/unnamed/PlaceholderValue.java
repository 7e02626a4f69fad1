/*
 * Marker value in which every instance equals every other. Its static block validates a default
 * name when the class loads, while hashCode and toString throw.
 */
package unnamed;

public final class PlaceholderValue {

    static {
        SimpleName simpleName = KnownNames.DEFAULT_NAME;
        ClassIdentifier classIdentifier = ClassIdentifier.ROOT;
        BindingAdapters.validate(simpleName);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof PlaceholderValue;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
