/*
 * Value object that pairs an underlying property name with its underlying type and prints both in
 * toString. The constructor rejects a null marker through getClass but accepts a null name.
 */
package unnamed;

public final class InlineClassRepresentation extends ClassRepresentationBase {
    public final SimpleName underlyingPropertyName;
    public final Marker underlyingType;

    public InlineClassRepresentation(SimpleName simpleName, Marker marker) {
        super();
        marker.getClass();
        this.underlyingPropertyName = simpleName;
        this.underlyingType = marker;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("InlineClassRepresentation(underlyingPropertyName=");
        m.append(this.underlyingPropertyName);
        m.append(", underlyingType=");
        m.append(this.underlyingType);
        m.append(')');
        return m.toString();
    }
}
