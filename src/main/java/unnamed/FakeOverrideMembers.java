/*
 * Value holder for a member map and two flags, whose equality, hash and text form are all built
 * from those three fields.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {
    public HashMap members;
    public boolean containsInheritedStatics;
    public boolean containsPackagePrivate;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FakeOverrideMembers) {
                FakeOverrideMembers that = (FakeOverrideMembers) other;
                // Equal only when the maps match by HashMap.equals and both flags match; the same
                // instance short-circuits to true in the outer branch.
                if (members.equals(that.members) && containsInheritedStatics == that.containsInheritedStatics && containsPackagePrivate == that.containsPackagePrivate)
                    return true;
                else return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Multiplies the map hash by 31 and mixes in containsInheritedStatics through combineHash,
        // then adds the hash of containsPackagePrivate, so all three fields that equals compares
        // feed the hash.
        return Boolean.hashCode(containsPackagePrivate) + DateTimeUtilsKt.combineHash(members.hashCode() * 31, 31, containsInheritedStatics);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FakeOverrideMembers(members=");
        sb.append(members);
        sb.append(", containsInheritedStatics=");
        sb.append(containsInheritedStatics);
        sb.append(", containsPackagePrivate=");
        // Passes the last flag and the closing ')' to appendFlagged, whose return value is the
        // finished text.
        return DateTimeUtilsKt.appendFlagged(sb, containsPackagePrivate, ')');
    }
}
