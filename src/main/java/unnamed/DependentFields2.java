/*
 * Pairs a type name with a DependentFields value and gives value equality, hashing and a readable
 * string over both fields.
 */
package unnamed;

public final class DependentFields2 {
	public String typename;
	public DependentFields dependentFields;

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DependentFields2)) {
			return false;
		}
		DependentFields2 other = (DependentFields2) obj;
		// typename must be non-null, because its own equals is called.
		if (!typename.equals(other.typename)) {
			return false;
		}
		if (dependentFields.equals(other.dependentFields)) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		// Example: a typename hash of 2 and a dependentFields hash of 5 give 2 * 31 + 5 = 67.
		return this.dependentFields.hashCode() + this.typename.hashCode() * 31;
	}

	public final String toString() {
		return "Dependent(__typename=" + this.typename + ", dependentFields=" + this.dependentFields + ")";
	}
}
