/*
 * Value holder pairing a type name with profile fields. Equality and hashing use both fields, so
 * both must be non-null or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class Profile {
    public ConsumerProfileFields consumerProfileFields;
    public String typename;



    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Profile)) {
            return false;
        } else {
            Profile profile = (Profile) other;
            return this.typename.equals(profile.typename) && this.consumerProfileFields.equals(profile.consumerProfileFields);
        }
    }

    public final int hashCode() {
        int typenameHash = this.typename.hashCode();
        int fieldsHash = this.consumerProfileFields.hashCode();
        // Standard 31-multiplier combine: a typename hash of 2 and a fields hash of 5 give 67.
        return (typenameHash * 31) + fieldsHash;
    }

    public final String toString() {
        return "Profile(__typename=" + this.typename + ", consumerProfileFields=" + this.consumerProfileFields + ')';
    }
}
