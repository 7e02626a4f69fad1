/*
 * Final triple pairing a Java class reference with read-only and mutable Kotlin class references,
 * compared and hashed by all three. equals calls equals on each field, so all three fields must be
 * non-null.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final ClassRef javaClass;
    public final ClassRef kotlinReadOnly;
    public final ClassRef kotlinMutable;

    public PlatformMutabilityMapping(ClassRef javaClass, ClassRef kotlinReadOnly, ClassRef kotlinMutable) {
        super();
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        } else {
            PlatformMutabilityMapping mapping = (PlatformMutabilityMapping)other;
            // Fields are compared in declaration order, stopping at the first difference.
            if (!this.javaClass.equals(mapping.javaClass)) {
                return false;
            } else if (!this.kotlinReadOnly.equals(mapping.kotlinReadOnly)) {
                return false;
            } else {
                return this.kotlinMutable.equals(mapping.kotlinMutable);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes (31 * javaClass + kotlinReadOnly) * 31 + kotlinMutable over the field hashes;
        // hashes 1, 2 and 3 give 1026.
        int result = this.javaClass.hashCode();
        result = result * 31 + this.kotlinReadOnly.hashCode();
        result = result * 31 + this.kotlinMutable.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}
