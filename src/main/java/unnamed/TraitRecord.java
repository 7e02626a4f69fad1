/*
 * Value object holding four strings that describe a collected trait. equals compares all four
 * fields, hashCode combines them with a factor of 31, and toString prints them under the label
 * "Trait".
 */
package unnamed;

public final class TraitRecord {
    public final String traitName;
    public final String collectedDate;
    public final String collectedBy;
    public final String values;

    public TraitRecord(String traitName, String collectedDate, String collectedBy, String values) {
        this.traitName = traitName;
        this.collectedDate = collectedDate;
        this.collectedBy = collectedBy;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TraitRecord) {
                TraitRecord other = (TraitRecord) obj;
                // Each field is dereferenced, so a null field in this object throws
                // NullPointerException.
                if (!this.traitName.equals(other.traitName) || !this.collectedDate.equals(other.collectedDate) || !this.collectedBy.equals(other.collectedBy) || !this.values.equals(other.values)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // traitName's hash is multiplied by 31, then collectedDate and collectedBy are folded in
        // through hashAndMultiply, and values' hash is added last.
        return this.values.hashCode() + DateTimeUtilsKt.hashAndMultiply(this.collectedBy, DateTimeUtilsKt.hashAndMultiply(this.collectedDate, this.traitName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces "Trait(traitName=..., collectedDate=..., collectedBy=..., values=...)".
        return AppUtils.appendAndBuild(SqlStrings.builderOf("Trait(traitName=", this.traitName, ", collectedDate=", this.collectedDate, ", collectedBy="), this.collectedBy, ", values=", this.values, ")");
    }
}
