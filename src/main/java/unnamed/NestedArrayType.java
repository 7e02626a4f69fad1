/*
 * Value type pairing a KotlinType element with an array nesting depth. Equality and hash combine
 * both fields, and toString wraps the element in one kotlin/Array<…> per dimension.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class NestedArrayType {
    public KotlinType elementType;
    public int dimensions;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NestedArrayType otherArray)) return false;
        return elementType.equals(otherArray.elementType) && dimensions == otherArray.dimensions;
    }

    @Override
    public final int hashCode() {
        return elementType.hashCode() * 31 + Integer.hashCode(dimensions);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int dims = dimensions;
        // For example, two dimensions over an element that prints as Int give
        // kotlin/Array<kotlin/Array<Int>>. Zero dimensions print only the element.
        for (int i = 0; i < dims; i++)
            sb.append("kotlin/Array<");

        sb.append(elementType);

        for (int i = 0; i < dims; i++)
            sb.append(">");

        return sb.toString();
    }
}
