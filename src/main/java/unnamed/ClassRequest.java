/*
 * Holds a class identifier and a list of type parameters, with equality and hashing over both
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClassRequest {
    public ClassIdentifier classId;
    public List typeParameters;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassRequest)) {
            return false;
        }
        ClassRequest classRequest = (ClassRequest) obj;
        ClassIdentifier thisId = classId;
        ClassIdentifier otherId = classRequest.classId;
        // areEqual accepts a null classId on either side, but the list comparison needs this
        // object's typeParameters to be non-null.
        if (Intrinsics.areEqual(thisId, otherId)) {
            return typeParameters.equals(classRequest.typeParameters);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes as classId hash times 31 plus the list hash, so objects that are equal here hash
        // equally.
        return typeParameters.hashCode() + (classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParameters + ')';
    }
}
