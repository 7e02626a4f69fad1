/*
 * A trait name and value with value-based equality, hash and string form.
 */
package unnamed;

public final class UpdateTrait {
    public String traitName;
    public String traitValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must be non-null: a null traitName or traitValue on this object throws
        // NullPointerException here and in hashCode.
        return (obj instanceof UpdateTrait) && traitName.equals(((UpdateTrait) obj).traitName) && traitValue.equals(((UpdateTrait) obj).traitValue);
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 2 and a value hash of 5 give 5 + 2 * 31 = 67.
        return traitValue.hashCode() + (traitName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return AppUtils.concat("UpdateTrait(traitName=", traitName, ", traitValue=", traitValue, ")");
    }
}
