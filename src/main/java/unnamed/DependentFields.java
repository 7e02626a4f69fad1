/*
 * A value holder whose equality, hash and text form use exactly idNumber and traits; traits may be
 * null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DependentFields implements id4 {

    public int idNumber;
    public List traits;

    @Override
    public final boolean equals(Object obj) {
        // The same instance skips all field checks and returns true.
        if (this != obj) {
            if (!(obj instanceof DependentFields)) {
                return false;
            }
            DependentFields other = (DependentFields) obj;

            if (idNumber != other.idNumber) {
                return false;
            }

            // Intrinsics.areEqual lets two null trait lists count as equal.
            if (!Intrinsics.areEqual(traits, other.traits)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals; for example idNumber 2 with null traits
        // gives 2*31+0 = 62.
        return (Integer.hashCode( idNumber) * 31) + (traits == null ? 0 : traits.hashCode());
    }

    @Override
    public final String toString() {
        return "DependentFields(idNumber=" + this.idNumber + ", traits=" + this.traits + ")";
    }
}
