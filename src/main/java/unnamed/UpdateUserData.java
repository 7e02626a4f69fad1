/*
 * Holds one updated user value and bases equality, hashing and the string form on that single
 * field.
 */
package unnamed;

public final class UpdateUserData implements EquatableData {
    public UpdatedUser updateUser;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateUserData)) {
            return false;
        }
        UpdateUserData that = (UpdateUserData) other;
        // Equality depends only on updateUser, compared through ObjectChecks.areEqual.
        if (!ObjectChecks.areEqual(updateUser, that.updateUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null user hashes to 0.
        if (updateUser == null) return 0;
        return updateUser.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(updateUser=" + updateUser + ")";
    }
}
