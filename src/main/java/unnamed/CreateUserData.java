/*
 * Value holder pairing a typename with user fields, with equality, hashing and text built from
 * both. Both fields must be set before equals or hashCode is called, since each method calls
 * through them.
 */
package unnamed;

public final class CreateUserData {
    public String typename;
    public UserFields userFields;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreateUserData) {
                CreateUserData other = (CreateUserData) o;
                if (this.typename.equals(other.typename) && this.userFields.equals(other.userFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the typename hash plus the userFields hash, using the same two
        // fields that equals compares.
        int i = this.typename.hashCode() * 31;
        return this.userFields.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "CreateUser(__typename=" + this.typename + ", userFields=" + this.userFields + ")";
    }
}
