/*
 * Data holder for a single nullable deleteUser string, with value equality, hashing and a
 * Data(...) string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserData
        implements EquatableData {
    public String deleteUser;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteUserData)) {
            return false;
        }
        DeleteUserData deleteUserData = (DeleteUserData)other;
        // areEqual treats two nulls as equal, which matches hashCode returning 0 for null.
        if (!Intrinsics.areEqual(this.deleteUser, deleteUserData.deleteUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.deleteUser;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        String value = this.deleteUser;
        String prefix = "Data(deleteUser=";
        String suffix = ")";
        return FieldFormatter.format(prefix, value, suffix);
    }
}
