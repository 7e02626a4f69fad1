/*
 * Gives a type name paired with an AccountData value field-based equality, a hash that combines
 * both fields and a readable text form. Two instances are equal only when both typeName and
 * cdpIdFields are equal.
 */
package unnamed;

public final class CdpIds {
    public String typeName;
    public AccountData cdpIdFields;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof CdpIds)) {
                return false;
            } else {
                var otherIds = (CdpIds)other;
                // Neither field is null-checked, so a null typeName here or in hashCode throws
                // NullPointerException.
                if(!this.typeName.equals(otherIds.typeName)) {
                    return false;
                }
                return !this.cdpIdFields.equals(otherIds.cdpIdFields)? false: true;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int typeNameHash = this.typeName.hashCode();
        return this.cdpIdFields.hashCode() + typeNameHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ids(__typename=");
        sb.append(this.typeName);
        sb.append(", cdpIdFields=");
        sb.append(this.cdpIdFields);
        sb.append(")");
        return sb.toString();
    }
}
