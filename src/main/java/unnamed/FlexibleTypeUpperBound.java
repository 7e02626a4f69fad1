/*
 * Value type pairing a MetadataType with an optional flexibility id string. Equality, hashing and
 * the text form are all built from both fields.
 */
package unnamed;

public final class FlexibleTypeUpperBound {

    public MetadataType type;

    public String typeFlexibilityId;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof FlexibleTypeUpperBound) {
                FlexibleTypeUpperBound flexibleUpperBoundTyTo = (FlexibleTypeUpperBound) obj;
                // type is dereferenced, so a null type throws NullPointerException. The id is
                // compared through CoroutineLauncher.equalsValue.
                return type.equals(flexibleUpperBoundTyTo.type) && CoroutineLauncher.equalsValue(typeFlexibilityId, flexibleUpperBoundTyTo.typeFlexibilityId);
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier. A null id adds 0, and type must be
        // non-null.
        return ((type.hashCode() * 31) + (typeFlexibilityId == null ? 0 : typeFlexibilityId.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder flexibleUpperBound2 = new StringBuilder("KmFlexibleTypeUpperBound(type=");
        flexibleUpperBound2.append(type);
        flexibleUpperBound2.append(", typeFlexibilityId=");
        return DateTimeUtilsKt.appendWithSuffix(flexibleUpperBound2, typeFlexibilityId, ')');
    }
}
