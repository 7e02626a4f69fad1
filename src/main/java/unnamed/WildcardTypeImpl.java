/*
 * Wildcard type stored as one canonical upper bound plus an optional lower bound. Construction
 * accepts at most one lower bound and exactly one upper bound, and a lower bound needs an upper
 * bound of Object. Getters rebuild arrays from the stored bounds, and equality is delegated to a
 * shared wildcard comparison.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            ThrowHelper.throwIllegalArgument();
            throw null;
        }
        if (upperBounds.length != 1) {
            ThrowHelper.throwIllegalArgument();
            throw null;
        }
        // Example: upper [Object] with lower [Integer] stores the canonical Integer as the lower
        // bound and prints as ? super followed by its name; upper [Number] with no lower bound
        // prints as ? extends.
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            TypeHelper.requireNonPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                ThrowHelper.throwIllegalArgument();
                throw null;
            }
            this.lowerBound = TypeHelper.canonical(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        TypeHelper.requireNonPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = TypeHelper.canonical(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WildcardType) || !CursorUtils.sameWildcard(this, (WildcardType) obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns the shared empty array when there is no lower bound, otherwise a new one-element
        // array on every call.
        return type != null ? new Type[]{type} : TypeHelper.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // Equals Arrays.hashCode of the lower-bound array XOR Arrays.hashCode of the upper-bound
        // array: a one-element array hashes to 31 + h and an empty one to 1.
        return (this.upperBound.hashCode() + 31) ^ (type != null ? type.hashCode() + 31 : 1);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeHelper.typeName(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeHelper.typeName(this.upperBound);
        }
    }
}
