/*
 * Value object for six String fields of an opt record, with field-by-field equality, a hash that
 * agrees with it, and a toString listing every field.
 */
package unnamed;

public final class OptFields implements ValueObject {
    public String optId;
    public String optText;
    public String optChoiceDate;
    public String initialOptStatus;
    public String optStatus;
    public String optServiceName;

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once; null or any object that is not an OptFields
        // returns false.
        if (this != o) {
            if (o instanceof OptFields) {
                OptFields other = (OptFields) o;
                // equals is called on this object's fields, so a null field here throws
                // NullPointerException, while a null field on other only compares unequal.
                return (this.optId).equals(other.optId)
                        && (this.optText).equals(other.optText)
                        && (this.optChoiceDate).equals(other.optChoiceDate)
                        && (this.initialOptStatus).equals(other.initialOptStatus)
                        && (this.optStatus).equals(other.optStatus)
                        && (this.optServiceName).equals(other.optServiceName);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in declaration order with multiplier 31, so equal objects
        // hash equally; any null field throws NullPointerException.
        return ((((
                ((this.optId).hashCode() * 31)
                        + (this.optText).hashCode()) * 31
                + (this.optChoiceDate).hashCode()) * 31
                + (this.initialOptStatus).hashCode()) * 31
                + (this.optStatus).hashCode()) * 31
                + (this.optServiceName).hashCode();
    }

    @Override
    public String toString() {
        return "OptFields(optId=" + this.optId + ", optText=" + this.optText + ", optChoiceDate=" +
                this.optChoiceDate + ", initialOptStatus=" + this.initialOptStatus + ", optStatus=" +
                this.optStatus + ", optServiceName=" + this.optServiceName + ")";
    }
}
