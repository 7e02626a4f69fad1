/*
 * Immutable value holding a nullability qualifier, a mutability and three flags, with
 * field-by-field equality, a matching hash and a readable toString. DEFAULT has no nullability or
 * mutability and all flags false.
 */
package unnamed;

public final class JavaTypeQualifiers {
    /**
     * Built through the two-argument constructor, so mutability is null and both warning flags are
     * false.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers((NullabilityQualifier)null, false);
    public final NullabilityQualifier nullability;
    public final Mutability mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;
    public final boolean isMutabilityQualifierForWarning;

    public JavaTypeQualifiers(NullabilityQualifier nullability, Mutability mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    /**
     * Leaves mutability null and both warning flags false.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullability, boolean definitelyNotNull) {
        this(nullability, null, definitelyNotNull, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof JavaTypeQualifiers)) {
            return false;
        }
        else {
            JavaTypeQualifiers that = (JavaTypeQualifiers)other;
            // Nullability and mutability are compared by reference, not with equals, and all five
            // fields must match.
            if(this.nullability == that.nullability) {
                if(this.mutability != that.mutability) {
                    return false;
                }
                else if(this.definitelyNotNull != that.definitelyNotNull) {
                    return false;
                }
                else if(this.isNullabilityQualifierForWarning != that.isNullabilityQualifierForWarning) {
                    return false;
                }
                else {
                    // Returns true exactly when the last flag also matches.
                    return this.isMutabilityQualifierForWarning != that.isMutabilityQualifierForWarning ? false : true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A missing qualifier counts as 0, and fields are folded with multiplier 31 (0x1F); since
        // only compared fields feed the hash, equal values hash equally. Example: DEFAULT starts
        // from 0 * 31 + 0 = 0.
        int result = (this.nullability == null ? 0 : this.nullability.hashCode()) * 0x1F + (this.mutability == null ? 0 : this.mutability.hashCode());
        // The two middle flags go through combineHash with 31, and the last flag adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return DateTimeUtilsKt.combineHash(DateTimeUtilsKt.combineHash(result * 0x1F, 0x1F, this.definitelyNotNull), 0x1F, this.isNullabilityQualifierForWarning) + Boolean.hashCode(this.isMutabilityQualifierForWarning);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists all five fields in declaration order.
        builder.append("JavaTypeQualifiers(nullability=").append(this.nullability).append(", mutability=").append(this.mutability).append(", definitelyNotNull=").append(this.definitelyNotNull).append(", isNullabilityQualifierForWarning=").append(this.isNullabilityQualifierForWarning).append(", isMutabilityQualifierForWarning=").append(this.isMutabilityQualifierForWarning).append(')');
        return builder.toString();
    }
}
