/*
 * Equality, hashing and text are defined from the abstract accessors, so each subclass only
 * supplies the variance, type, star flag and substitution.
 */
package unnamed;

/**
 * Base for a type argument: a variance and a type, or a star projection.
 */
public abstract class TypeProjection implements TypeArgument {

    public abstract Variance getVariance();

    public abstract TypeModel getType();

    public abstract boolean isStarProjection();

    public abstract TypeProjection substitute(KotlinTypeRefiner kotlinTypeRefiner);

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        TypeProjection typeProjection;

        if (this != object) {
            equal = false;
            if (object instanceof TypeProjection) {
                typeProjection = (TypeProjection) object;
                // Two projections are equal only when the star flag, the variance and the type all
                // match.
                if (isStarProjection() == typeProjection.isStarProjection() &&
                        getVariance() == typeProjection.getVariance() &&
                        getType().equals(typeProjection.getType())) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode = getVariance().hashCode();
        // Placeholder types hash by variance alone, as variance × 31 + 19, whatever the type.
        if (TypeChecks.isPlaceholder(getType())) {
            return (hashCode * 31) + 19;
        }
        // A star projection adds a fixed 17 in place of its type's hash.
        return (hashCode * 31) + (isStarProjection()
                ? 17
                : getType().hashCode());
    }

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }

        // Invariant projections print only the type, while other variances print the variance, a
        // space and the type.
        if (getVariance() == Variance.INVARIANT) {
            return getType().toString();
        }

        return getVariance() + " " + getType();
    }
}
