/*
 * Wraps an AnnotationValue so that equality, hashing and text form all come from the wrapped
 * value; two holders match when their wrapped values are equal.
 */
package unnamed;

public final class AnnotationValueHolder extends AnnotationHolderBase {
    public AnnotationValue value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof AnnotationValueHolder other) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AnnotationValue(" + this.value + ")";
    }
}
